/*
 * Presenter for the landing screen: it shows the loader, asks LandingModelImpl for the reply with
 * itself as the listener, and on either callback hides the loader before handing the result to the
 * view.
 */
package com.valvoto.motorcycle_mall.Game_Center.Landing_Screen;

import com.android.volley.VolleyError;
import com.valvoto.motorcycle_mall.Game_Center.Landing_Screen.Model.LandingModelImpl;
import com.valvoto.motorcycle_mall.LogCalls.LogCalls_Debug;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class LandingPresenterImp implements Landing_MVP_Contracts.LandingPresenter,
        OnWebserviceFinishedLisetner {
    private Landing_MVP_Contracts.LandingView landingView;
    /**
     * Created here rather than passed in, so each presenter owns its own model.
     */
    private Landing_MVP_Contracts.LandingModel landingModel;

    public LandingPresenterImp(Landing_MVP_Contracts.LandingView landingView) {
        this.landingView = landingView;
        landingModel = new LandingModelImpl();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onWebApi() {
        // showing the progressbar
        landingView.showProgressBar();
        // handling webservice call
        landingModel.getResponse(LandingPresenterImp.this);
    }

    @Override
    public void onWebServiceSuccess(JSONObject jsonObject) {
        // hiding the progressbar
        landingView.hideProgressBar();

        try {
            if (landingView != null) {

                // getString coerces a numeric value, so both 1 and "1" count as success, while a
                // missing success key throws and is only logged, with nothing shown to the user;
                // for example {"success":0,"message":"x"} leads to setError("x").
                if (jsonObject.getString("success").equals("1")) {
                    // setting up the data of the game
                    landingView.setSuccess(jsonObject);
                } else {
                    // showing the error msg from server
                    landingView.setError(jsonObject.getString("message"));
                }
            }
        } catch (Exception e) {
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError volleyError) {
        // hiding the progressbar
        landingView.hideProgressBar();
        // showing the error
        landingView.setError(volleyError.getMessage());
    }
}
