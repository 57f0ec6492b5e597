/*
 * Connects the leaderboard view to LeaderboardModelImpl. onWebApiCall shows the progress bar and
 * asks the model to fetch, with this presenter as listener. The two callbacks then hide the
 * progress bar and pass either parsed scores or an error message to the view. onDestroy clears the
 * view reference, and every callback checks it, so a response arriving after teardown touches no
 * view.
 */
package com.valvoto.motorcycle_mall.Game_Center.LeaderBoard;

import com.android.volley.VolleyError;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Model.LeaderboardModelImpl;
import com.valvoto.motorcycle_mall.LogCalls.LogCalls_Debug;
import com.valvoto.motorcycle_mall.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class LeaderboardPresenterImp implements Leaderboard_MVP_Contracts.LeaderboardPresenter,OnWebserviceFinishedLisetner {
    private Leaderboard_MVP_Contracts.LeaderboardView leaderboardView;
    private Leaderboard_MVP_Contracts.LeaderboardModel leaderboardModel;

    public LeaderboardPresenterImp(Leaderboard_MVP_Contracts.LeaderboardView leaderboardView) {
        this.leaderboardView = leaderboardView;
        this.leaderboardModel = new LeaderboardModelImpl();
    }

    @Override
    public void onWebApiCall(String filterType) {
        leaderboardView.showProgressBar();
        leaderboardModel.getWebApiResponse(filterType,this );

    }

    @Override
    public void onDestroy() {
        this.leaderboardView = null;
    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        // the view may already be gone when the response arrives
        if (leaderboardView != null) {
            leaderboardView.hideProgressBar();
        }

        try {
            if (leaderboardView != null) {
                // Only a success of "1" together with a fucntion of "leaderboard" reaches
                // setDatatoView. A success of "1" with any other function value is dropped
                // silently, and any other success value shows the server's message.
                if (response.getString("success").equals("1")) {
                    if(response.getString("fucntion").equals("leaderboard")){
                        leaderboardView.setDatatoView(leaderboardModel.setLeaderboardData(response));
                    }
                }else {
                    leaderboardView.setError(response.getString("message"));
                }
            }

        } catch (Exception e) {
            // A missing key or a parse failure ends here and is only logged; the progress bar was
            // already hidden above, so the view shows neither data nor error.
            LogCalls_Debug.d("json",e.getMessage());

        }

    }
    @Override
    public void onWebserviceFailed(VolleyError error) {
        // Same null check as the success path, for a failure that arrives after onDestroy.
        if (leaderboardView != null) {
            leaderboardView.hideProgressBar();
            leaderboardView.setError(error.getMessage());
        }
    }
}
