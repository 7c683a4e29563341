/*
 * Reads and writes three accessibility properties directly on the view. These View methods exist
 * from API 28, so callers must reach them only on that level or later.
 */
package compat;

import android.view.View;

/**
 * The accessibility properties that CompatTagProperty reads and writes through the framework
 * (API 28): screen-reader focusable, pane title and heading.
 */
public final class AccessibilityPropertyApi {
    private AccessibilityPropertyApi() {
    }

    public static Boolean getPrimaryFlag(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setPrimaryFlag(View view, Boolean value) {
        // Null counts as false, so passing null clears the flag.
        view.setScreenReaderFocusable(value != null && value);
    }

    public static CharSequence getText(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setText(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }

    public static Boolean getSecondaryFlag(View view) {
        return view.isAccessibilityHeading();
    }

    public static void setSecondaryFlag(View view, Boolean value) {
        // Same null-as-false rule as setPrimaryFlag.
        view.setAccessibilityHeading(value != null && value);
    }
}
