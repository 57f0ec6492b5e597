/*
 * Tests of the path from the dashboard into the Game Center. They start a Drawer, check which
 * fragment is on screen, and click through the Game Center button, the landing pager and Get
 * Started. They also feed LandingPresenterImp hand-built replies and check the pages, the loader
 * and the toasts with Robolectric's ShadowToast.
 */
package com.valvoto.motorcycle_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.valvoto.motorcycle_mall.DashBoard.DashBoard_New;
import com.valvoto.motorcycle_mall.Game_Center.Landing_Screen.Game_Center_Landing;
import com.valvoto.motorcycle_mall.Game_Center.Landing_Screen.LandingPresenterImp;
import com.valvoto.motorcycle_mall.Game_Center.Main.GameCenter_Main;
import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LandingTest extends StandInCase {

    @Test
    public void startShowsTheDashboard() {
        Drawer drawer = start();
        assertTrue(screen(drawer) instanceof DashBoard_New);
        assertEquals("Game Center", ((Button) drawer.findViewById(R.id.btnGameCenter)).getText().toString());
    }

    @Test
    public void landingShowsEachGameCenterAndGetStartedOpensTheMenu() {
        Drawer drawer = start();
        drawer.findViewById(R.id.btnGameCenter).performClick();
        assertTrue(screen(drawer) instanceof Game_Center_Landing);
        ViewPager pager = drawer.findViewById(R.id.gc_landing);
        View getStarted = drawer.findViewById(R.id.btnGetStarted);
        // The checks below wait until Get Started is visible, which the test treats as the landing
        // having loaded.
        waitFor(() -> getStarted.getVisibility() == View.VISIBLE);
        assertEquals(3, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        assertEquals("Ride and Race", text(page, R.id.tvLandingTitle));
        assertEquals("Race riders from your region and climb the leaderboard.", text(page, R.id.tvLandingDesc));
        // Waits for the page's loader image to go away before checking that the center image holds
        // a drawable.
        waitFor(() -> page.findViewById(R.id.imgLoader).getVisibility() == View.GONE);
        assertNotNull(((ImageView) page.findViewById(R.id.imgLandingCenter)).getDrawable());
        // The indicator holds one child per page, three here.
        assertEquals(3, ((ViewGroup) drawer.findViewById(R.id.titles)).getChildCount());
        getStarted.performClick();
        assertTrue(screen(drawer) instanceof GameCenter_Main);
    }

    @Test
    public void backOnTheLandingOpensTheDashboard() {
        Drawer drawer = start();
        drawer.getFragment(new Game_Center_Landing(), -1);
        Game_Center_Landing landing = (Game_Center_Landing) screen(drawer);
        // After back, the landing is detached, and a late failure sent to its presenter must show
        // no toast.
        back(landing.getView());
        assertTrue(screen(drawer) instanceof DashBoard_New);
        new LandingPresenterImp(landing).onWebserviceFailed(new VolleyError("Late"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void presenterShowsTheSlidesOrTheMessageAndHidesTheLoaderEitherWay() throws JSONException {
        Drawer drawer = start();
        drawer.findViewById(R.id.btnGameCenter).performClick();
        Game_Center_Landing landing = (Game_Center_Landing) screen(drawer);
        waitFor(() -> drawer.findViewById(R.id.btnGetStarted).getVisibility() == View.VISIBLE);
        LandingPresenterImp presenter = new LandingPresenterImp(landing);
        ViewPager pager = drawer.findViewById(R.id.gc_landing);
        View loader = drawer.findViewById(R.id.loader);

        // A success reply with one gamecenters entry replaces the three pages with one; the empty
        // Image still yields a page.
        presenter.onWebServiceSuccess(new JSONObject(
                "{\"success\":\"1\",\"gamecenters\":[{\"Image\":\"\",\"Title\":\"T\",\"Description\":\"D\"}]}"));
        assertEquals(1, pager.getAdapter().getCount());

        // A success value other than "1" shows the reply's message as a toast.
        presenter.onWebServiceSuccess(new JSONObject("{\"success\":2,\"message\":\"Closed today\"}"));
        assertEquals("Closed today", ShadowToast.getTextOfLatestToast());

        // The loader is shown first, so the next check proves that even an empty reply with no
        // success key hides it.
        landing.showProgressBar();
        presenter.onWebServiceSuccess(new JSONObject("{}"));
        assertEquals(View.GONE, loader.getVisibility());
        // Still one toast and one page: the empty reply adds no message and keeps the earlier
        // slides.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, pager.getAdapter().getCount());
    }
}
