/*
 * Pairs a platform delegate to fall back on with the adapter that views actually hold.
 */
package compat;

import android.view.View;

/**
 * Wraps the accessibility delegate a view had, or the platform default, so that it keeps working
 * once the wrapper is installed through its adapter.
 */
public class AccessibilityDelegateWrapper {
    public final View.AccessibilityDelegate original;
    /**
     * Built before the constructor assigns original. The adapter reads original only when it is
     * called, so it sees the assigned value.
     */
    public final DelegateAdapter adapter = new DelegateAdapter(this);

    public AccessibilityDelegateWrapper() {
        // A fresh platform delegate supplies the default behaviour.
        this(new View.AccessibilityDelegate());
    }

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate original) {
        this.original = original;
    }
}
