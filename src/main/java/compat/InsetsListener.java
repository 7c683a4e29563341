/*
 * Callback shape for insets listeners that work with WindowInsetsWrapper instead of platform
 * insets.
 */
package compat;

import android.view.View;

/**
 * Receives a view's window insets wrapped, and returns the insets left for its children.
 */
public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
