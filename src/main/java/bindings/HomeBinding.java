/*
 * Holds fragment_home's views typed as Object, so users must cast them back to ScrollView and
 * TextView; kind is stored as given.
 */
package bindings;

import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The views of fragment_home: the root, the body and the title.
 */
public final class HomeBinding {
    public final Object rootView;
    public final Object bodyText;
    public final Object titleText;
    public final int kind;

    public HomeBinding(ScrollView rootView, TextView bodyText, TextView titleText, int kind) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.kind = kind;
    }
}
