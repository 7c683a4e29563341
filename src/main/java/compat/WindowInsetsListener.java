/*
 * Adapts a compat InsetsListener to the platform insets listener. Each dispatch wraps the platform
 * insets, lets the compat listener transform them and returns the platform form. Below API 30 it
 * also stores the raw insets for the view and, when they differ from the last call, requests
 * another insets pass after dispatch.
 */
package compat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public WindowInsetsWrapper lastInsets = null;
    public final InsetsListener listener;
    public final View view;

    public WindowInsetsListener(View view, InsetsListener insetsListener) {
        this.view = view;
        this.listener = insetsListener;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        WindowInsetsWrapper insets = WindowInsetsWrapper.wrap(view, windowInsets);
        int i = Build.VERSION.SDK_INT;
        InsetsListener insetsListener = this.listener;
        if (i < 30) {
            LegacyInsetsHelper.storeInsets(windowInsets, this.view);
            // Equal insets skip both the lastInsets update and the extra request, so the pass that
            // request triggers does not trigger yet another.
            if (insets.equals(this.lastInsets)) {
                return insetsListener.onApplyWindowInsets(view, insets).unwrap();
            }
        }
        // From API 30 every call updates lastInsets, though only the legacy path compares against
        // it.
        this.lastInsets = insets;
        WindowInsetsWrapper result = insetsListener.onApplyWindowInsets(view, insets);
        if (i >= 30) {
            return result.unwrap();
        }
        // Reached only below API 30 with insets that changed.
        ViewInsetsCompat.requestApplyInsets(view);
        return result.unwrap();
    }
}
