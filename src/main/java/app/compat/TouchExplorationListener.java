/*
 * Reacts to changes in touch exploration by hiding or exposing a dropdown's end icon to
 * accessibility services; both views are read from a DropdownEndIconDelegate held as the handler's
 * host.
 */
package app.compat;

import app.navigation.MenuAndImeHandler;
import util.ViewChecks;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.DropdownEndIconDelegate;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final MenuAndImeHandler delegate;

    @Override
    public boolean equals(Object obj) {
        // Equality and hash follow the wrapped handler, so two listeners around equal handlers
        // compare equal.
        return this == obj || ((obj instanceof TouchExplorationListener) && this.delegate.equals(((TouchExplorationListener) obj).delegate));
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        DropdownEndIconDelegate endIconDelegate = (DropdownEndIconDelegate) this.delegate.host;
        AutoCompleteTextView autoCompleteTextView = endIconDelegate.textView;
        // Nothing changes when the text view is missing or when ViewChecks.isEditable reports it
        // as editable.
        if (autoCompleteTextView != null && !ViewChecks.isEditable(autoCompleteTextView)) {
            // 2 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and _YES: with exploration on the
            // icon is hidden, and with it off the icon is exposed.
            int mode = z ? 2 : 1;
            endIconDelegate.endIcon.setImportantForAccessibility(mode);
        }
    }

    public TouchExplorationListener(MenuAndImeHandler handler) {
        this.delegate = handler;
    }
}
