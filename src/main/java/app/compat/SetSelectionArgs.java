/*
 * Abstract ActionBaseDelegate subtype with no members, used as an action's argument class.
 */
package app.compat;

import base.ActionBaseDelegate;

public abstract class SetSelectionArgs extends ActionBaseDelegate {
}
