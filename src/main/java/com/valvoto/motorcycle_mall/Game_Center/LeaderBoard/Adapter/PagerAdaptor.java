/*
 * Supplies the leaderboard pager's pages. Positions 0, 1 and 2 each build a new region, national
 * or global leaderboard fragment, and the page count is whatever tab count the constructor was
 * given.
 */
package com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.ScoreCard.Global_Leaderboard;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.ScoreCard.National_Leaderboard;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.ScoreCard.Region_Leaderboard;
import com.valvoto.motorcycle_mall.LogCalls.LogCalls_Debug;

public class PagerAdaptor extends FragmentPagerAdapter {
    /**
     * Set once in the constructor and returned unchanged by getCount.
     */
    int mNumOfTabs;


    public PagerAdaptor(FragmentManager fragmentManager, int mNumOfTabs) {
        super(fragmentManager);
        this.mNumOfTabs =mNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        LogCalls_Debug.d("json","pager adapter " +position);
        switch (position) {
            case 0: {
                return new Region_Leaderboard();
            }
            case 1: {
                return new National_Leaderboard();
            }
            case 2: {
                return new Global_Leaderboard();
            }
        }
        // Any position outside 0 to 2 returns null, so a tab count above three makes the pager ask
        // for pages this method cannot build.
        return null;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
