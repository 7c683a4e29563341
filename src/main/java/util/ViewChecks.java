/*
 * Static helper that tells whether a text field accepts typed input.
 */
package util;

import android.widget.EditText;

/**
 * Checks on text fields.
 */
public final class ViewChecks {
    private ViewChecks() {
    }

    /** A field takes typed input only while it has a key listener. */
    public static boolean isEditable(EditText editText) {
        // Setting the key listener to null makes a field count as read-only here.
        return editText.getKeyListener() != null;
    }
}
