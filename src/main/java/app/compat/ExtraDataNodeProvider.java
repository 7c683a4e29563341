/*
 * Node provider whose extra-data hook adds nothing to the node info; the rest of its behaviour
 * comes from AccessibilityNodeProviderWrapper.
 */
package app.compat;

import accessibility.VirtualViewDelegate;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExtraDataNodeProvider extends AccessibilityNodeProviderWrapper {
    public ExtraDataNodeProvider(VirtualViewDelegate delegate) {
        super(delegate);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // Only checks the delegate for null; the node info and the bundle are left untouched.
        this.virtualViewDelegate.getClass();
    }
}
