/*
 * Model of the profile screen: getWebApiResponse posts a form with function getavatar through
 * WebServices_Impl, whose listener later receives the JSON, and setProfileData maps that JSON onto
 * ProfileResponse with Gson.
 */
package com.valvoto.motorcycle_mall.Game_Center.Profile.Model;

import com.google.gson.Gson;
import com.valvoto.motorcycle_mall.Game_Center.Profile.Profile_MVP_Contracts;
import com.valvoto.motorcycle_mall.Network_Volley.IsAdmin;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.motorcycle_mall.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Sends the avatar (profile) request and turns its reply into a ProfileResponse.
 */
public class ProfileModelImpl implements Profile_MVP_Contracts.ProfileModel {
    /**
     * One WebServices_Impl per model, but the request queue behind it is static and shared by
     * every instance.
     */
    WebServices_Impl webServices = new WebServices_Impl();

    @Override
    public void getWebApiResponse(OnWebserviceFinishedLisetner finishedLisetner) {
        HashMap<String, String> postParams = new HashMap<String, String>();
        postParams.put("function", "getavatar");
        HashMap<String, String> map = new IsAdmin().hashMap_Params(postParams);
        String url = "https://app-server.example/mobile/webservices/final.php?GroupID=60&version=15";
        webServices.WebservicesCall(url, map, finishedLisetner);
    }

    @Override
    public ProfileResponse setProfileData(JSONObject response) {
        // Gson matches fields by their SerializedName keys, so a key absent from the reply leaves
        // its field null.
        return new Gson().fromJson(response.toString(), ProfileResponse.class);
    }
}
