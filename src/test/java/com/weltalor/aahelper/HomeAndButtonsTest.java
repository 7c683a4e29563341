/*
 * Robolectric tests of the home screen variants and of the two buttons that move between drawer
 * entries. Each test starts MainActivity, selects drawer items or clicks buttons, and then checks
 * the title, body, button labels and which drawer item is checked. The expected order of entries
 * and the restoring of earlier screens are fixed here.
 */
package com.weltalor.aahelper;

import static com.weltalor.aahelper.AppTestSupport.click;
import static com.weltalor.aahelper.AppTestSupport.select;
import static com.weltalor.aahelper.AppTestSupport.start;
import static com.weltalor.aahelper.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.weltalor.aahelper.presentation.ui.activities.MainActivity;
import com.weltalor.aahelper.presentation.ui.fragments.guide.HomeFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAndButtonsTest {
    private static int checked(MainActivity activity) {
        // Reads the id of the drawer item currently checked.
        return ((NavigationView) activity.findViewById(R.id.navViewNav)).getCheckedItem().getItemId();
    }

    private static void assertButtons(MainActivity activity, String first, String second) {
        View b1 = activity.findViewById(R.id.btnTrickSelection);
        View b2 = activity.findViewById(R.id.btnBack);
        // A null expectation means the button is not visible; otherwise its label must match.
        assertEquals(first, b1.getVisibility() == View.VISIBLE ? text(activity, R.id.btnTrickSelection) : null);
        assertEquals(second, b2.getVisibility() == View.VISIBLE ? text(activity, R.id.btnBack) : null);
    }

    @Test
    public void drawerItemsShowTheHomeVariants() {
        MainActivity activity = start();
        select(activity, R.id.menuItem_AirDettorUsb);
        assertEquals("Special selection", text(activity, R.id.titleText));
        assertEquals(activity.getString(R.string.special_body), text(activity, R.id.bodyText));
        assertButtons(activity, "To special selection", "Back");
        select(activity, R.id.menuItem_ResultsFragment);
        assertEquals("Results", text(activity, R.id.titleText));
        // The Results variant shows only the first button.
        assertButtons(activity, "To trick selection", null);
        select(activity, R.id.menuItem_MainFragment);
        assertEquals("Android Auto helper", text(activity, R.id.titleText));
        assertEquals(R.id.menuItem_MainFragment, checked(activity));
    }

    @Test
    public void buttonsStepThroughTheDrawerSkippingTheMainItem() {
        MainActivity activity = start();
        // On the home screen only btnBack shows, labelled Next.
        assertButtons(activity, null, "Next");
        select(activity, R.id.menuItem_MainFragment);
        // Next from the main item moves to the following drawer entry, menuItem_ForMicroG, then on
        // to menuItem_ForGBox.
        click(activity, R.id.btnBack);
        assertEquals(R.id.menuItem_ForMicroG, checked(activity));
        assertEquals("MicroG services", text(activity, R.id.headerText));
        assertButtons(activity, "To trick selection", "Next");
        click(activity, R.id.btnBack);
        assertEquals(R.id.menuItem_ForGBox, checked(activity));
        // The trick-selection button returns from the later entry to menuItem_ForMicroG.
        click(activity, R.id.btnTrickSelection);
        assertEquals(R.id.menuItem_ForMicroG, checked(activity));
        select(activity, R.id.menuItem_ResultsFragment);
        click(activity, R.id.btnBack);
        // On Results, Next leaves the checked item unchanged.
        assertEquals(R.id.menuItem_ResultsFragment, checked(activity));
    }

    @Test
    public void specialGoesToResultsAndResultsGoesBack() {
        MainActivity activity = start();
        select(activity, R.id.menuItem_AirDettorUsb);
        // From the special screen the first button leads to Results, and from Results it leads
        // back again.
        click(activity, R.id.btnTrickSelection);
        assertEquals("Results", text(activity, R.id.titleText));
        assertEquals(R.id.menuItem_ResultsFragment, checked(activity));
        click(activity, R.id.btnTrickSelection);
        assertEquals("Special selection", text(activity, R.id.titleText));
        assertEquals(R.id.menuItem_AirDettorUsb, checked(activity));
    }

    @Test
    public void mainItemGoesBackToTheScreenItRestores() {
        MainActivity activity = start();
        select(activity, R.id.menuItem_ForMicroG);
        select(activity, R.id.menuItem_AirDettorUsb);
        select(activity, R.id.menuItem_MainFragment);
        // After the main item, the first button restores the last screen visited, here the special
        // selection, not the earlier list.
        click(activity, R.id.btnTrickSelection);
        assertEquals("Special selection", text(activity, R.id.titleText));
        assertEquals(R.id.menuItem_AirDettorUsb, checked(activity));
        assertButtons(activity, "To special selection", "Back");
    }

    @Test
    public void backStopsAndLeavesTheActivity() {
        MainActivity activity = start();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back on the start screen finishes the activity instead of staying on it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeArgumentsDefaultToHomeAndRefuseNull() {
        // A missing contentType falls back to home.
        assertEquals("home", HomeFragmentArgs.fromBundle(new Bundle()).contentType);
        Bundle bundle = new Bundle();
        bundle.putString("contentType", null);
        // An explicit null is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> HomeFragmentArgs.fromBundle(bundle));
    }
}
