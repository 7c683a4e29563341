/*
 * Holds clip, source, link and extras in fields, and builds a ContentInfoCompat over itself.
 */
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import platform.PlatformWrapper;

/**
 * The builder below API 31, where the platform has no ContentInfo: it keeps the parts itself.
 */
public final class ContentInfoBuilderImpl implements ContentInfoBuilder {
    /**
     * Clip and source have no setter here; they stay null and 0 until assigned directly.
     */
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        // Wraps this builder itself, with kind 0.
        return new ContentInfoCompat(new PlatformWrapper(this, 0));
    }
}
