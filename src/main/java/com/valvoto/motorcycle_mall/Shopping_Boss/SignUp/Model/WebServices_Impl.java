package com.valvoto.motorcycle_mall.Shopping_Boss.SignUp.Model;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a form to the shop's web service with Volley. The reply reaches the listener on the main
 * thread, as a JSONObject, or as the VolleyError when the request or the parsing fails.
 */
public class WebServices_Impl {

    /**
     * System property that, when set (for example to http://127.0.0.1:8080), replaces the scheme
     * and host of every URL the models hand in.
     */
    public static final String HOST_SETTING = "motorcycle_mall.webservices";

    private static RequestQueue requestQueue;

    public void WebservicesCall(String url, final HashMap<String, String> params,
                                final OnWebserviceFinishedLisetner lisetner) {
        String host = System.getProperty(HOST_SETTING);
        if (host != null) {
            url = url.replaceFirst("^[a-zA-Z]+://[^/]+", host);
        }
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                        } catch (JSONException e) {
                            lisetner.onWebserviceFailed(new ParseError(e));
                            return;
                        }
                        lisetner.onWebServiceSuccess(jsonObject);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        lisetner.onWebserviceFailed(error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        queue().add(request);
    }

    private static synchronized RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }
}
