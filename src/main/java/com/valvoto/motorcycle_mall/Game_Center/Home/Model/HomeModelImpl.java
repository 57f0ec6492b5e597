/*
 * Model side of the game-center home screen: it posts a request built from function=games to a
 * fixed service URL and turns a JSON reply into a GameList with Gson.
 */
package com.valvoto.motorcycle_mall.Game_Center.Home.Model;

import com.google.gson.Gson;
import com.valvoto.motorcycle_mall.Game_Center.Home.Home_MVP_Contracts;
import com.valvoto.motorcycle_mall.Network_Volley.IsAdmin;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.motorcycle_mall.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;

import org.json.JSONObject;

public class HomeModelImpl implements Home_MVP_Contracts.HomeModel {

    // initialize webhandler class
    WebServices_Impl webServices;

    public HomeModelImpl() {
        this.webServices = new WebServices_Impl();
    }


    @Override
    public void getGamesResponse(OnWebserviceFinishedLisetner lisetner) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("function", "games");
        // The map that goes to the call is whatever IsAdmin.hashMap_Params returns, not the local
        // map.
        HashMap<String, String> hash_Params = new IsAdmin().hashMap_Params(hashMap);
        String url = "https://service.example/mobile/webservices/final.php?GroupID=60&version=15";
        webServices.WebservicesCall(url, hash_Params, lisetner);

    }

    @Override
    public GameList saveGamesList(JSONObject jsonObject) {
        // Round-trips through toString so Gson parses the text; keys missing from the JSON leave
        // the matching fields null.
        return new Gson().fromJson(jsonObject.toString(), GameList.class);
    }
}
