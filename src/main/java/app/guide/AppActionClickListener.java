/*
 * Handles the action button of one row in the download list. It opens the app when it is installed
 * and can be opened; otherwise it sends the user to the store that the app's source points to.
 * AppViewHolder builds one listener per bind and passes in the adapter (for its context), the app
 * model and the installed flag it computed at bind time. That flag is not checked again here, so
 * it can be out of date if the app was installed or removed after the row was bound.
 */
package app.guide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.weltalor.aahelper.R;
import com.weltalor.aahelper.data.models.AppToManage;

public final class AppActionClickListener
        implements View.OnClickListener
{
  public final AppListAdapter adapter;
  public final AppToManage app;
  public final boolean installed;

  public AppActionClickListener(AppListAdapter adapter, AppToManage app, boolean installed) {
        this.adapter = adapter;
        this.app = app;
        this.installed = installed;
    }

    @Override
    public final void onClick(View v) {
        AppListAdapter this$0 = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppToManage app = this.app;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "$app");
        boolean installed = this.installed;
        String pkg = app.packageName;
        Context context = this$0.context;
        // Opening takes priority. An installed app that cannot be opened after install skips this
        // block and reaches the plain return below, so the click does nothing.
        if (installed && app.canOpenAfterInstall) {
            Intent openIntent = context.getPackageManager().getLaunchIntentForPackage(pkg);
            // getLaunchIntentForPackage returns null when the package has no launchable activity.
            // That case shows a short toast instead of starting anything.
            if (openIntent != null) {
                openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(openIntent);
                return;
            }
            Toast.makeText(context, context.getString(R.string.cannot_open_app), Toast.LENGTH_SHORT).show();
            return;
        }
        if (installed) {
            return;
        }
        // The store is chosen by the position of the source in its enum: 0 and 1 have branches,
        // and any other source does nothing. Reordering the enum changes which branch runs.
        int ordinal = app.source.ordinal();
        if (ordinal == 0) {
            // First the store app is tried through its own scheme, pinned to its package. If
            // starting it throws, for example because that app is missing, the same package id is
            // opened as a web page instead.
            try {
                Intent huaweiIntent = new Intent("android.intent.action.VIEW");
                huaweiIntent.setData(Uri.parse("appmarket://details?id=" + pkg));
                huaweiIntent.setPackage("com.huawei.appmarket");
                context.startActivity(huaweiIntent);
                return;
            } catch (Exception browserIntent) {
                context.startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse("https://appgallery.huawei.com/app/" + pkg)));
                return;
            }
        }
        if (ordinal == 1) {
            Uri gboxUri = Uri.parse("gboxmarket://gbox.com/details?id=" + pkg);
            Intent gboxIntent = new Intent("android.intent.action.VIEW", gboxUri);
            // Unlike ordinal 0, there is no web fallback here. When no activity handles the
            // scheme, the click is ignored without any message.
            if (gboxIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(gboxIntent);
            }
        }
    }
}
