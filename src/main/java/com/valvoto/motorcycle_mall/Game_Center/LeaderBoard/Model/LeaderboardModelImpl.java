/*
 * Fetches and parses leaderboard data. getWebApiResponse sends the leaderboard function with the
 * given FilterType to a fixed endpoint through WebServices_Impl. setLeaderboardData maps the
 * returned JSON onto ScoreResponse with Gson.
 */
package com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Model;

import com.google.gson.Gson;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Leaderboard_MVP_Contracts;
import com.valvoto.motorcycle_mall.Network_Volley.IsAdmin;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.motorcycle_mall.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;

import org.json.JSONObject;

public class LeaderboardModelImpl implements Leaderboard_MVP_Contracts.LeaderboardModel {
    WebServices_Impl webServices =new WebServices_Impl();
    @Override
    public void getWebApiResponse(String filterType, OnWebserviceFinishedLisetner finishedLisetner) {
        HashMap<String, String> postParams = new HashMap<String, String>();
        postParams.put("function", "leaderboard");
        // filterType goes into the map as given; a null value is stored as is, and how it is sent
        // depends on WebServices_Impl.
        postParams.put("FilterType", filterType);
        HashMap<String, String> map = new IsAdmin().hashMap_Params(postParams);
        String url = "https://app-server.example/mobile/webservices/final.php?GroupID=60&version=15";
        webServices.WebservicesCall(url, map, finishedLisetner);
    }

    @Override
    public ScoreResponse setLeaderboardData(JSONObject response) {
        // The JSONObject is written back to text and parsed again by Gson. Keys not declared in
        // ScoreResponse are ignored, and declared keys missing from the reply leave their fields
        // null.
        return new Gson().fromJson(response.toString(), ScoreResponse.class);
    }
}
