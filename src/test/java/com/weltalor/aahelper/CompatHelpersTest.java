/*
 * Robolectric unit tests for the app's pool and compat helpers. Each test builds its own views and
 * calls the helper directly rather than going through MainActivity. They pin down return values,
 * exceptions and platform side effects such as accessibility events and fit-system-windows
 * requests.
 */
package com.weltalor.aahelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import app.pool.ObjectPool;

import compat.CompatTagProperty;
import compat.DelegateAdapter;
import compat.ImeShowingWindowCallback;
import compat.ViewStateHelper;
import compat.ViewTagFinder;
import compat.WindowInsetsHelper;
import compat.WindowInsetsListener;
import compat.WindowInsetsWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import ui.bindings.CalendarBinding;

@RunWith(RobolectricTestRunner.class)
public class CompatHelpersTest {
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void objectPoolHandsBackWhatWasReleasedAndRefusesDuplicates() {
        // Capacity 1: one released object fills the pool.
        ObjectPool pool = new ObjectPool(1);
        Object first = new Object();
        assertTrue(pool.tryRelease(first));
        // Releasing an object already held throws IllegalStateException instead of storing it
        // twice.
        assertThrows(IllegalStateException.class, () -> pool.tryRelease(first));
        // A different object is refused with false, since the only slot is taken.
        assertFalse(pool.tryRelease(new Object()));
        assertSame(first, pool.acquire());
        // The pool hands back the released object once, then returns null when empty.
        assertNull(pool.acquire());
        // A capacity of 0 is rejected by the constructor.
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0));
    }

    @Test
    public void tagPropertyBelowItsSdkReadsBackFromTheTagAndNotifies() {
        AccessibilityManager manager = (AccessibilityManager) context().getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(manager).setEnabled(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(view);
        // The SDK argument is one above the running level, so this property falls back to the view
        // tag instead of the platform setter.
        CompatTagProperty paneTitle = new CompatTagProperty(R.id.tag_accessibility_pane_title, CharSequence.class,
                AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE, Build.VERSION.SDK_INT + 1, 1);
        paneTitle.setValue(view, "Steps");
        assertEquals("Steps", paneTitle.getValue(view));
        // The value lives only in the tag: the platform pane title stays null, and a
        // DelegateAdapter is installed on the view.
        assertNull(view.getAccessibilityPaneTitle());
        assertTrue(view.getAccessibilityDelegate() instanceof DelegateAdapter);
        // Idling a second of looper time lets the delayed accessibility event go out; the newest
        // sent event must carry the pane-title change type.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        List<AccessibilityEvent> sent = shadowOf(manager).getSentAccessibilityEvents();
        assertTrue((sent.get(sent.size() - 1).getContentChangeTypes() & AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE) != 0);

        // A tag holding a value of the wrong type, an Integer here, reads back as null rather than
        // throwing.
        view.setTag(R.id.tag_accessibility_pane_title, 7);
        assertNull(paneTitle.getValue(view));

        // With SDK 28 at or below the running level, the value goes to the platform, so
        // isAccessibilityHeading reflects it and the getter reads it back.
        CompatTagProperty heading = new CompatTagProperty(R.id.tag_accessibility_heading, Boolean.class, 0, 28, 2);
        heading.setValue(view, true);
        assertTrue(view.isAccessibilityHeading());
        assertEquals(true, heading.getValue(view));
    }

    @Test
    public void insetsListenerPassesEqualInsetsOnWithoutASecondRequest() {
        // Forces the SDK level to 29 for the listener's version check; the parent's override
        // counts requestFitSystemWindows calls.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        int[] requests = {0};
        FrameLayout parent = new FrameLayout(context()) {
            @Override
            public void requestFitSystemWindows() {
                requests[0]++;
            }
        };
        View view = new View(context());
        parent.addView(view);
        List<WindowInsetsWrapper> seen = new ArrayList<>();
        WindowInsetsListener listener = new WindowInsetsListener(view, (v, insets) -> {
            seen.add(insets);
            return insets;
        });
        // Insets with 24 pixels at the top and zero on every other side.
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        assertSame(insets, listener.onApplyWindowInsets(view, insets));
        // The first insets pass through as the same object and cause one request.
        assertEquals(1, requests[0]);
        // An equal copy comes back equal and adds no request, though the callback still sees both
        // deliveries.
        assertEquals(insets, listener.onApplyWindowInsets(view, new WindowInsets(insets)));
        assertEquals(1, requests[0]);
        assertEquals(2, seen.size());
    }

    @Test
    public void rootInsetsAndControllerNeedAnAttachedView() {
        View detached = new View(context());
        // A view outside any window has no root insets, so the result is null.
        assertNull(WindowInsetsHelper.getRootInsets(detached));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        WindowInsetsWrapper root = WindowInsetsHelper.getRootInsets(content);
        // The wrapper's impl points back to the wrapper and to the content's root view.
        assertSame(root, root.impl.rootInsets);
        assertSame(content.getRootView(), root.impl.rootView);
        // The helper's wrapper must hold the very controller the platform gives the view.
        assertSame(content.getWindowInsetsController(), ViewStateHelper.getWindowInsetsController(content).controller);
    }

    @Test
    public void imeCallbackShowsTheKeyboardThroughItsController() {
        List<Integer> shown = new ArrayList<>();
        // The constructor arguments are null and 0; only the controller field matters here.
        ImeShowingWindowCallback callback = new ImeShowingWindowCallback(null, 0);
        // A dynamic proxy implements WindowInsetsController, records the type argument of each
        // show call and returns null for every method.
        callback.insetsController = (WindowInsetsController) java.lang.reflect.Proxy.newProxyInstance(
                WindowInsetsController.class.getClassLoader(), new Class[]{WindowInsetsController.class}, (proxy, method, args) -> {
                    if (method.getName().equals("show")) {
                        shown.add((Integer) args[0]);
                    }
                    return null;
                });
        callback.showIme();
        // Exactly one show call was made, with the IME type.
        assertEquals(List.of(WindowInsets.Type.ime()), shown);
    }

    @Test
    public void tagFinderSearchesTrackedViewsOnly() {
        ViewTagFinder finder = new ViewTagFinder();
        FrameLayout group = new FrameLayout(context());
        View child = new View(context());
        group.addView(child);
        // Without trackedViews set, nothing is searched and null comes back.
        assertNull(finder.findPendingView(group));
        finder.trackedViews = new WeakHashMap();
        finder.trackedViews.put(group, Boolean.TRUE);
        finder.trackedViews.put(child, Boolean.TRUE);
        // Tracked views without a listener tag still give null.
        assertNull(finder.findPendingView(group));
        ArrayList<Object> listeners = new ArrayList<>();
        listeners.add("not a listener");
        child.setTag(R.id.tag_unhandled_key_listeners, listeners);
        // A tag list with an entry that is not a listener makes the search throw
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> finder.findPendingView(group));
    }

    @Test
    public void calendarBindingReadsTheCalendarStyles() {
        Context themed = new ContextThemeWrapper(context(), R.style.Theme_AAHelper);
        CalendarBinding binding = new CalendarBinding(themed);
        // Under the app theme, both fields come out as CalendarItemStyle instances.
        assertTrue(binding.scrollView instanceof androidx.appcompat.widget.CalendarItemStyle);
        assertTrue(binding.nextButton instanceof androidx.appcompat.widget.CalendarItemStyle);
        // Under the plain platform theme, the constructor throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new CalendarBinding(new ContextThemeWrapper(context(), android.R.style.Theme)));
    }
}
