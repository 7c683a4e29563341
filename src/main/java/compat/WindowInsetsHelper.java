/*
 * Sets scroll indicators and reads a view's root window insets as a compat wrapper.
 */
package compat;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static void setScrollIndicators(View view, int i, int i2) {
        // i holds the indicator flags and i2 the mask of flags to change.
        view.setScrollIndicators(i, i2);
    }

    public static WindowInsetsWrapper getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            // No root insets gives null instead of an empty wrapper.
            return null;
        }
        // The wrapper records itself as the root insets together with the view's root view.
        WindowInsetsWrapper insets = WindowInsetsWrapper.wrap(null, rootWindowInsets);
        WindowInsetsImpl impl = insets.impl;
        impl.setRootInsets(insets);
        impl.setRootView(view.getRootView());
        return insets;
    }
}
