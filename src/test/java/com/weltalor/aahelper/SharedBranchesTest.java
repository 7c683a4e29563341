/*
 * Calls small helper classes from app.guide and app.navigation directly, away from the screens
 * that normally use them. Most take an object and an int, and the int picks which case of invoke,
 * emit or the callback runs: the same supplier can return a packed number, a view model scope or
 * its owner unchanged. Each test builds its own FragmentActivity or MainActivity. It then checks
 * an outcome that can be seen: a returned object, a thrown exception or a changed view.
 */
package com.weltalor.aahelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import app.guide.AppButtonClickListener;
import app.guide.FragmentArgsSupplier;
import app.guide.FragmentProviderSupplier;
import app.guide.InstructionPageListener;
import app.guide.InstructionTouchListener;
import app.guide.StateFlowCollector;
import app.navigation.BackPressCallback;

import com.weltalor.aahelper.presentation.ui.activities.MainActivity;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.internal.AbortFlowException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SharedBranchesTest {
    @Test
    public void argsSupplierPacksVersionsAndHandsOtherOwnersBack() {
        // Case 3 packs the version as major shifted 64 bits, minor shifted 32 and patch: 2^64 +
        // 2·2^32 + 3 = 18446744073709551616 + 8589934592 + 3 = 18446744082299486211.
        assertEquals(new BigInteger("18446744082299486211"), new FragmentArgsSupplier(new androidx.window.core.Version(1, 2, 3), 3).invoke());
        ViewModel model = new ViewModel() {
        };
        // Case 2 turns a view model into its viewModelScope, the same instance each time. Case 9
        // hands the owner back untouched.
        assertSame(ViewModelKt.getViewModelScope(model), new FragmentArgsSupplier(model, 2).invoke());
        Object owner = new Object();
        assertSame(owner, new FragmentArgsSupplier(owner, 9).invoke());
    }

    @Test
    public void providerSupplierNeedsArgumentsAndAnActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        // Case 5, on a fragment with no arguments, throws IllegalStateException whose message ends
        // in has null arguments. Case 3, on a fragment that has arguments, returns that same
        // Bundle.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new FragmentProviderSupplier(fragment, 5).invoke());
        assertTrue(error.getMessage().endsWith(" has null arguments"));
        Fragment withArgs = new Fragment();
        Bundle bundle = new Bundle();
        withArgs.setArguments(bundle);
        assertSame(bundle, new FragmentProviderSupplier(withArgs, 3).invoke());
        // Cases 6 and 7 use the attached fragment, whose host activity supplies the ViewModelStore
        // and the default factory that are returned.
        assertSame(activity.getViewModelStore(), new FragmentProviderSupplier(fragment, 6).invoke());
        assertSame(activity.getDefaultViewModelProviderFactory(), new FragmentProviderSupplier(fragment, 7).invoke());
    }

    @Test
    public void collectorHandsWindowLayoutsToThePaneAndStopsAFirstCollection() {
        androidx.slidingpanelayout.widget.SlidingPaneLayout pane = new androidx.slidingpanelayout.widget.SlidingPaneLayout(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        androidx.slidingpanelayout.widget.FoldingFeatureObserver observer = new androidx.slidingpanelayout.widget.FoldingFeatureObserver();
        androidx.window.layout.WindowLayoutInfo layout = new androidx.window.layout.WindowLayoutInfo(Collections.singletonList(new Rect(0, 0, 10, 10)));
        // While the observer has no listener, case 2 drops the layout without failing. Once a
        // listener holds the pane, the same emit stores the layout on the pane and requests a new
        // layout pass.
        new StateFlowCollector(observer, 2).emit(layout, null);
        observer.listener = new androidx.slidingpanelayout.widget.FoldingFeatureObserver.Listener(pane);
        new StateFlowCollector(observer, 2).emit(layout, null);
        assertSame(layout, pane.windowLayout);
        assertTrue(pane.isLayoutRequested());

        Ref.ObjectRef<Object> first = new Ref.ObjectRef<>();
        // Case 3 stores the first value in the ObjectRef and then throws AbortFlowException, the
        // way a first-value collection stops its flow after one item.
        assertThrows(AbortFlowException.class, () -> new StateFlowCollector(first, 3).emit("value", null));
        assertEquals("value", first.element);
    }

    @Test
    public void fragmentBackCallbackPopsItsBackStackThenStepsAside() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(new Fragment(), "f").addToBackStack(null).commit();
        BackPressCallback callback = new BackPressCallback(activity.getSupportFragmentManager());
        callback.setEnabled(true);
        // The first press pops the single back stack entry and leaves the callback enabled. The
        // second press finds nothing to pop and disables the callback, so later back presses go
        // past it.
        callback.handleOnBackPressed();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(callback.isEnabled());
        callback.handleOnBackPressed();
        assertFalse(callback.isEnabled());
    }

    @Test
    public void endIconReleaseTogglesTheDropdown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"One", "Two"}));
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(field);
        com.google.android.material.textfield.DropdownEndIconDelegate delegate = new com.google.android.material.textfield.DropdownEndIconDelegate(new ImageButton(activity), field);
        InstructionTouchListener listener = new InstructionTouchListener(delegate, 1);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
        // On ACTION_UP the listener returns false, leaving the touch unconsumed.
        assertFalse(listener.onTouch(delegate.endIcon, up));
        assertTrue(field.isPopupShowing());
        // After the first release the popup is open, the delegate is marked dirty and a release
        // time has been recorded.
        assertTrue(delegate.dropdownPopupDirty);
        assertTrue(delegate.dropdownPopupActivatedAt > 0);
        // Setting the release time to 0 makes the last release look long past, so the second
        // release closes the popup instead of being swallowed by the dirty mark.
        delegate.dropdownPopupActivatedAt = 0;
        listener.onTouch(delegate.endIcon, up);
        assertFalse(field.isPopupShowing());
    }

    @Test
    public void pageListenerForwardsToItsCallbacks() {
        InstructionPageListener listener = new InstructionPageListener();
        ArrayList<Integer> pages = new ArrayList<>();
        ((ArrayList) listener.callbacks).add(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                pages.add(position);
                ((ArrayList) listener.callbacks).add(this);
            }
        });
        // The callback adds itself to the list while that list is being dispatched. onPageSelected
        // then throws IllegalStateException, but only after the first callback has recorded page
        // 2.
        assertThrows(IllegalStateException.class, () -> listener.onPageSelected(2));
        assertEquals(Collections.singletonList(2), pages);
    }

    @Test
    public void navigationButtonGoesUp() {
        MainActivity activity = AppTestSupport.start();
        AppTestSupport.select(activity, R.id.menuItem_ForMicroG);
        // Case 2 navigates up through navController and appBarConfiguration: from the microG page
        // this lands on switchFragment. onClick accepts a null view here.
        new AppButtonClickListener(2, activity.navController, activity.appBarConfiguration).onClick(null);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.switchFragment, activity.navController.getCurrentDestination().getId());
    }
}
