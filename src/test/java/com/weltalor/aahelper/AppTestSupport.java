/*
 * Shared helpers for the UI tests. start builds and resumes MainActivity, select and click act on
 * the drawer and on views, install adds a package to the test package manager, and screen collects
 * visible texts. Each action idles the main looper afterwards, so posted navigation and view
 * updates finish before a test reads the screen.
 */
package com.weltalor.aahelper;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationView;
import com.weltalor.aahelper.presentation.ui.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity and drives it as a user would. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Triggers the drawer item through its menu as a tap would, with flags 0.
     */
    static void select(MainActivity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.navViewNav)).getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    static void click(MainActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Registers a bare PackageInfo with the shadow package manager, so code that asks whether the
     * package is installed finds it.
     */
    static PackageInfo install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).installPackage(info);
        return info;
    }

    static String text(MainActivity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** The texts of the visible views below the nav host, in layout order. */
    static List<String> screen(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.findViewById(R.id.nav_host_fragment_content_main), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree, so hidden
        // buttons and rows leave no text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // Walks depth-first over children in index order, so a parent's text comes before its
        // children's; this is the layout order that tests compare.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
