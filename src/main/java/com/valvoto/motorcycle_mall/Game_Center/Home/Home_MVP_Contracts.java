/*
 * Three nested interfaces that fix the roles: the model fetches and parses, the presenter starts a
 * call and can be detached, and the view shows the loader, errors and the parsed GameList.
 */
package com.valvoto.motorcycle_mall.Game_Center.Home;

import com.valvoto.motorcycle_mall.Game_Center.Home.Model.GameList;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

/**
 * Contracts tying the games home view, presenter and model together.
 */
public interface Home_MVP_Contracts {

    interface HomeView {
        void showProgressBar();

        void hideProgressBar();

        void setError(String message);

        void setGamesData(GameList gameList);
    }

    interface HomePresenter {
        void onWebApiCall();

        void onDestroy();
    }

    interface HomeModel {
        void getGamesResponse(OnWebserviceFinishedLisetner lisetner);

        GameList saveGamesList(JSONObject jsonObject);
    }
}
