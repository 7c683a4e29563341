/*
 * Implements three view properties for ViewPropertyCompat, chosen by kind: kind 0 and the default
 * branch are boolean flags, kind 1 is text. From sdkThreshold on, values go through
 * AccessibilityPropertyApi; below it the base class keeps them in a view tag and uses valuesDiffer
 * to skip writes that change nothing.
 */
package compat;

import android.text.TextUtils;
import android.view.View;

public final class CompatTagProperty extends ViewPropertyCompat {
    public final int kind;

    public CompatTagProperty(int i, Class cls, int i2, int i4, int i5) {
        // Uses the base constructor that skips the shared codec setup.
        super(0);
        // i is the tag key, cls the type a stored tag must match, i2 the change type sent with the
        // accessibility notification, and i4 the first API level with framework support.
        this.kind = i5;
        this.tagKey = i;
        this.valueHolder = cls;
        this.length = i2;
        this.sdkThreshold = i4;
    }

    @Override // compat.ViewPropertyCompat
    public final Object getFrameworkValue(View view) {
        switch (this.kind) {
            case 0:
                return AccessibilityPropertyApi.getPrimaryFlag(view);
            case 1:
                return AccessibilityPropertyApi.getText(view);
            default:
                return AccessibilityPropertyApi.getSecondaryFlag(view);
        }
    }

    @Override // compat.ViewPropertyCompat
    public final void setFrameworkValue(View view, Object obj) {
        switch (this.kind) {
            case 0:
                AccessibilityPropertyApi.setPrimaryFlag(view, (Boolean) obj);
                return;
            case 1:
                AccessibilityPropertyApi.setText(view, (CharSequence) obj);
                return;
            default:
                AccessibilityPropertyApi.setSecondaryFlag(view, (Boolean) obj);
                return;
        }
    }

    @Override // compat.ViewPropertyCompat
    public final boolean valuesDiffer(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                // Null counts as false, so null versus FALSE does not differ while null versus
                // TRUE does.
                return (bool != null && bool.booleanValue()) != (bool2 != null && bool2.booleanValue());
            case 1:
                CharSequence charSequence = (CharSequence) obj;
                CharSequence charSequence2 = (CharSequence) obj2;
                // TextUtils.equals compares contents, treats two nulls as equal and a null against
                // a non-null as different.
                return !TextUtils.equals(charSequence, charSequence2);
            default:
                Boolean bool3 = (Boolean) obj;
                Boolean bool4 = (Boolean) obj2;
                return (bool3 != null && bool3.booleanValue()) != (bool4 != null && bool4.booleanValue());
        }
    }
}
