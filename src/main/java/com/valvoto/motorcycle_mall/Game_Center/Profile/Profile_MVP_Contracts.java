/*
 * Groups the three interfaces of the profile screen: the view shows the loader, errors and parsed
 * data, the presenter starts and ends the work, and the model fetches the JSON and turns it into a
 * ProfileResponse.
 */
package com.valvoto.motorcycle_mall.Game_Center.Profile;

import com.valvoto.motorcycle_mall.Game_Center.Profile.Model.ProfileResponse;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public interface Profile_MVP_Contracts {

    interface ProfilePresenter {

        void onDestroy();

        void onWebApiCall();

    }

    interface ProfileView {

        void showProgressBar();

        void hideProgressBar();

        void setError(String message);

        void setProfileData(ProfileResponse response);

    }

    interface ProfileModel {

        ProfileResponse setProfileData(JSONObject response);

        void getWebApiResponse(OnWebserviceFinishedLisetner finishedLisetner);

    }

}
