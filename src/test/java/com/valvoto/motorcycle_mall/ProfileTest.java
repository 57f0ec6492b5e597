/*
 * Checks the player profile screen, the avatar screen it opens, and ProfilePresenterImp. The first
 * test reads the player's details, counts and played games from the web service reply, then taps
 * the avatar and expects GameCenter_EditProfile with the image address as an argument. The other
 * tests feed replies and errors to the presenter directly and expect only "getavatar" data to
 * show, errors to be toasted, the loader to be hidden, and no toast once the profile has been
 * left. The last test points the app at a port with nothing on it and expects the avatar tap to
 * stay on the profile.
 */
package com.valvoto.motorcycle_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valvoto.motorcycle_mall.Game_Center.Main.GameCenter_Main;
import com.valvoto.motorcycle_mall.Game_Center.Profile.Avatar.GameCenter_EditProfile;
import com.valvoto.motorcycle_mall.Game_Center.Profile.GameCenter_Profile;
import com.valvoto.motorcycle_mall.Game_Center.Profile.ProfilePresenterImp;
import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;
import com.valvoto.motorcycle_mall.Shopping_Boss.SignUp.Model.WebServices_Impl;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends StandInCase {

    @Test
    public void profileShowsThePlayerAndTheAvatarOpensTheAvatarScreen() {
        Drawer drawer = start();
        Fragment profile = openRow(drawer, 1);
        View view = profile.getView();
        RecyclerView games = view.findViewById(R.id.rv_games);
        waitFor(() -> games.getAdapter() != null);
        // The player has played three games, so the profile's game list holds three items.
        assertEquals(3, games.getAdapter().getItemCount());
        assertEquals("Meera Iyer", text(view, R.id.tvName));
        assertEquals("meera@example.com", text(view, R.id.tvEmail));
        assertEquals("Racer", text(view, R.id.tvLevel));
        // The player's points are shown followed by "xp".
        assertEquals("330xp", text(view, R.id.tvXppoints));
        assertEquals("3", text(view, R.id.tvFriend));
        assertEquals("3", text(view, R.id.tvGames));
        assertEquals("2", text(view, R.id.tvBadges));
        // row() binds position 2 off the screen, so the third game can be read without scrolling.
        assertEquals("Bike Builder", text(row(games, 2), R.id.tv_Title));
        assertEquals("Puzzle", text(row(games, 2), R.id.tv_Desc));
        ImageView avatar = view.findViewById(R.id.iv_img);
        waitFor(() -> avatar.getDrawable() != null);

        avatar.performClick();
        Fragment dashboard = screen(drawer);
        waitFor(() -> shown(dashboard) instanceof GameCenter_EditProfile);
        Fragment avatarScreen = shown(dashboard);
        // The image address is built from the host that StandInCase set plus the avatar's file
        // name.
        assertEquals(System.getProperty(WebServices_Impl.HOST_SETTING) + "/images/avatar3.png",
                avatarScreen.getArguments().getString(GameCenter_EditProfile.strUrl));
        waitFor(() -> ((ImageView) avatarScreen.getView().findViewById(R.id.iv_avatar)).getDrawable() != null);
    }

    @Test
    public void presenterShowsOnlyAvatarRepliesAndToastsErrorsAndBackOpensTheMenu() throws Exception {
        Drawer drawer = start();
        GameCenter_Profile profile = (GameCenter_Profile) openRow(drawer, 1);
        View view = profile.getView();
        waitFor(() -> ((RecyclerView) view.findViewById(R.id.rv_games)).getAdapter() != null);
        ProfilePresenterImp presenter = new ProfilePresenterImp(profile);

        // A reply marked "games" is ignored, so the name from the "getavatar" reply remains.
        presenter.onWebServiceSuccess(new JSONObject("{\"success\":1,\"fucntion\":\"games\",\"customerinfo\":{}}"));
        assertEquals("Meera Iyer", text(view, R.id.tvName));
        presenter.onWebServiceSuccess(new JSONObject("{\"success\":0,\"message\":\"No avatar yet\"}"));
        assertEquals("No avatar yet", ShadowToast.getTextOfLatestToast());
        // The loader is shown first so that the failure callback has something to hide.
        profile.showProgressBar();
        presenter.onWebserviceFailed(new VolleyError("Timed out"));
        assertEquals("Timed out", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, drawer.findViewById(R.id.loader).getVisibility());

        back(view);
        assertTrue(screen(drawer) instanceof GameCenter_Main);
        // Once the profile has been left, a failure no longer toasts, so the latest toast is still
        // "Timed out".
        presenter.onWebserviceFailed(new VolleyError("Late"));
        assertEquals("Timed out", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarTapAfterTheProfileFailedStaysOnTheProfile() {
        // This is set after StandInCase has set the host, so it overrides it and the profile
        // request fails.
        System.setProperty(WebServices_Impl.HOST_SETTING, "http://127.0.0.1:1");
        Drawer drawer = start();
        Fragment profile = openRow(drawer, 1);
        // The profile request fails, giving exactly one toast before the avatar is tapped.
        waitFor(() -> ShadowToast.shownToastCount() == 1);

        profile.getView().findViewById(R.id.iv_img).performClick();
        // With no profile data loaded, the avatar tap leaves the profile on screen.
        assertTrue(shown(screen(drawer)) instanceof GameCenter_Profile);
    }
}
