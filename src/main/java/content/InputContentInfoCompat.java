/*
 * Implements the content builder over an object it wraps. From API 31 that object is a platform
 * ContentInfo.Builder, and every setter and build casts to it.
 */
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import compat.ContentInfoBuilder;
import compat.ContentInfoCompat;

/**
 * Wraps what an input method commits (an InputContentSource, kind 7) or, from API 31, the
 * platform's ContentInfo builder (kind = the content's source).
 */
public final class InputContentInfoCompat implements ContentInfoBuilder {
    public final Object wrapped;
    public final int kind;

    public InputContentInfoCompat(Object wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    public InputContentInfoCompat(ClipData clip, int source) {
        // ContentInfo.Builder exists from API 31; kind keeps the source passed in.
        this(new ContentInfo.Builder(clip, source), source);
    }

    /**
     * On an instance wrapping anything but a ContentInfo.Builder, such as kind 7, this cast throws
     * ClassCastException. The same holds for setExtras and build.
     */
    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) wrapped).setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) wrapped).setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat(new platform.PlatformWrapper(((ContentInfo.Builder) wrapped).build()));
    }
}
