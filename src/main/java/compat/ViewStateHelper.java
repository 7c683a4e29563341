/*
 * Reads a view's state description and its window insets controller, wrapping the controller in
 * InsetsControllerWrapper.
 */
package compat;

import android.view.View;
import android.view.WindowInsetsController;

public abstract class ViewStateHelper {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static InsetsControllerWrapper getWindowInsetsController(View view) {
        WindowInsetsController windowInsetsController = view.getWindowInsetsController();
        // A missing controller yields null rather than a wrapper around null.
        if (windowInsetsController != null) {
            return new InsetsControllerWrapper(windowInsetsController);
        }
        return null;
    }
}
