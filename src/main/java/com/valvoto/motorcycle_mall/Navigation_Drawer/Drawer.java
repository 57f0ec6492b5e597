package com.valvoto.motorcycle_mall.Navigation_Drawer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valvoto.motorcycle_mall.DashBoard.DashBoard_New;
import com.valvoto.motorcycle_mall.R;

/**
 * Launcher activity. Every screen is a fragment shown in its container; the loader over it is
 * shown and hidden through IsAdmin.showhideLoader.
 */
public class Drawer extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        if (savedInstanceState == null) {
            getFragment(new DashBoard_New(), 0);
        }
    }

    /**
     * Replaces the screen with fragment. position is the drawer menu entry that the screen
     * belongs to; callers outside the menu pass a negative value.
     */
    public void getFragment(Fragment fragment, int position) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
