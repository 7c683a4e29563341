/*
 * Shows the soft keyboard through a WindowInsetsController, then runs the base behaviour. The
 * controller set on this object is preferred, the target view's controller is the fallback, and
 * with neither only the base call runs.
 */
package compat;

import platform.PlatformWrapper;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public final class ImeShowingWindowCallback extends PlatformWrapper {
    public WindowInsetsController insetsController;
    public View imeTarget;

    public ImeShowingWindowCallback(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final void showIme() {
        View view = this.imeTarget;
        // Below API 33 the input method manager's isActive is called and its result discarded.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = this.insetsController;
        if (windowInsetsController == null) {
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            } else {
                windowInsetsController = null;
            }
        }
        if (windowInsetsController != null) {
            // WindowInsets.Type.ime selects the keyboard inset type alone.
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.showIme();
    }
}
