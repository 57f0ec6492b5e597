/*
 * Checks the Game Center menu and the games home that its first row opens. The tests read the four
 * menu rows, confirm that each row opens GameCenter_Dashboard on its own screen, and check that
 * the games list is filled from the web service and that Play starts a view intent. They also
 * drive HomePresenterImp directly and expect it to list only "games" replies, to toast failures,
 * and to stay silent after onDestroy.
 */
package com.valvoto.motorcycle_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valvoto.motorcycle_mall.Game_Center.Dashboard.GameCenter_Dashboard;
import com.valvoto.motorcycle_mall.Game_Center.Home.GameCenter_Home;
import com.valvoto.motorcycle_mall.Game_Center.Home.HomePresenterImp;
import com.valvoto.motorcycle_mall.Game_Center.Landing_Screen.Game_Center_Landing;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.GameCenter_Leaderboard;
import com.valvoto.motorcycle_mall.Game_Center.Main.GameCenter_Main;
import com.valvoto.motorcycle_mall.Game_Center.Profile.GameCenter_Profile;
import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainMenuTest extends StandInCase {

    @Test
    public void menuShowsFourRowsWithTheirIcons() {
        Drawer drawer = start();
        // Shows the menu again with getFragment, as openRow does, before its rows are read.
        drawer.getFragment(new GameCenter_Main(), -1);
        // The menu's root view is itself the RecyclerView, so its laid-out children are the rows.
        RecyclerView rows = (RecyclerView) screen(drawer).getView();
        String[] titles = {"Game Center", "Create Avatar", "Leaderboard", "Tutorial"};
        int[] icons = {R.drawable.gc_gamecenter, R.drawable.gc_avatar, R.drawable.gc_leaderboard, R.drawable.gc_tutorial};
        assertEquals(4, rows.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = rows.getChildAt(i);
            assertEquals(titles[i], text(row, R.id.tv_Title));
            ImageView icon = row.findViewById(R.id.iv_Logo);
            // Each icon is matched by the drawable resource it was created from, not by its
            // pixels.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachRowOpensTheDashboardOnItsScreen() {
        Drawer drawer = start();
        // Expected screen for each menu position, in order 0 to 3.
        Class<?>[] screens = {GameCenter_Home.class, GameCenter_Profile.class, GameCenter_Leaderboard.class,
                Game_Center_Landing.class};
        for (int i = 0; i < 4; i++) {
            // openRow shows the menu again each time, so the loop can tap every row in turn from a
            // fresh menu.
            assertEquals(screens[i], openRow(drawer, i).getClass());
            assertTrue(screen(drawer) instanceof GameCenter_Dashboard);
        }
    }

    @Test
    public void gamesHomeListsEveryGameAndPlayOpensItsLink() {
        Drawer drawer = start();
        Fragment home = openRow(drawer, 0);
        RecyclerView games = home.getView().findViewById(R.id.rv_games);
        // The games come from the web service reply, so the test waits until all four rows are
        // laid out.
        waitFor(() -> games.getChildCount() == 4);
        View row = games.getChildAt(1);
        assertEquals("Stunt Master", text(row, R.id.tv_Title));
        assertEquals("Stunts", text(row, R.id.tv_Desc));
        waitFor(() -> ((ImageView) row.findViewById(R.id.iv_img)).getDrawable() != null);
        row.findViewById(R.id.btnPlay).performClick();
        // Play must start an ACTION_VIEW intent whose data is the link of that game.
        Intent intent = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://games.example/stunt-master", intent.getDataString());

        back(home.getView());
        assertTrue(screen(drawer) instanceof GameCenter_Main);
        // After going back, a late failure for the home screen must not toast.
        new HomePresenterImp((GameCenter_Home) home).onWebserviceFailed(new VolleyError("Late"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void homePresenterListsOnlyGamesRepliesAndToastsTheMessage() throws Exception {
        Drawer drawer = start();
        GameCenter_Home home = (GameCenter_Home) openRow(drawer, 0);
        RecyclerView games = home.getView().findViewById(R.id.rv_games);
        waitFor(() -> games.getAdapter() != null);
        HomePresenterImp presenter = new HomePresenterImp(home);

        // A reply marked "categories" is ignored: the list keeps its four games.
        presenter.onWebServiceSuccess(new JSONObject("{\"success\":1,\"fucntion\":\"categories\",\"games\":[]}"));
        assertEquals(4, games.getAdapter().getItemCount());
        // A "games" reply replaces the list, so an empty "games" array leaves zero items.
        presenter.onWebServiceSuccess(new JSONObject("{\"success\":1,\"fucntion\":\"games\",\"games\":[]}"));
        assertEquals(0, games.getAdapter().getItemCount());
        presenter.onWebServiceSuccess(new JSONObject("{\"success\":0,\"message\":\"No games today\"}"));
        assertEquals("No games today", ShadowToast.getTextOfLatestToast());

        // After onDestroy the success-0 message is not toasted, so the count stays at the one from
        // "No games today".
        presenter.onDestroy();
        presenter.onWebServiceSuccess(new JSONObject("{\"success\":0,\"message\":\"Too late\"}"));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
