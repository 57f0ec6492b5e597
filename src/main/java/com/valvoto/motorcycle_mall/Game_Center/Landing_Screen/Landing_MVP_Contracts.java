/*
 * Contracts tying the landing screen's MVP parts together: the fragment implements LandingView,
 * and LandingPresenterImp implements LandingPresenter and is the listener passed to
 * LandingModel.getResponse, whose result comes back as JSONObject callbacks.
 */
package com.valvoto.motorcycle_mall.Game_Center.Landing_Screen;

import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public interface Landing_MVP_Contracts {

    interface LandingView {
        void showProgressBar();

        void hideProgressBar();

        void setError(String errMsg);

        void setSuccess(JSONObject jsonObject);

        void navigateToNextScreen(JSONObject jsonObject);
    }

    interface LandingPresenter {
        void onWebApi();
        void onDestroy();
    }

    interface LandingModel {
        void getResponse(OnWebserviceFinishedLisetner lisetner);
        void saveResponse(JSONObject jsonObject);
    }
}
