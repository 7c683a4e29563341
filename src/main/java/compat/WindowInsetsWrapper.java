/*
 * Wraps platform insets and, for attached views, records the root insets and root view they were
 * dispatched under. Equality and hashing use only the platform insets.
 */
package compat;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Platform WindowInsets with the root insets and root view they were dispatched under.
 */
public final class WindowInsetsWrapper {
    public final WindowInsets insets;
    public final WindowInsetsImpl impl = new WindowInsetsImpl();

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    /** Wraps the insets that view received; with a view, links its root insets and root view. */
    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        // Null insets throw NullPointerException at once.
        WindowInsetsWrapper wrapper = new WindowInsetsWrapper(Objects.requireNonNull(insets));
        // A null or detached view leaves impl's root fields null.
        if (view != null && view.isAttachedToWindow()) {
            wrapper.impl.setRootInsets(WindowInsetsHelper.getRootInsets(view));
            wrapper.impl.setRootView(view.getRootView());
        }
        return wrapper;
    }

    public WindowInsets unwrap() {
        return insets;
    }

    @Override
    public boolean equals(Object obj) {
        // Root insets and root view are ignored, so wrappers of equal insets from different views
        // are equal; hashCode uses the same field.
        return this == obj || (obj instanceof WindowInsetsWrapper && Objects.equals(insets, ((WindowInsetsWrapper) obj).insets));
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
