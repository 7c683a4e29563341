/*
 * Holds a view's platform insets controller, which exists from API 30, as given.
 */
package compat;

import android.view.WindowInsetsController;

/**
 * A view's WindowInsetsController (API 30).
 */
public final class InsetsControllerWrapper {
    public final WindowInsetsController controller;

    public InsetsControllerWrapper(WindowInsetsController controller) {
        this.controller = controller;
    }
}
