/*
 * Connects the profile view to ProfileModelImpl: onWebApiCall shows the loader and asks the model
 * for the web response, passing itself as the listener. Either callback hides the loader. A
 * response whose "success" is "1" and whose "fucntion" is "getavatar" is parsed by the model and
 * handed to the view. Any other "success" value sends the server's "message" to setError, and a
 * network failure sends the Volley error message.
 */
package com.valvoto.motorcycle_mall.Game_Center.Profile;

import com.android.volley.VolleyError;
import com.valvoto.motorcycle_mall.Game_Center.Profile.Model.ProfileModelImpl;
import com.valvoto.motorcycle_mall.LogCalls.LogCalls_Debug;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class ProfilePresenterImp implements Profile_MVP_Contracts.ProfilePresenter, OnWebserviceFinishedLisetner {
    private Profile_MVP_Contracts.ProfileView avatarView;
    private Profile_MVP_Contracts.ProfileModel avatarModel;

    public ProfilePresenterImp(Profile_MVP_Contracts.ProfileView avatarView) {
        this.avatarView = avatarView;
        this.avatarModel = new ProfileModelImpl();
    }

    @Override
    public void onWebApiCall() {
        avatarView.showProgressBar();
        avatarModel.getWebApiResponse(this);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        avatarView.hideProgressBar();
        try {
            if (avatarView != null) {
                // A response with "success" of "1" but another "fucntion" value is dropped without
                // any call to the view.
                if (response.getString("success").equals("1")) {
                    if (response.getString("fucntion").equals("getavatar")) {
                        avatarView.setProfileData(avatarModel.setProfileData(response));
                    }
                } else {
                    avatarView.setError(response.getString("message"));
                }
            }
        } catch (Exception e) {
            // A missing key or a parse failure is logged under "json", and the view gets neither
            // data nor an error.
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError error) {
        avatarView.hideProgressBar();
        avatarView.setError(error.getMessage());
    }
}
