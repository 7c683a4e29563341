/*
 * Forwards four accessibility callbacks from the view to the wrapper's original delegate. Only
 * node info setup, sending events, performing actions and populating events are overridden. Any
 * other delegate call runs the platform's default and does not reach the original.
 */
package compat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The platform delegate that a view holds for an AccessibilityDelegateWrapper; every call goes to
 * the wrapped delegate.
 */
public final class DelegateAdapter extends View.AccessibilityDelegate {
    /**
     * Read on every call, so original is looked up after the wrapper's constructor has finished.
     */
    public final AccessibilityDelegateWrapper wrapper;

    public DelegateAdapter(AccessibilityDelegateWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        wrapper.original.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        wrapper.original.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The original's result is returned as is; false tells the view the action was not
        // handled.
        return wrapper.original.performAccessibilityAction(host, action, args);
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        wrapper.original.onPopulateAccessibilityEvent(host, event);
    }
}
