/*
 * Holds content for a view as one PlatformWrapper, fixed at construction.
 */
package compat;

import platform.PlatformWrapper;

/**
 * Content offered to a view (a clip with its source, link and extras).
 */
public final class ContentInfoCompat {
    public final PlatformWrapper impl;

    public ContentInfoCompat(PlatformWrapper impl) {
        this.impl = impl;
    }
}
