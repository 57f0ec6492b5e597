/*
 * Fragment that fills a ViewPager with a PagerAdaptor of three pages and wires three labels to
 * jump the pager to page 0, 1 or 2. The one fragment handles all three clicks and tells them apart
 * by view id.
 */
package com.valvoto.motorcycle_mall.Game_Center.LeaderBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Adapter.PagerAdaptor;
import com.valvoto.motorcycle_mall.R;

/**
 * Leaderboard screen: the Region, National and Global pages in a ViewPager, with a label each
 * that shows its page.
 */
public class GameCenter_Leaderboard extends Fragment implements View.OnClickListener {

    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gamecenter_leaderboard, container, false);
        viewPager = view.findViewById(R.id.vpLeaderboard);
        // The child fragment manager ties the pages to this fragment's lifecycle; the count 3
        // matches the three labels handled in onClick.
        viewPager.setAdapter(new PagerAdaptor(getChildFragmentManager(), 3));
        view.findViewById(R.id.tvRegion).setOnClickListener(this);
        view.findViewById(R.id.tvNational).setOnClickListener(this);
        view.findViewById(R.id.tvGlobal).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three labels fall through and leave the page unchanged.
        switch (v.getId()) {
            case R.id.tvRegion:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tvNational:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tvGlobal:
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
