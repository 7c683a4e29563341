/*
 * Robolectric tests of the input and accessibility helpers: content committed by an input method,
 * accessibility action wrappers, a node provider over a delegate, and the touch-exploration
 * listener. Each test builds a plain view or a hand-written source, calls the helper directly, and
 * checks results together with the calls it records.
 */
package com.weltalor.aahelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;

import app.compat.AccessibilityActionCompat;
import app.compat.ExtraDataNodeProvider;
import app.compat.NodeInfoHolder;
import app.compat.TouchExplorationListener;
import app.input.ContentCommitConnection;
import app.input.InputContentSource;
import app.navigation.MenuAndImeHandler;

import accessibility.VirtualViewDelegate;

import content.InputContentInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InputAndAccessibilityTest {
    private static final Uri IMAGE = Uri.parse("content://images/1");

    /** An input method's content whose permission request is recorded or fails. */
    private static InputContentSource source(List<String> calls, boolean permissionFails) {
        // The platform InputContentInfo only supplies the description and the raw info; the
        // content URI is fixed and there is no link URI.
        InputContentInfo info = new InputContentInfo(IMAGE, new ClipDescription("image", new String[]{"image/png"}));
        return new InputContentSource() {
            @Override
            public Uri getContentUri() {
                return IMAGE;
            }

            @Override
            public void requestPermission() {
                // Every permission request is logged before any failure is thrown, so a test can
                // see that it was attempted.
                calls.add("permission");
                if (permissionFails) {
                    throw new SecurityException("revoked");
                }
            }

            @Override
            public Uri getLinkUri() {
                return null;
            }

            @Override
            public ClipDescription getDescription() {
                return info.getDescription();
            }

            @Override
            public Object getRawInfo() {
                return info;
            }
        };
    }

    @Test
    public void committedContentReachesTheViewAfterThePermission() {
        List<String> calls = new ArrayList<>();
        EditText view = new EditText(RuntimeEnvironment.getApplication());
        // The receive listener records the URI of the first clip item and consumes the payload by
        // returning null.
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> {
            calls.add(payload.getClip().getItemAt(0).getUri().toString());
            return null;
        });
        MenuAndImeHandler handler = new MenuAndImeHandler(view);
        // Success means the permission was requested first and the content then reached the view's
        // listener, in that order.
        assertTrue(handler.commitContent(new InputContentInfoCompat(source(calls, false), 7), 1, null));
        assertEquals(List.of("permission", IMAGE.toString()), calls);

        calls.clear();
        // When the permission request throws, commitContent returns false and the listener is
        // never reached.
        assertFalse(handler.commitContent(new InputContentInfoCompat(source(calls, true), 7), 1, null));
        assertEquals(List.of("permission"), calls);

        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> payload);
        ContentCommitConnection connection = new ContentCommitConnection(new BaseInputConnection(view, true), handler);
        // This listener returns the payload unconsumed, and the connection reports false for the
        // commit.
        assertFalse(connection.commitContent(new InputContentInfo(IMAGE, new ClipDescription("image", new String[]{"image/png"})), 0, new Bundle()));
    }

    @Test
    public void actionsAreNamedAndComparedByTheirPlatformAction() {
        // toString names the platform action for standard actions and uses the label for custom
        // ids.
        assertEquals("AccessibilityActionCompat: ACTION_CLICK", AccessibilityActionCompat.CLICK.toString());
        assertEquals("AccessibilityActionCompat: ACTION_SCROLL_UP", AccessibilityActionCompat.SCROLL_UP.toString());
        AccessibilityActionCompat custom = new AccessibilityActionCompat(0x7f000001, "Open step");
        assertEquals("AccessibilityActionCompat: Open step", custom.toString());
        // Equality follows the wrapped platform action, so a new wrapper of ACTION_CLICK equals
        // the CLICK constant.
        assertEquals(AccessibilityActionCompat.CLICK, new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK, 16, null, null, null));
        assertNotEquals(AccessibilityActionCompat.CLICK, AccessibilityActionCompat.FOCUS);
        // The hash code is the platform action's, consistent with equals.
        assertEquals(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.hashCode(), AccessibilityActionCompat.CLICK.hashCode());
    }

    @Test
    public void nodeProviderUnwrapsTheDelegatesNodes() {
        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        ExtraDataNodeProvider provider = new ExtraDataNodeProvider(new VirtualViewDelegate() {
            @Override
            public NodeInfoHolder createNodeInfo(int virtualViewId) {
                // The delegate knows only virtual view 1; the provider returns the holder's node
                // unchanged and null for any other id.
                return virtualViewId == 1 ? new NodeInfoHolder(node) : null;
            }

            @Override
            public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                return virtualViewId == 1 && action == AccessibilityNodeInfo.ACTION_CLICK;
            }
        });
        assertSame(node, provider.createAccessibilityNodeInfo(1));
        assertNull(provider.createAccessibilityNodeInfo(2));
        // No focus is reported for this delegate.
        assertNull(provider.findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY));
        assertTrue(provider.performAction(1, AccessibilityNodeInfo.ACTION_CLICK, null));
        // performAction passes the delegate's answer through.
        assertFalse(provider.performAction(2, AccessibilityNodeInfo.ACTION_CLICK, null));
    }

    @Test
    public void touchExplorationHidesTheEndIconOfAReadOnlyDropdown() {
        AutoCompleteTextView field = new AutoCompleteTextView(RuntimeEnvironment.getApplication());
        ImageButton endIcon = new ImageButton(RuntimeEnvironment.getApplication());
        TouchExplorationListener listener = new TouchExplorationListener(new MenuAndImeHandler(
                new com.google.android.material.textfield.DropdownEndIconDelegate(endIcon, field)));
        // While the field is editable, turning on touch exploration leaves the end icon at AUTO.
        listener.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, endIcon.getImportantForAccessibility());
        // A null key listener makes the field read-only.
        field.setKeyListener(null);
        listener.onTouchExplorationStateChanged(true);
        // Once the field is read-only under touch exploration, the end icon is hidden from
        // accessibility.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, endIcon.getImportantForAccessibility());
        // Turning touch exploration off makes the icon important for accessibility again.
        listener.onTouchExplorationStateChanged(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, endIcon.getImportantForAccessibility());
    }
}
