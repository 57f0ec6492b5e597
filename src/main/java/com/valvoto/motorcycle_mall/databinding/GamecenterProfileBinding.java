/*
 * Binding for the profile layout. inflate produces the root, and the private constructor looks up
 * the avatar image, the games RecyclerView and seven TextViews, which callers then read as fields.
 * The lookups happen once, so the fields stay tied to this one inflated tree.
 */
package com.valvoto.motorcycle_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.motorcycle_mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of res/layout/gamecenter_profile.xml, as View Binding generates it.
 */
public final class GamecenterProfileBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
     */
    @NonNull
    public final CircleImageView ivImg;
    @NonNull
    public final RecyclerView rvGames;
    @NonNull
    public final TextView tvBadges;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvFriend;
    @NonNull
    public final TextView tvGames;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvXppoints;

    private GamecenterProfileBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.ivImg = rootView.findViewById(R.id.iv_img);
        this.rvGames = rootView.findViewById(R.id.rv_games);
        this.tvBadges = rootView.findViewById(R.id.tvBadges);
        this.tvEmail = rootView.findViewById(R.id.tvEmail);
        this.tvFriend = rootView.findViewById(R.id.tvFriend);
        this.tvGames = rootView.findViewById(R.id.tvGames);
        this.tvLevel = rootView.findViewById(R.id.tvLevel);
        this.tvName = rootView.findViewById(R.id.tvName);
        this.tvXppoints = rootView.findViewById(R.id.tvXppoints);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GamecenterProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gamecenter_profile, parent, false);
        // When attachToParent is true the parent must be non-null. When it is false the root is
        // left for the caller to place, for example by returning it from a fragment's
        // onCreateView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast holds only if the layout's root element is a LinearLayout.
        return new GamecenterProfileBinding((LinearLayout) root);
    }
}
