/*
 * Presenter between GameCenter_Home and HomeModelImpl. onWebApiCall shows the loader and hands
 * this presenter to the model as the listener, and the two callbacks hide the loader and route the
 * reply to the view. onDestroy drops the view, so replies that arrive afterwards change nothing.
 */
package com.valvoto.motorcycle_mall.Game_Center.Home;

import com.android.volley.VolleyError;
import com.valvoto.motorcycle_mall.Game_Center.Home.Model.HomeModelImpl;
import com.valvoto.motorcycle_mall.LogCalls.LogCalls_Debug;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

/**
 * Presenter of the games home; it is its own web service listener.
 */
public class HomePresenterImp implements Home_MVP_Contracts.HomePresenter, OnWebserviceFinishedLisetner {
    private Home_MVP_Contracts.HomeView homeView;
    private Home_MVP_Contracts.HomeModel homeModel;

    public HomePresenterImp(Home_MVP_Contracts.HomeView homeView) {
        this.homeView = homeView;
        this.homeModel = new HomeModelImpl();
    }

    @Override
    public void onWebApiCall() {
        homeView.showProgressBar();
        homeModel.getGamesResponse(this);
    }

    @Override
    public void onDestroy() {
        this.homeView = null;
    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        if (homeView != null) {
            homeView.hideProgressBar();
        }
        try {
            if (homeView != null) {
                // Only a reply with success "1" and fucntion "games" fills the list. Any other
                // success value shows the reply's message, and success "1" with another fucntion
                // does nothing.
                if (response.getString("success").equals("1")) {
                    if (response.getString("fucntion").equals("games")) {
                        homeView.setGamesData(homeModel.saveGamesList(response));
                    }
                } else {
                    homeView.setError(response.getString("message"));
                }
            }
        } catch (Exception e) {
            // A missing key throws a JSONException that ends here with only a log, after the
            // loader has already been hidden.
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError error) {
        if (homeView != null) {
            homeView.hideProgressBar();
            homeView.setError(error.getMessage());
        }
    }
}
