package com.valvoto.motorcycle_mall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;

import org.junit.Test;

/**
 * The README's start command, not a test (the suite leaves it out): starts the stand-in web
 * service, launches Drawer under Robolectric pointed at it, and prints what the first screen
 * shows. Run it with: mvn -q test -Dtest=StartApp
 */
public class StartApp extends StandInCase {

    @Test
    public void launch() {
        Drawer drawer = start();
        System.out.println("Drawer shows " + screen(drawer).getClass().getSimpleName() + ":");
        print(drawer.findViewById(R.id.container));
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
