/*
 * Static check used on values read from a view's unhandled-key-listener tag.
 */
package util;

/**
 * Checks on the unhandled-key listeners kept in a view's tag.
 */
public final class ListenerChecks {
    private ListenerChecks() {
    }

    /**
     * The app has no unhandled-key listener type, so a listener found in the tag cannot be one:
     * it fails as the cast to that type would.
     */
    public static void requireListener(Object listener) {
        // A null entry passes silently; anything else throws ClassCastException naming its class.
        if (listener != null) {
            throw new ClassCastException(listener.getClass().getName() + " is not an unhandled key listener");
        }
    }
}
