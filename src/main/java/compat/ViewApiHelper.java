/*
 * Static pass-through methods for newer platform calls on accessibility nodes, velocity trackers,
 * view configuration and text views. Each makes exactly one platform call with its arguments
 * unchanged, so whether it is reached depends on the caller's own checks.
 */
package compat;

import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class ViewApiHelper {
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static float getAxisVelocity(VelocityTracker velocityTracker, int i) {
        // i is the motion axis; the tracker reports the velocity from its last
        // computeCurrentVelocity call.
        return velocityTracker.getAxisVelocity(i);
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        // Fills the given Rect in place instead of returning one.
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static int getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i4) {
        // The three ints pass through as input device id, axis and source, in that order; the
        // minimum variant below takes the same order.
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i4);
    }

    public static int getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i4) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i4);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static void setLineHeight(TextView textView, int i, float f) {
        // i is the TypedValue unit and f the line height in that unit.
        textView.setLineHeight(i, f);
    }
}
