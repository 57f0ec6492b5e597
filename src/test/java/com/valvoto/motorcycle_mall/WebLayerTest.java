/*
 * Checks WebServices_Impl on its own and its failure handling in the app. One test posts a form
 * and records, in order, the callbacks of a listener: a parsed JSON reply, a ParseError for a
 * reply that is not JSON, and a VolleyError when nothing listens at the host. The other test
 * starts Drawer against a closed port and expects Volley's message as a toast and the loader
 * hidden.
 */
package com.valvoto.motorcycle_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;
import com.valvoto.motorcycle_mall.Network_Volley.IsAdmin;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.motorcycle_mall.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WebLayerTest extends StandInCase {

    /**
     * Each callback appends here in arrival order, so waiting on the list's size waits for the
     * next call to finish.
     */
    private final List<Object> outcomes = new ArrayList<>();
    private final OnWebserviceFinishedLisetner listener = new OnWebserviceFinishedLisetner() {
        @Override
        public void onWebServiceSuccess(JSONObject jsonObject) {
            outcomes.add(jsonObject);
        }

        @Override
        public void onWebserviceFailed(VolleyError volleyError) {
            outcomes.add(volleyError);
        }
    };

    @Test
    public void postsTheFormAndHandsOnTheJsonReplyOrTheError() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("function", "leaderboard");
        params.put("FilterType", "Nation");
        WebServices_Impl webServices = new WebServices_Impl();
        // The URL names another host, yet the reply comes from the local service, so
        // WebservicesCall is expected to send the request to the host set in HOST_SETTING.
        webServices.WebservicesCall("https://app-server.example/mobile/webservices/final.php?GroupID=60",
                new IsAdmin().hashMap_Params(params), listener);
        waitFor(() -> outcomes.size() == 1);
        // The Nation leaderboard's first place has the last name Shah.
        assertEquals("Shah", ((JSONObject) outcomes.get(0)).getJSONObject("first").getString("CustomerLName"));

        // This path returns PNG bytes, which cannot be parsed as JSON, so the listener receives a
        // ParseError.
        webServices.WebservicesCall("https://app-server.example/images/center1.png", params, listener);
        waitFor(() -> outcomes.size() == 2);
        assertTrue(outcomes.get(1) instanceof ParseError);

        // Pointing the host at a closed port makes the next call fail at connection time.
        System.setProperty(WebServices_Impl.HOST_SETTING, "http://127.0.0.1:" + closedPort());
        webServices.WebservicesCall("https://app-server.example/mobile/webservices/final.php", params, listener);
        waitFor(() -> outcomes.size() == 3);
        assertTrue(outcomes.get(2) instanceof VolleyError);
    }

    @Test
    public void networkFailureToastsVolleysMessageAndHidesTheLoader() throws IOException {
        System.setProperty(WebServices_Impl.HOST_SETTING, "http://127.0.0.1:" + closedPort());
        Drawer drawer = start();
        // Tapping the Game Center button sends a request that fails because nothing is listening
        // at the host.
        drawer.findViewById(R.id.btnGameCenter).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries Volley's own message, so it is checked only for the refused
        // connection.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        assertEquals(View.GONE, drawer.findViewById(R.id.loader).getVisibility());
    }

    private static int closedPort() throws IOException {
        // Binding port 0 takes a free port; the socket closes on return, so nothing is listening
        // there afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
