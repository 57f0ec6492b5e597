package com.valvoto.motorcycle_mall.Game_Center.Main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.motorcycle_mall.Item_Interface.Comman_Stuff_Interface;
import com.valvoto.motorcycle_mall.R;

/**
 * Game Center menu: Main_Adaptor's four rows, each opening GameCenter_Dashboard on its screen.
 */
public class GameCenter_Main extends Fragment implements Comman_Stuff_Interface {

    /**
     * Argument key of GameCenter_Dashboard: the tapped row's position, as a string.
     */
    public static final String GC_DASHBOARD_CLICK = "GC_DASHBOARD_CLICK";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.gamecenter_main, container, false);
        view.setAdapter(new Main_Adaptor(getActivity(), this));
        return view;
    }
}
