/*
 * Row view for the download list. The constructor finds the name, status and action views once,
 * and bind fills them for each app. The status text comes from the adapter only for apps marked as
 * previously installed; other apps show the unavailable text. The button follows a fresh installed
 * check made at bind time. It shows the open or download label, is hidden for installed apps that
 * cannot be opened, and gets an AppActionClickListener that carries the same flag.
 */
package app.guide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.weltalor.aahelper.R;
import com.weltalor.aahelper.data.models.AppToManage;

public final class AppViewHolder
        extends BaseAppViewHolder
{
  public final AppListAdapter adapter;
  public final Button actionButton;
  public final TextView nameView;
  public final TextView statusView;

  public AppViewHolder(AppListAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        // All three ids must exist in item_app_download. If one is missing, findViewById returns
        // null and the not-null check fails while the holder is being built.
        View findViewById = view.findViewById(R.id.tvAppName);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvAppStatus);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        statusView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.btnAppAction);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        actionButton = (Button) findViewById3;
    }

  @Override
  public void bind(AppToManage app) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        nameView.setText(app.name);
        AppListAdapter appListAdapter = this.adapter;
        Context context = appListAdapter.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String pkg = app.packageName;

        String statusText;
        // isPreviousInstalled only decides which status text is shown. The button below uses its
        // own live install check either way.
        if (app.isPreviousInstalled) {
            statusText = appListAdapter.getStatusText(app, context);
        } else {
            statusText = context.getString(R.string.status_unavailable);
            kotlin.jvm.internal.Intrinsics.checkNotNull(statusText);
        }
        statusView.setText(statusText);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pkg, "packageName");
        boolean isInstalled;
        // This repeats the package-manager lookup from getStatusText, so the button reflects real
        // installation even when the status reads unavailable.
        try {
            appListAdapter.context.getPackageManager().getPackageInfo(pkg, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException unused) {
            isInstalled = false;
        }
        actionButton.setText(actionButton.getContext().getString(isInstalled
                ? R.string.act_open : R.string.act_download));
        // For example, an installed app with canOpenAfterInstall false gets GONE, which matches
        // the listener doing nothing in that case. An app that is not installed gets VISIBLE with
        // the download label.
        actionButton.setVisibility(
                isInstalled && !app.canOpenAfterInstall ? View.GONE : View.VISIBLE);
        // Each bind sets a new listener that replaces the old one, so a recycled row never acts on
        // the app it showed before.
        actionButton.setOnClickListener(new AppActionClickListener(appListAdapter, app, isInstalled));
    }
}
