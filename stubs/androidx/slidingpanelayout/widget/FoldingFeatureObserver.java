// Stand-in for the sliding pane layout's folding-feature observer, whose listener (d) is private:
// the listener holds the pane (e) that a new window layout is given to.
package androidx.slidingpanelayout.widget;

public final class c_2 {
    public Listener d;

    public static final class Listener {
        public final h_2 e;

        public Listener(h_2 pane) {
            this.e = pane;
        }
    }
}
