/*
 * Forwards content to a view's receive-content handling and wraps the unconsumed remainder back
 * into the compat type.
 */
package compat;

import platform.PlatformWrapper;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverHelper {
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat contentInfoCompat) {
        ContentInfo info = contentInfoCompat.impl.toContentInfo();
        Objects.requireNonNull(info);
        // The result is the content the view did not consume; null means it consumed everything.
        ContentInfo received = view.performReceiveContent(info);
        if (received == null) {
            return null;
        }
        // The same instance means nothing was consumed, so the caller's wrapper is returned
        // instead of a new one.
        if (received == info) {
            return contentInfoCompat;
        }
        return new ContentInfoCompat(new PlatformWrapper(received));
    }
}
