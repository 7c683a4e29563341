package base;

/**
 * Base type of the argument classes that accessibility actions name (AccessibilityActionCompat's
 * viewClass); it carries nothing of its own.
 */
public abstract class ActionBaseDelegate {
}
