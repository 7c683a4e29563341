/*
 * Wraps platform accessibility actions in value objects that pair an action id with a platform
 * AccessibilityAction, an optional handler and an optional argument class. The static block builds
 * the instances once, when the class loads, and fields such as FOCUS, CLICK or SCROLL_UP keep some
 * of them for reuse. Every constructor ends in the five-argument one, which creates a platform
 * action from the id and label when none is given. Equality and hashing use only the platform
 * action, and toString prefers the name NodeInfoHolder gives for the id over the action's label.
 */
package app.compat;

import compat.ViewApiHelper;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * The named constants are assigned only inside the static block below, so they are non-null
     * once the class is initialized.
     */
    public static final AccessibilityActionCompat FOCUS;
    public static final AccessibilityActionCompat CLEAR_FOCUS;
    public static final AccessibilityActionCompat CLICK;
    public static final AccessibilityActionCompat ACTION_4096;
    public static final AccessibilityActionCompat ACTION_8192;
    public static final AccessibilityActionCompat ACTION_262144;
    public static final AccessibilityActionCompat ACTION_524288;
    public static final AccessibilityActionCompat ACTION_1048576;
    public static final AccessibilityActionCompat SCROLL_UP;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    /**
     * Id given at construction: a power of two for the earlier entries, and an android.R.id
     * resource id for the entries built with a platform action.
     */
    public final int actionId;
    /**
     * Optional performer, set only through the five-argument constructor; the shorter constructors
     * always leave it null.
     */
    public final ActionPerformer actionHandler;
    /**
     * Platform AccessibilityAction, typed as Object; never null after construction, because the
     * constructor creates one from actionId and the label when none is passed.
     */
    public final Object platformAction;
    /**
     * Argument type tied to the action, such as MoveHtmlArgs or SetTextArgs; null for actions that
     * take no arguments.
     */
    public final Class viewClass;

    static {
        // Stays null; it is the platform action passed for the scroll-in-direction entry when the
        // SDK is below 34.
        AccessibilityNodeInfo.AccessibilityAction action = null;
        FOCUS = new AccessibilityActionCompat(1, (String) null);
        CLEAR_FOCUS = new AccessibilityActionCompat(2, (String) null);
        new AccessibilityActionCompat(4, (String) null);
        new AccessibilityActionCompat(8, (String) null);
        CLICK = new AccessibilityActionCompat(16, (String) null);
        new AccessibilityActionCompat(32, (String) null);
        new AccessibilityActionCompat(64, (String) null);
        new AccessibilityActionCompat(128, (String) null);
        new AccessibilityActionCompat(256, MoveAtGranularityArgs.class);
        new AccessibilityActionCompat(512, MoveAtGranularityArgs.class);
        new AccessibilityActionCompat(1024, MoveHtmlArgs.class);
        new AccessibilityActionCompat(2048, MoveHtmlArgs.class);
        ACTION_4096 = new AccessibilityActionCompat(4096, (String) null);
        ACTION_8192 = new AccessibilityActionCompat(8192, (String) null);
        new AccessibilityActionCompat(16384, (String) null);
        new AccessibilityActionCompat(32768, (String) null);
        new AccessibilityActionCompat(65536, (String) null);
        new AccessibilityActionCompat(131072, SetSelectionArgs.class);
        ACTION_262144 = new AccessibilityActionCompat(262144, (String) null);
        ACTION_524288 = new AccessibilityActionCompat(524288, (String) null);
        ACTION_1048576 = new AccessibilityActionCompat(1048576, (String) null);
        new AccessibilityActionCompat(2097152, SetTextArgs.class);
        // Read once so each version gate below compares the same value.
        int sdkInt = Build.VERSION.SDK_INT;
        // From here each entry passes a platform action and a resource id; when an SDK gate fails,
        // the action argument is null and the constructor builds a new AccessibilityAction from
        // the resource id with a null label. On SDK 28, for example, the page-down entry gets new
        // AccessibilityAction(android.R.id.accessibilityActionPageDown, null).
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionArgs.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, null, SetProgressArgs.class);
        new AccessibilityActionCompat(sdkInt >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null,
                android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowArgs.class);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 34 ? ViewApiHelper.scrollInDirectionAction() : action,
                android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    /**
     * Builds an unlabelled action with no handler whose arguments are described by cls.
     */
    public AccessibilityActionCompat(int i, Class cls) {
        this(null, i, null, null, cls);
    }

    /**
     * Reads the id from the platform action rather than from actionId; the cast holds for the
     * actions this class creates, but an object of another type passed to the five-argument
     * constructor fails here with ClassCastException.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    /**
     * Two instances are equal when their platform actions are equal; actionId, handler and
     * argument class are ignored, which keeps equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object obj2 = this.platformAction;
        Object obj3 = ((AccessibilityActionCompat) obj).platformAction;
        if (obj2 == null) {
            if (obj3 != null) {
                return false;
            }
            return true;
        } else if (!obj2.equals(obj3)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Hashes only the platform action, so equal instances hash alike; 0 stands for a null action.
     */
    @Override
    public int hashCode() {
        Object obj = this.platformAction;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    /**
     * The label is shown instead of the name only when actionName returns ACTION_UNKNOWN and the
     * platform action has a label, so an unknown action without a label prints as ACTION_UNKNOWN.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String d = NodeInfoHolder.actionName(this.actionId);
        if (d.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
            d = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
        }
        return sb.append(d).toString();
    }

    /**
     * Builds an action with the given label and no handler or argument class.
     */
    public AccessibilityActionCompat(int i, String str) {
        this(null, i, str, null, null);
    }

    public AccessibilityActionCompat(Object obj, int i, String str, ActionPerformer performer, Class cls) {
        this.actionId = i;
        this.actionHandler = performer;
        // A supplied platform object is kept as it is; otherwise one is created from id i and
        // label str, so platformAction is never null.
        this.platformAction = obj == null ? new AccessibilityNodeInfo.AccessibilityAction(i, str) : obj;
        this.viewClass = cls;
    }
}
