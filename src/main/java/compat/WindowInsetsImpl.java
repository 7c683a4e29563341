/*
 * Keeps the root insets and root view for one wrapper; both stay null unless wrap saw an attached
 * view.
 */
package compat;

import android.view.View;

/**
 * What WindowInsetsWrapper keeps beside the platform insets.
 */
public final class WindowInsetsImpl {
    public WindowInsetsWrapper rootInsets;
    public View rootView;

    public void setRootInsets(WindowInsetsWrapper rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
