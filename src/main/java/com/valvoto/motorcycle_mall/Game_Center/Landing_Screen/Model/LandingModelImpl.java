/*
 * Implements the landing screen's model. getResponse builds a parameter map naming the
 * welcomescreen function and passes it through IsAdmin().hashMap_Params. It then hands that map
 * with a fixed URL to WebServices_Impl.WebservicesCall, and the caller's listener receives the
 * outcome.
 */
package com.valvoto.motorcycle_mall.Game_Center.Landing_Screen.Model;

import com.valvoto.motorcycle_mall.Game_Center.Landing_Screen.Landing_MVP_Contracts;
import com.valvoto.motorcycle_mall.Network_Volley.IsAdmin;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.motorcycle_mall.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;

import org.json.JSONObject;

public class LandingModelImpl implements Landing_MVP_Contracts.LandingModel {
    WebServices_Impl webServices =new WebServices_Impl();
    @Override
    public void saveResponse(JSONObject response) {

    }

    @Override
    public void getResponse(OnWebserviceFinishedLisetner lisetner) {
        HashMap<String, String> postParams = new HashMap<String, String>();
        postParams.put("function", "welcomescreen");
        // The request sends the map returned here, not postParams, so any entries hashMap_Params
        // adds or changes go with the request.
        HashMap<String, String> map = new IsAdmin().hashMap_Params(postParams);
        String url = "https://app-server.example/mobile/webservices/final.php?GroupID=60&version=15";
        webServices.WebservicesCall(url, map, lisetner);
    }
}
