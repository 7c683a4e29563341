/*
 * Adapts a VirtualViewDelegate to the platform AccessibilityNodeProvider: node infos come back as
 * NodeInfoHolder results and are unwrapped, and actions are passed through unchanged.
 */
package app.compat;

import accessibility.VirtualViewDelegate;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityNodeProviderWrapper extends AccessibilityNodeProvider {
    public final VirtualViewDelegate virtualViewDelegate;

    public AccessibilityNodeProviderWrapper(VirtualViewDelegate delegate) {
        this.virtualViewDelegate = delegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        // A null holder from the delegate is returned as null rather than unwrapped.
        NodeInfoHolder node = this.virtualViewDelegate.createNodeInfo(i);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // getClass only throws NullPointerException when the delegate is null; the text search
        // always returns null.
        this.virtualViewDelegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        NodeInfoHolder node = this.virtualViewDelegate.findFocus(i);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // Virtual view id, action and arguments go straight to the delegate, whose boolean is the
        // result.
        return this.virtualViewDelegate.performAction(i, i2, bundle);
    }
}
