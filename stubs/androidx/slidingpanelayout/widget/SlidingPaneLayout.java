// Stand-in for the sliding pane layout, whose folding-feature field is private: a container that
// keeps the window layout it was last given and lays itself out again.
package androidx.slidingpanelayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The library's pane extends ViewGroup, not FrameLayout.
 */
public class SlidingPaneLayout extends FrameLayout {
    public androidx.window.layout.WindowLayoutInfo windowLayout;

    public SlidingPaneLayout(Context context) {
        super(context);
    }
}
