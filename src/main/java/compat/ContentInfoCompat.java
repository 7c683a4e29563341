package compat;

import platform.InputContentInfo2;

/**
 * Content offered to a view (a clip with its source, link and extras).
 */
public final class ContentInfoCompat {
    public final InputContentInfo2 impl;

    public ContentInfoCompat(InputContentInfo2 impl) {
        this.impl = impl;
    }
}
