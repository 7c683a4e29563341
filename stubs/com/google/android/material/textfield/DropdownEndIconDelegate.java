// Stand-in for Material's dropdown end-icon delegate, whose fields and toggle are private: the
// end icon opens and closes the dropdown of its text field (textView) on a tap.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownEndIconDelegate {
    public final View endIcon;
    public AutoCompleteTextView textView;
    /** Set when the dropdown closed by itself since the last tap. */
    public boolean dropdownPopupDirty;
    /** When the end icon was last released. */
    public long dropdownPopupActivatedAt;

    public DropdownEndIconDelegate(View endIcon, AutoCompleteTextView textView) {
        this.endIcon = endIcon;
        this.textView = textView;
    }

    /** Opens the dropdown when it is closed and closes it when open, unless it just closed. */
    public void showHideDropdown() {
        // Material's version flips the end icon's checked state and toggles by that state; this
        // one goes only by whether the popup shows.
        AutoCompleteTextView textView = this.textView;
        if (textView == null) {
            return;
        }
        if (textView.isPopupShowing()) {
            this.dropdownPopupDirty = false;
        }
        if (this.dropdownPopupDirty) {
            this.dropdownPopupDirty = false;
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
