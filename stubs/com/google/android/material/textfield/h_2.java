// Stand-in for Material's dropdown end-icon delegate, whose fields and toggle are private: the
// end icon (d) opens and closes the dropdown of its text field (h_3) on a tap.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class h_2 {
    public final View d;
    public AutoCompleteTextView h_3;
    /** Set when the dropdown closed by itself since the last tap. */
    public boolean m;
    /** When the end icon was last released. */
    public long o;

    public h_2(View endIcon, AutoCompleteTextView textView) {
        this.d = endIcon;
        this.h_3 = textView;
    }

    /** Opens the dropdown when it is closed and closes it when open, unless it just closed. */
    public void u() {
        AutoCompleteTextView textView = this.h_3;
        if (textView == null) {
            return;
        }
        if (textView.isPopupShowing()) {
            this.m = false;
        }
        if (this.m) {
            this.m = false;
            return;
        }
        if (textView.isPopupShowing()) {
            textView.dismissDropDown();
        } else {
            textView.requestFocus();
            textView.showDropDown();
        }
    }
}
