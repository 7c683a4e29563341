// Stand-in for the window library's layout info (the display features of a window), which the
// sliding pane keeps privately; StateFlowCollector hands it to the pane.
package androidx.window.layout;

import android.graphics.Rect;

import java.util.List;

public final class h_2 {
    public final List<Rect> displayFeatures;

    public h_2(List<Rect> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
