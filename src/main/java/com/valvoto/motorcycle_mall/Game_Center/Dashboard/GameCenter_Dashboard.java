/*
 * Fragment that builds a navigation host at runtime. It inflates a layout with a nav_host slot,
 * commits a new NavHostFragment into it, inflates the gc_navigation graph, picks the start
 * destination from the position argument and only then sets the graph. The argument must be a
 * numeric string from 0 to 3 so that it can index SCREENS.
 */
package com.valvoto.motorcycle_mall.Game_Center.Dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.valvoto.motorcycle_mall.Game_Center.Main.GameCenter_Main;
import com.valvoto.motorcycle_mall.R;

/**
 * Hosts the Game Center's navigation graph and starts it on the screen of the GameCenter_Main row
 * that opened it: 0 games home, 1 profile, 2 leaderboard, 3 tutorial.
 */
public class GameCenter_Dashboard extends Fragment {

    private static final int[] SCREENS = {R.id.gc_home, R.id.gc_profile, R.id.gc_leaderboard,
            R.id.gc_tutorial};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gamecenter_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavHostFragment host = new NavHostFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.nav_host, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.gc_navigation);
        int position = Integer.parseInt(getArguments().getString(GameCenter_Main.GC_DASHBOARD_CLICK));
        // The start destination has to be set before setGraph, which navigates to it.
        graph.setStartDestination(SCREENS[position]);
        navController.setGraph(graph);
    }
}
