/*
 * Wraps delegate installation, accessibility change notices and content receiving for views.
 */
package compat;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * View helpers that work across SDK levels.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    /**
     * Returns the platform delegate, which is the wrapper's adapter, not the wrapper, when one was
     * set. View.getAccessibilityDelegate exists from API 29.
     */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateWrapper wrapper) {
        // Null removes the delegate; otherwise the view holds the adapter, which forwards to the
        // wrapper's original.
        view.setAccessibilityDelegate(wrapper == null ? null : wrapper.adapter);
    }

    /**
     * Tells accessibility services that the view's state changed: changeType is one of
     * AccessibilityEvent's CONTENT_CHANGE_TYPE flags.
     */
    public static void notifyAccessibilityStateChanged(View view, int changeType) {
        // The string is the accessibility service name, Context.ACCESSIBILITY_SERVICE.
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService("accessibility");
        // With no manager, or with accessibility off, nothing is sent.
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeType);
        ViewParent parent = view.getParent();
        if (parent != null) {
            // With a parent, the parent is told of the change, with the view as both child and
            // source. The event built above is sent only in the else branch.
            parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
        } else {
            // A view with no parent sends the event itself, skipping the view's own send checks.
            view.sendAccessibilityEventUnchecked(event);
        }
    }

    /**
     * Offers the content to the view and returns what it did not consume, or null when it took it
     * all. Receivers exist from API 31 on; below it nothing is consumed.
     */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        if (Build.VERSION.SDK_INT >= 31) {
            return ContentReceiverHelper.performReceiveContent(view, payload);
        }
        // Returned unchanged, so the whole payload counts as not consumed.
        return payload;
    }
}
