/*
 * Asks the framework to dispatch insets to a view again on its next layout pass.
 */
package compat;

import android.view.View;

/**
 * Insets requests on views.
 */
public final class ViewInsetsCompat {
    private ViewInsetsCompat() {
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
