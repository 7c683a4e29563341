/*
 * Answers virtual-view queries for an accessibility node provider: a node by virtual id, the node
 * holding a given focus type, and an action on a virtual id. Null or false means there is no such
 * node or the action was not handled.
 */
package accessibility;

import android.os.Bundle;

import app.compat.NodeInfoHolder;

/**
 * The virtual view hierarchy behind AccessibilityNodeProviderWrapper. A view with virtual children
 * overrides these; the base has no virtual views, so it finds no node and performs no action.
 */
public class VirtualViewDelegate {
    public NodeInfoHolder createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoHolder findFocus(int focusType) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
