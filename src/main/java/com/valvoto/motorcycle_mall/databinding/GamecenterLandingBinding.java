/*
 * Binding that inflates gamecenter_landing and looks up its three child views once, so callers
 * reach them as fields instead of calling findViewById. inflate always inflates the layout
 * unattached and adds the root itself only when asked. The root must be a LinearLayout for the
 * cast to hold.
 */
package com.valvoto.motorcycle_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.valvoto.motorcycle_mall.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * View binding of res/layout/gamecenter_landing.xml, as View Binding generates it.
 */
public final class GamecenterLandingBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnGetStarted;
    @NonNull
    public final ViewPager gcLanding;
    @NonNull
    public final CircleIndicator titles;

    /**
     * Private, so instances come only from inflate.
     */
    private GamecenterLandingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.btnGetStarted = rootView.findViewById(R.id.btnGetStarted);
        this.gcLanding = rootView.findViewById(R.id.gc_landing);
        this.titles = rootView.findViewById(R.id.titles);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GamecenterLandingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; attaching is done below, so the root
        // View is returned either way.
        View root = inflater.inflate(R.layout.gamecenter_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GamecenterLandingBinding((LinearLayout) root);
    }
}
