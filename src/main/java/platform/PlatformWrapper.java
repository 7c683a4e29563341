/*
 * Holds one platform object with an int kind and offers two uses of it: a cast back to
 * ContentInfo, and a request that the input method show its keyboard for a wrapped View.
 */
package platform;

import android.content.Context;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Wraps a platform object: a ContentInfo (API 31) for content offered to a view, the builder of an
 * older device's content, or the view whose soft keyboard showIme shows.
 */
public class PlatformWrapper {
    public final Object wrapped;
    public final int kind;

    public PlatformWrapper(Object wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    public PlatformWrapper(ContentInfo info) {
        // A ContentInfo is always stored with kind 31.
        this(info, 31);
    }

    /**
     * Throws ClassCastException when the wrapped object is a builder or a view, so call it only on
     * wrappers that hold a ContentInfo.
     */
    public ContentInfo toContentInfo() {
        return (ContentInfo) wrapped;
    }

    /** Asks the input method to show the keyboard for the wrapped view, when it is one. */
    public void showIme() {
        // Any other wrapped object, null included, leaves this doing nothing.
        if (wrapped instanceof View) {
            View view = (View) wrapped;
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(view, 0);
        }
    }
}
