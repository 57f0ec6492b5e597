/*
 * Walks the leaderboard from the Game Center menu and checks what LeaderboardPresenterImp does
 * with replies. The first test opens menu row 2, reads each tab's podium and list rows, and goes
 * back to the menu. The second test feeds hand-made JSON to the presenter and expects it to show
 * only "leaderboard" replies and to toast only until onDestroy. Each step waits on the main looper
 * through the helpers of StandInCase, because replies arrive from the local web service
 * asynchronously.
 */
package com.valvoto.motorcycle_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.LeaderboardPresenterImp;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Leaderboard_MVP_Contracts;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Model.LeaderboardModelImpl;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.ScoreCard.Global_Leaderboard;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.ScoreCard.National_Leaderboard;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.ScoreCard.Region_Leaderboard;
import com.valvoto.motorcycle_mall.Game_Center.Main.GameCenter_Main;
import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LeaderboardTest extends StandInCase {

    @Test
    public void eachPageRanksItsPlayersAndBackOpensTheMenu() {
        Drawer drawer = start();
        Fragment leaderboard = openRow(drawer, 2);
        // Region holds four players, so three fill the podium and one, Kiran with 120, is the only
        // list row.
        assertRanking(page(leaderboard, Region_Leaderboard.class),
                "Rao", "360", "Iyer", "330", "Patil", "200", "Kiran 120");
        // Tapping the National tab shows that page; its five players leave two list rows after the
        // podium.
        leaderboard.getView().findViewById(R.id.tvNational).performClick();
        assertRanking(page(leaderboard, National_Leaderboard.class),
                "Shah", "550", "Rao", "360", "Iyer", "330", "Rohan 200", "Kiran 120");
        leaderboard.getView().findViewById(R.id.tvGlobal).performClick();
        // Global holds seven players: three on the podium and four list rows, from Meera 330 down
        // to Kiran 120.
        Fragment global = page(leaderboard, Global_Leaderboard.class);
        assertRanking(global, "Lena", "630", "Vikram", "550", "Asha", "360",
                "Meera 330", "Rohan 200", "Tom 150", "Kiran 120");

        back(global.getView());
        // Back from a leaderboard page returns Drawer to GameCenter_Main, not to the dashboard.
        assertTrue(screen(drawer) instanceof GameCenter_Main);
        // Once the page has been left, a late failure for it must show no toast.
        new LeaderboardPresenterImp((Global_Leaderboard) global).onWebserviceFailed(new VolleyError("Late"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void presenterShowsOnlyLeaderboardRepliesUntilDestroyed() throws Exception {
        Drawer drawer = start();
        Region_Leaderboard region = page(openRow(drawer, 2), Region_Leaderboard.class);
        RecyclerView list = region.getView().findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null);
        LeaderboardPresenterImp presenter = new LeaderboardPresenterImp(region);
        // Template for a successful reply, where %s fills the "fucntion" value. It holds one
        // first-place player named Solo with score 5, no second or third entry, and an empty list.
        String reply = "{\"success\":1,\"fucntion\":\"%s\","
                + "\"first\":{\"CustomerFName\":\"Solo\",\"CustomerLName\":\"Solo\",\"Score\":\"5\"},\"list\":[]}";

        // A reply marked "games" is ignored, so the podium still shows Rao from the real reply.
        presenter.onWebServiceSuccess(new JSONObject(String.format(reply, "games")));
        assertEquals("Rao", text(region.getView(), R.id.tvfstName));
        presenter.onWebServiceSuccess(new JSONObject(String.format(reply, "leaderboard")));
        // Only the first place changes: the reply carries no "second" object, so Iyer stays in
        // second place.
        assertEquals("Solo", text(region.getView(), R.id.tvfstName));
        assertEquals("Iyer", text(region.getView(), R.id.tvsecName));
        assertEquals(0, list.getAdapter().getItemCount());
        // After tapping Global, the test expects both the National and the Global page among the
        // leaderboard's child fragments, so it can drive each with its own presenter.
        region.getParentFragment().getView().findViewById(R.id.tvGlobal).performClick();
        for (Fragment page : Arrays.asList(page(region.getParentFragment(), National_Leaderboard.class),
                page(region.getParentFragment(), Global_Leaderboard.class))) {
            RecyclerView rows = page.getView().findViewById(R.id.rv);
            waitFor(() -> rows.getAdapter() != null);
            new LeaderboardPresenterImp((Leaderboard_MVP_Contracts.LeaderboardView) page)
                    .onWebServiceSuccess(new JSONObject(String.format(reply, "leaderboard")));
            assertEquals("Solo", text(page.getView(), R.id.tvfstName));
            assertEquals(0, rows.getAdapter().getItemCount());
        }

        // Asking the model for a filter the service does not know makes it answer success 0 with a
        // message, which the presenter toasts.
        new LeaderboardModelImpl().getWebApiResponse("Local", presenter);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unknown FilterType: Local", ShadowToast.getTextOfLatestToast());

        // After onDestroy, neither a success-0 reply nor a failure toasts, so the count stays at
        // the single toast for "Local".
        presenter.onDestroy();
        presenter.onWebServiceSuccess(new JSONObject("{\"success\":0,\"message\":\"Too late\"}"));
        presenter.onWebserviceFailed(new VolleyError("Too late"));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(Fragment leaderboard, Class<T> type) {
        // Idling first commits pending fragment transactions, so a page that a tab tap has just
        // added can be found.
        idle();
        for (Fragment page : leaderboard.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                // Returns the first child fragment of the asked type; an AssertionError naming the
                // type is thrown when there is none.
                return (T) page;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The podium's names and scores, then each list row's name and score. */
    private static void assertRanking(Fragment page, String... expected) {
        View view = page.getView();
        RecyclerView list = view.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null);
        // The list is flattened as six podium texts (name, score, name, score, name, score)
        // followed by one "name score" string per row, so a single equality checks order and count
        // together.
        List<String> ranking = new ArrayList<>();
        for (int id : new int[]{R.id.tvfstName, R.id.tvfstscore, R.id.tvsecName, R.id.tvSecscore,
                R.id.tvthirdName, R.id.tvthirdscore}) {
            ranking.add(text(view, id));
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // row() binds each position into a fresh holder, so rows that are scrolled off the
            // screen are read too.
            ranking.add(text(row(list, i), R.id.tvName) + " " + text(row(list, i), R.id.tvScore));
        }
        assertEquals(Arrays.asList(expected), ranking);
        // The first-place image must also have been loaded before the check passes.
        waitFor(() -> ((ImageView) view.findViewById(R.id.iv_fst)).getDrawable() != null);
    }
}
