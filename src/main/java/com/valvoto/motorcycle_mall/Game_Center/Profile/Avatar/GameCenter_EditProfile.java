/*
 * Fragment that inflates the avatar layout and loads the URL from its arguments into the ImageView
 * with Glide.
 */
package com.valvoto.motorcycle_mall.Game_Center.Profile.Avatar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.valvoto.motorcycle_mall.R;

/**
 * Avatar screen, reached from the profile; shows the avatar whose URL it gets under strUrl.
 */
public class GameCenter_EditProfile extends Fragment {

    /**
     * Argument key; its value is the key's own name.
     */
    public static final String strUrl = "strUrl";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gamecenter_edit_profile, container, false);
        ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        // Glide.with(this) ties the load to this fragment's lifecycle. The arguments bundle must
        // be set before the view is created.
        Glide.with(this).load(getArguments().getString(strUrl)).into(ivAvatar);
        return view;
    }
}
