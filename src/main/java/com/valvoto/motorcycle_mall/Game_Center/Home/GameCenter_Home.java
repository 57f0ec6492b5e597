/*
 * Games home fragment built on MVP. On its first onCreateView it builds the view, an IsAdmin
 * loader helper and a HomePresenterImp, and starts the games request. The presenter calls back
 * into showProgressBar, hideProgressBar, setError and setGamesData. setGamesData installs a new
 * GameList_Adaptor with this fragment as its listener, and a Play tap ends in onItemClickObject
 * opening the game's link. A back key press on the view swaps the Drawer's screen to
 * GameCenter_Main.
 */
package com.valvoto.motorcycle_mall.Game_Center.Home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.motorcycle_mall.Game_Center.Home.Adapter.GameList_Adaptor;
import com.valvoto.motorcycle_mall.Game_Center.Home.Model.GameList;
import com.valvoto.motorcycle_mall.Game_Center.Main.GameCenter_Main;
import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;
import com.valvoto.motorcycle_mall.Network_Volley.IsAdmin;
import com.valvoto.motorcycle_mall.R;
import com.valvoto.motorcycle_mall.RecylerViewClicked.RecyclerViewItemListener;

/**
 * Games home: lists the games from the games reply; Play opens the game's link.
 */
public class GameCenter_Home extends Fragment implements Home_MVP_Contracts.HomeView, RecyclerViewItemListener {

    /**
     * Cached root view; non-null means the screen, the presenter and the request were already set
     * up.
     */
    View view;
    IsAdmin isAdmin;
    RecyclerView rvGames;
    private Home_MVP_Contracts.HomePresenter presenter_impl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept, so the games are fetched once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.gamecenter_home, container, false);
            rvGames = view.findViewById(R.id.rv_games);
            isAdmin = new IsAdmin(getActivity());
            presenter_impl = new HomePresenterImp(this);
            presenter_impl.onWebApiCall();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view must be focusable and focused to receive key events, so that the back key
        // listener below can fire.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    try {
                        ((Drawer) getActivity()).getFragment(new GameCenter_Main(), -1);
                    } catch (NullPointerException e) {
                    }
                    // Consuming the back press keeps the activity from handling it as well; the
                    // matching key-up event falls through to return false.
                    return true;
                }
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
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void setError(String message) {
        // No toast once the screen is left, when getActivity() is null.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setGamesData(GameList gameList) {
        // A fresh adapter for each reply replaces any earlier one, so the list shows only the
        // latest games.
        rvGames.setAdapter(new GameList_Adaptor(getActivity(), gameList.games, this));
    }

    @Override
    public void onItemClickObject(int position, Object object, int adapterPosition) {
        GameList.Game game = (GameList.Game) object;
        // ACTION_VIEW lets the system pick an app for the link, for example a browser for an http
        // address.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(game.gameLink)));
    }
}
