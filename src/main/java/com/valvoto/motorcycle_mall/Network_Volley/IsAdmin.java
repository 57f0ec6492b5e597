package com.valvoto.motorcycle_mall.Network_Volley;

import android.app.Activity;

import com.valvoto.motorcycle_mall.R;

import java.util.HashMap;

/**
 * Shared helpers of the screens: the form that is posted to the web service, and the loader of
 * Drawer's layout.
 */
public class IsAdmin {

    private Activity activity;

    public IsAdmin() {
    }

    public IsAdmin(Activity activity) {
        this.activity = activity;
    }

    /**
     * The form that WebServices_Impl posts for a request's parameters.
     */
    public HashMap<String, String> hashMap_Params(HashMap<String, String> params) {
        return new HashMap<>(params);
    }

    /**
     * View.VISIBLE shows the loader, View.GONE hides it.
     */
    public void showhideLoader(int visibility) {
        activity.findViewById(R.id.loader).setVisibility(visibility);
    }
}
