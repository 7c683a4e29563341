// Stand-in for the sliding pane layout's folding-feature observer, whose listener is private: the
// listener holds the pane that a new window layout is given to.
package androidx.slidingpanelayout.widget;

public final class FoldingFeatureObserver {
    public Listener listener;

    /**
     * The library's listener is an interface, not a class holding a pane.
     */
    public static final class Listener {
        public final SlidingPaneLayout pane;

        public Listener(SlidingPaneLayout pane) {
            this.pane = pane;
        }
    }
}
