package app.compat;

import base.ActionBaseDelegate;

/**
 * Argument type of an accessibility action, named by AccessibilityActionCompat.
 */
public abstract class MoveAtGranularityArgs extends ActionBaseDelegate {
}
