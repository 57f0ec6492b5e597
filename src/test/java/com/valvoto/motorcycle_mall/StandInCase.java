package com.valvoto.motorcycle_mall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.motorcycle_mall.Game_Center.Main.GameCenter_Main;
import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;
import com.valvoto.motorcycle_mall.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopWebService;

/**
 * Starts the stand-in web service of stubs/ once, points the app at it, and drives the app from
 * Drawer as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInCase {

    private static ShopWebService standIn;

    @Before
    public void pointAtStandIn() throws IOException {
        if (standIn == null) {
            standIn = new ShopWebService(0, Paths.get("stubs"));
        }
        System.setProperty(WebServices_Impl.HOST_SETTING, "http://127.0.0.1:" + standIn.port());
    }

    protected static Drawer start() {
        Drawer drawer = Robolectric.buildActivity(Drawer.class).setup().get();
        idle();
        return drawer;
    }

    /** The screen that Drawer shows. */
    protected static Fragment screen(Drawer drawer) {
        idle();
        return drawer.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps row position of GameCenter_Main; returns the screen that the dashboard then shows. */
    protected static Fragment openRow(Drawer drawer, int position) {
        drawer.getFragment(new GameCenter_Main(), -1);
        RecyclerView rows = (RecyclerView) screen(drawer).getView();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        Fragment dashboard = screen(drawer);
        waitFor(() -> shown(dashboard) != null);
        return shown(dashboard);
    }

    /** The screen that GameCenter_Dashboard's navigation host shows, or null before it shows one. */
    protected static Fragment shown(Fragment dashboard) {
        Fragment host = dashboard.getChildFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Row position of list as its adapter binds it, whether or not it is on the screen. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static void back(View view) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
