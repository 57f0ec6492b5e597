/*
 * Dashboard fragment whose only wired control is the Game Center button: onCreateView inflates the
 * layout and makes this fragment that button's click listener, and onClick asks the hosting Drawer
 * to swap in a fresh Game_Center_Landing.
 */
package com.valvoto.motorcycle_mall.DashBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valvoto.motorcycle_mall.Game_Center.Landing_Screen.Game_Center_Landing;
import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;
import com.valvoto.motorcycle_mall.R;

/**
 * The app's dashboard; its Game Center entry opens the Game Center landing.
 */
public class DashBoard_New extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_new, container, false);
        view.findViewById(R.id.btnGameCenter).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the Game Center button acts; any other view routed to this listener is ignored.
        if (v.getId() == R.id.btnGameCenter) {
            ((Drawer) getActivity()).getFragment(new Game_Center_Landing(), -1);
        }
    }
}
