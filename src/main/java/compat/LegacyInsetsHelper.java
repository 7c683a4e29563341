/*
 * Forwards the insets a view receives to the listener stored under its insets-animation tag.
 */
package compat;

import android.view.View;
import android.view.WindowInsets;

import com.weltalor.aahelper.R;

/**
 * Below API 30 insets animations are emulated: the insets a view receives go to the listener kept
 * in its insets-animation tag as well.
 */
public final class LegacyInsetsHelper {
    private LegacyInsetsHelper() {
    }

    public static void storeInsets(WindowInsets insets, View view) {
        // A tag of any other type fails here with ClassCastException.
        View.OnApplyWindowInsetsListener callback = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        // With no stored callback there is nothing to forward; the callback's returned insets are
        // ignored.
        if (callback != null) {
            callback.onApplyWindowInsets(view, insets);
        }
    }
}
