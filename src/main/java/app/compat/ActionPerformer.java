package app.compat;

/**
 * Performs an accessibility action on a view; AccessibilityActionCompat keeps the one it is given.
 */
public interface ActionPerformer {
}
