/*
 * Serves two callers through one untyped host. Drawer menu selections go to
 * MainActivity.navigateToMenuItem. Content committed by an input method is packed into a
 * ContentInfoCompat and offered to the host view through ViewCompat.performReceiveContent.
 */
package app.navigation;

import app.input.InputContentSource;
import compat.ContentInfoBuilder;
import compat.ContentInfoBuilderImpl;
import compat.ContentInfoCompat;
import compat.ViewCompat;
import content.InputContentInfoCompat;
import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.weltalor.aahelper.presentation.ui.activities.MainActivity;

/**
 * The host is untyped. onNavigationItemSelected() casts it to MainActivity and commitContent() casts it to View, so a
 * host supports only the entry point matching its type.
 */
public final class MenuAndImeHandler implements NavigationView.OnNavigationItemSelectedListener {
    public final Object host;

    public MenuAndImeHandler(Object obj) {
        this.host = obj;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The Intrinsics checks throw on a null host or menu item; otherwise every selection is
        // reported as handled by returning true.
        MainActivity activity = (MainActivity) this.host;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        activity.navigateToMenuItem(menuItem);
        return true;
    }

    public boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean consumed = false;
        // On SDK 25 and above, flag bit 1 asks for permission to be requested first; if the
        // request throws, the failure is logged and false is returned before any content is built.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentSource) inputContentInfo.wrapped).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return consumed;
            }
            Parcelable parcelable = (Parcelable) ((InputContentSource) inputContentInfo.wrapped).getRawInfo();
            // The caller's bundle is copied and never written to; the raw content info is added to
            // the copy under the INPUT_CONTENT_INFO key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // On older SDKs, or without flag bit 1, the bundle stays as passed, possibly null, and
        // goes to setExtras unchanged.
        ClipDescription description = ((InputContentSource) inputContentInfo.wrapped).getDescription();
        InputContentSource source = (InputContentSource) inputContentInfo.wrapped;
        // The clip holds a single item carrying the content URI, described by the source's
        // ClipDescription.
        ClipData clipData = new ClipData(description, new ClipData.Item(source.getContentUri()));
        ContentInfoBuilder builder;
        // From API 31 InputContentInfoCompat is the builder; older devices use the fallback impl. Both
        // use source 2.
        if (sdkInt >= 31) {
            builder = new InputContentInfoCompat(clipData, 2);
        } else {
            ContentInfoBuilderImpl impl = new ContentInfoBuilderImpl();
            builder = impl;
            impl.clip = clipData;
            impl.source = 2;
        }
        builder.setLinkUri(source.getLinkUri());
        builder.setExtras(bundle);
        ContentInfoCompat build = builder.build();
        View view = (View) this.host;
        // A null return from performReceiveContent means nothing was left over, so only then is
        // the content reported as consumed.
        if (ViewCompat.performReceiveContent(view, build) == null) {
            consumed = true;
        }
        return consumed;
    }
}
