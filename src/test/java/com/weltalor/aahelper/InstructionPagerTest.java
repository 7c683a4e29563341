/*
 * Drives MainActivity's instruction pages under Robolectric: a menu item is selected, the pager
 * buttons are clicked and the main looper's clock is advanced so the pages' auto-scroll can run.
 * Each test starts a fresh activity, so no pager state is carried from one test to the next. The
 * last test leaves the screen aside and checks that InstructionFragmentArgs refuses a bundle that
 * lacks a required value.
 */
package com.weltalor.aahelper;

import static com.weltalor.aahelper.AppTestSupport.click;
import static com.weltalor.aahelper.AppTestSupport.select;
import static com.weltalor.aahelper.AppTestSupport.start;
import static com.weltalor.aahelper.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.weltalor.aahelper.presentation.ui.activities.MainActivity;
import com.weltalor.aahelper.presentation.ui.fragments.guide.InstructionFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InstructionPagerTest {
    // The view with id nextButton steps back and the one with id previousButton steps forward.
    private static final int BACK = R.id.nextButton;
    private static final int FORWARD = R.id.previousButton;

    /**
     * ViewPager2 counts items from 0, so item 1 is the page whose indicator reads Step 2.
     */
    private static int page(MainActivity activity) {
        return ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem();
    }

    @Test
    public void stepsThroughTheTeamViewerInstructions() {
        MainActivity activity = start();
        select(activity, R.id.menuItem_TeamViewerSettings);
        assertEquals("TeamViewer settings", text(activity, R.id.descriptionText));
        assertEquals("Install TeamViewer on the phone.", text(activity, R.id.counterText));
        assertEquals("Step 1 of 3", text(activity, R.id.pageIndicatorText));
        // On the first step the back control is hidden; it becomes visible once one forward click
        // reaches step 2.
        assertEquals(View.GONE, activity.findViewById(BACK).getVisibility());
        click(activity, FORWARD);
        assertEquals("Connect the phone to the head unit.", text(activity, R.id.counterText));
        assertEquals("Step 2 of 3", text(activity, R.id.pageIndicatorText));
        assertEquals(View.VISIBLE, activity.findViewById(BACK).getVisibility());
        click(activity, FORWARD);
        // At step 3 of 3 the forward control hides, so the last page offers no way further on.
        assertEquals(View.GONE, activity.findViewById(FORWARD).getVisibility());
        click(activity, BACK);
        assertEquals("Step 2 of 3", text(activity, R.id.pageIndicatorText));
    }

    @Test
    public void autoScrollAdvancesUntilTheUserDragsThePager() {
        MainActivity activity = start();
        select(activity, R.id.menuItem_GBoxSettings);
        // Idling the looper for a set time runs the auto-scroll's delayed work; the test checks
        // only which page is reached after each wait.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(1, page(activity));
        ShadowLooper.idleMainLooper(2300, TimeUnit.MILLISECONDS);
        assertEquals(2, page(activity));
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // A fake drag with no movement is enough to count as the user touching the pager: ten more
        // seconds pass and the page stays at 2.
        pager.beginFakeDrag();
        pager.endFakeDrag();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(2, page(activity));
        assertEquals("Step 3 of 4", text(activity, R.id.pageIndicatorText));
    }

    @Test
    public void aButtonStopsAutoScrollForGood() {
        MainActivity activity = start();
        select(activity, R.id.menuItem_AnyDesktopSettings);
        // One click reaches page 1 and ten idle seconds leave it there, so a button press cancels
        // auto-scroll and nothing restarts it.
        click(activity, FORWARD);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, page(activity));
    }

    @Test
    public void argumentsAreRequired() {
        // The bundle is filled in three stages: instruction only, then with instructionItems
        // present but null, then with instruction set to null. fromBundle must throw
        // IllegalArgumentException at each stage.
        Bundle bundle = new Bundle();
        bundle.putString("instruction", "title");
        assertThrows(IllegalArgumentException.class, () -> InstructionFragmentArgs.fromBundle(bundle));
        bundle.putParcelableArray("instructionItems", null);
        assertThrows(IllegalArgumentException.class, () -> InstructionFragmentArgs.fromBundle(bundle));
        bundle.putString("instruction", null);
        assertThrows(IllegalArgumentException.class, () -> InstructionFragmentArgs.fromBundle(bundle));
    }
}
