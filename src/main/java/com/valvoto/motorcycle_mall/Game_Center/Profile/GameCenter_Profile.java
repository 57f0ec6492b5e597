/*
 * Fragment that shows a customer's game center profile: name, email, level, points, counts, avatar
 * and a list of games. On first creation it inflates the binding, builds the loader helper and a
 * ProfilePresenterImp. The presenter's request shows the loader and later calls setProfileData or
 * setError back on this fragment. When the fragment returns with its view still cached, that view
 * is reused and no new request is made. Tapping the avatar opens the edit screen with the image
 * URL, and the back key swaps in GameCenter_Main through the Drawer activity.
 */
package com.valvoto.motorcycle_mall.Game_Center.Profile;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.valvoto.motorcycle_mall.Game_Center.Main.GameCenter_Main;
import com.valvoto.motorcycle_mall.Game_Center.Profile.Adapter.Game_Adaptor;
import com.valvoto.motorcycle_mall.Game_Center.Profile.Avatar.GameCenter_EditProfile;
import com.valvoto.motorcycle_mall.Game_Center.Profile.Model.ProfileResponse;
import com.valvoto.motorcycle_mall.LogCalls.LogCalls_Debug;
import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;
import com.valvoto.motorcycle_mall.Network_Volley.IsAdmin;
import com.valvoto.motorcycle_mall.R;
import com.valvoto.motorcycle_mall.databinding.GamecenterProfileBinding;

public class GameCenter_Profile extends Fragment implements View.OnClickListener, Profile_MVP_Contracts.ProfileView {

    /**
     * Root of the binding, kept across onCreateView calls so the same view and the data already
     * loaded into it are shown again.
     */
    View view;
    IsAdmin isAdmin;
    GamecenterProfileBinding binding;
    private Profile_MVP_Contracts.ProfilePresenter presenter_impl;
    /**
     * Set when onCreateView reuses the cached view, so onViewCreated skips registering the avatar
     * listener, which is already on that view.
     */
    boolean isView = false;
    /**
     * Null until setProfileData runs; it is stored there before any field is filled.
     */
    ProfileResponse profileResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept and reused when the fragment comes back
        if (view == null) {
            binding = GamecenterProfileBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            isAdmin = new IsAdmin(getActivity());
            initPresenter();
        } else {
            isView = true;
        }
        return view;
    }


    private void initPresenter() {
        presenter_impl = new ProfilePresenterImp(this);
        // The presenter is assigned before the request starts, and its callbacks reach this
        // fragment through the reference passed to its constructor.
        presenter_impl.onWebApiCall();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isView) {
            binding.ivImg.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap before setProfileData has run, while profileResponse is null, does nothing.
        if (v.getId() == R.id.iv_img && profileResponse != null) {
            Bundle bundle = new Bundle();
            bundle.putString(GameCenter_EditProfile.strUrl, profileResponse.image.toString());
            Navigation.findNavController(view).navigate(R.id.action_profile_to_edit_profile, bundle);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable and focused for the key listener below to receive the
        // back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Back key returns to the game center main screen
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // If getActivity() is null the cast call throws NullPointerException,
                        // which is swallowed; the back press is still consumed.
                        try {
                            ((Drawer) getActivity()).getFragment(new GameCenter_Main(), -1);
                        } catch (NullPointerException e) {

                        }
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    // Key-up events, including the back key's, are passed on unhandled.
                    return false;
                }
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
        // Concatenating with "" shows a null message as the text "null" instead of failing.
        // No toast once the screen is left, when getActivity() is null.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setProfileData(ProfileResponse profileResponse) {
        // An exception from a missing field ends the remaining updates and leaves the earlier ones
        // on screen; because profileResponse is stored first, an avatar tap can still navigate.
        try {
            this.profileResponse = profileResponse;

            binding.tvName.setText(profileResponse.customerinfo.customerFName + " " + profileResponse.customerinfo.customerLName);
            binding.tvEmail.setText(profileResponse.customerinfo.primaryEmail);
            binding.tvLevel.setText(profileResponse.levelup.levelName);
            // A levelPoint of 120 shows as "120xp".
            binding.tvXppoints.setText(profileResponse.levelup.levelPoint + "xp");
            binding.tvFriend.setText(profileResponse.totalfriends);
            binding.tvGames.setText(profileResponse.totalgames);
            binding.tvBadges.setText(profileResponse.totalbadges);
            Glide.with(getActivity()).load(profileResponse.image).into(binding.ivImg);
            // Each response gets a new adapter over its own gameslist.
            Game_Adaptor adaptor = new Game_Adaptor(getActivity(),profileResponse.gameslist);
            binding.rvGames.setAdapter(adaptor);

        } catch (Exception e) {
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

}
