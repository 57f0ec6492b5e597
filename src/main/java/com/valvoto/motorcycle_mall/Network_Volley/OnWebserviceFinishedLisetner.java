package com.valvoto.motorcycle_mall.Network_Volley;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Receives the outcome of WebServices_Impl.WebservicesCall: the JSON reply, or Volley's error.
 */
public interface OnWebserviceFinishedLisetner {

    void onWebServiceSuccess(JSONObject jsonObject);

    void onWebserviceFailed(VolleyError volleyError);
}
