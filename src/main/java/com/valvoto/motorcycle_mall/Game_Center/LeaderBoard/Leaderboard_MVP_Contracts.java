/*
 * Declares the three roles of the leaderboard screen. The view shows progress, scores or an error;
 * the presenter starts a fetch by filter type and drops the view on destroy; the model fetches and
 * parses the scores.
 */
package com.valvoto.motorcycle_mall.Game_Center.LeaderBoard;

import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Model.ScoreResponse;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public interface Leaderboard_MVP_Contracts {
    interface LeaderboardModel{
        void getWebApiResponse(String filterType, OnWebserviceFinishedLisetner finishedLisetner);
        ScoreResponse setLeaderboardData(JSONObject response);
    }
    interface LeaderboardPresenter{
        void onWebApiCall(String filterType);

        void onDestroy();
    }

    interface LeaderboardView{
        void showProgressBar();

        void hideProgressBar();

        void setDatatoView(ScoreResponse response);

        void setError(String Error);
    }

}
