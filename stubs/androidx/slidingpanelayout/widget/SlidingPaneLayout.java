// Stand-in for the sliding pane layout's private folding-feature field: a container that keeps
// the window layout it was last given (y) and lays itself out again.
package androidx.slidingpanelayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public androidx.window.layout.h_2 y;

    public h_2(Context context) {
        super(context);
    }
}
