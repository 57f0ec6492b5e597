/*
 * Shows the national-scope leaderboard as a fragment, passing "Nation" to the shared leaderboard
 * presenter. The first onCreateView inflates the score layout, creates the loader helper and
 * presenter, and starts the request; the cached root is returned on later calls, so the request
 * runs once per fragment instance. The presenter reports through the LeaderboardView methods:
 * loader visibility, an error toast, or setDatatoView, which fills the top three places by last
 * name and hands the rest to a list adapter. Back presses are routed to the game center main
 * screen through the drawer activity.
 */
package com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.ScoreCard;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Adapter.ScoreList_Adaptor;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.LeaderboardPresenterImp;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Leaderboard_MVP_Contracts;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Model.ScoreResponse;
import com.valvoto.motorcycle_mall.Game_Center.Main.GameCenter_Main;
import com.valvoto.motorcycle_mall.LogCalls.LogCalls_Debug;
import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;
import com.valvoto.motorcycle_mall.Network_Volley.IsAdmin;
import com.valvoto.motorcycle_mall.databinding.GamecenterScoreBinding;

public class National_Leaderboard extends Fragment implements View.OnClickListener, Leaderboard_MVP_Contracts.LeaderboardView {
    GamecenterScoreBinding binding;
    View view;
    /**
     * Becomes true only on a reused onCreateView call.
     */
    boolean isView = false;
    IsAdmin isAdmin;
    String scope="Nation";
    private Leaderboard_MVP_Contracts.LeaderboardPresenter presenter_impl;

    public National_Leaderboard() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view means setup already ran for this instance, so neither the binding nor
        // the presenter is rebuilt.
        if (view == null) {

            binding = GamecenterScoreBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            // Built before the presenter so the loader can be shown as soon as the request starts.
            isAdmin = new IsAdmin(getActivity());
            initPresenter();
        } else {
            isView = true;
        }
        LogCalls_Debug.d("json", "National_Leaderboard");
        return view;
    }

    private void initPresenter() {
        // The presenter receives this fragment as its view and onWebApiCall sends the "Nation"
        // scope.
        presenter_impl = new LeaderboardPresenterImp( this);
        presenter_impl.onWebApiCall(scope);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Focus on the root is what lets the key listener see the back key; without requestFocus
        // the events go elsewhere.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting on ACTION_DOWN alone keeps a single press from navigating twice.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // A null activity, once the fragment is detached, makes the call throw
                        // NullPointerException; it is caught and ignored, and the press still
                        // counts as handled.
                        try {
                            ((Drawer) getActivity())
                                    .getFragment( new GameCenter_Main(),-1);
                        } catch (NullPointerException ex) {

                        }

                        // Consumes the back press so the activity does not also pop or finish.
                        return true;
                    }

                }


                // Everything other than a back key down is left to normal handling.
                return false;
            }
        });

    }

    @Override
    public void showProgressBar() {
        isAdmin.showhideLoader(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // GONE hides the loader and frees its layout space.
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void setError(String msg) {
        // Concatenating with "" shows a null message as "null".
        // No toast once the screen is left, when getActivity() is null.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDatatoView(ScoreResponse response) {

        // One try covers every step: an exception anywhere skips what follows and only logs the
        // message, leaving earlier places already filled.
        try {

            if (response.first!=null) {
                // National and Region show customerLName here, where Global uses customerFName.
                binding.tvfstName.setText(response.first.customerLName);
                binding.tvfstscore.setText(response.first.score);
                Glide.with(getActivity()).load(response.first.avatarImage).into(binding.ivFst);

            }


            // The second and third places are gated on the object and its stateID being non-null.
            // The first place is gated on the object itself.
            if (response.second!=null && response.second.stateID!=null) {
                binding.tvsecName.setText(response.second.customerLName);
                binding.tvSecscore.setText(response.second.score);
                Glide.with(getActivity()).load(response.second.avatarImage).into(binding.ivSecond);

            }

            if (response.third!=null && response.third.stateID!=null) {
                binding.tvthirdName.setText(response.third.customerLName);
                binding.tvthirdscore.setText(response.third.score);
                Glide.with(getActivity()).load(response.third.avatarImage).into(binding.ivThird);

            }
            // Each response gets a fresh adapter, replacing any list shown earlier.
            ScoreList_Adaptor adaptor=new ScoreList_Adaptor(getActivity(),response.list);
            binding.rv.setAdapter(adaptor);
            LogCalls_Debug.d("json","score size: "+response.list.size());

        } catch (Exception ex) {
            LogCalls_Debug.d("json",ex.getMessage());

        }

    }
}
