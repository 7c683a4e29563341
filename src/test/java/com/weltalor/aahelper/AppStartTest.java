/*
 * Robolectric test that launches MainActivity once and checks the first screen: the custom
 * application class, the toolbar title, the drawer menu and the home texts.
 */
package com.weltalor.aahelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.view.Menu;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.weltalor.aahelper.presentation.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsOnTheHomeScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted to the main thread during setup, such as building the first fragment's
        // views, before anything is read.
        ShadowLooper.idleMainLooper();

        MaterialToolbar toolbar = activity.findViewById(R.id.topAppBar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        Menu menu = ((NavigationView) activity.findViewById(R.id.navViewNav)).getMenu();
        // The drawer holds exactly 11 items; adding or removing one changes this count.
        assertEquals(11, menu.size());
        assertEquals(activity.getString(R.string.microg_download_alert_title), menu.findItem(R.id.menuItem_ForMicroG).getTitle().toString());
        assertEquals(activity.getString(R.string.home_title), ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        // The home body text includes the device manufacturer, which the test reads from
        // Build.MANUFACTURER.
        assertTrue(((TextView) activity.findViewById(R.id.bodyText)).getText().toString().contains(Build.MANUFACTURER));
    }
}
