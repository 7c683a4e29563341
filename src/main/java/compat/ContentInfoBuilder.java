/*
 * Collects a link and extras; build then turns what was set into a ContentInfoCompat.
 */
package compat;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a ContentInfoCompat; MenuAndImeHandler picks the implementation by SDK level.
 */
public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
