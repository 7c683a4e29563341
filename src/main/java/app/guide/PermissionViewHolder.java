/*
 * Row view for the permissions list. The constructor caches the name, status, settings button and
 * icon views. bind shows the app name, then either a permission summary from the adapter (for
 * previously installed apps) or the unavailable text. It also wires two AppButtonClickListener
 * instances that share the adapter and the bound app: the settings button uses id 0 to open the
 * app's system details screen, and the icon uses id 1 to show the permission dialog.
 */
package app.guide;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltalor.aahelper.R;
import com.weltalor.aahelper.data.models.AppToManage;

public final class PermissionViewHolder
        extends BaseAppViewHolder
{
  public final PermissionAppsAdapter adapter;
  public final Button actionButton;
  public final ImageView iconView;
  public final TextView nameView;
  public final TextView statusView;

  /**
   * All four ids must exist in the inflated row, or the not-null checks throw while the holder is
   * being built.
   */
  public PermissionViewHolder(PermissionAppsAdapter permissionAppsAdapter, View inflate) {
    super(inflate);
    this.adapter = permissionAppsAdapter;
    View v1 = inflate.findViewById(R.id.tvAppName);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v1, "findViewById(...)");
    this.nameView = (TextView) v1;
    View v2 = inflate.findViewById(R.id.tvAppStatus);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v2, "findViewById(...)");
    this.statusView = (TextView) v2;
    View v3 = inflate.findViewById(R.id.btnSettings);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v3, "findViewById(...)");
    this.actionButton = (Button) v3;
    View v4 = inflate.findViewById(R.id.ivAppIcon);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v4, "findViewById(...)");
    this.iconView = (ImageView) v4;
  }

  @Override
  public final void bind(AppToManage app) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        nameView.setText(app.name);
        PermissionAppsAdapter permissionAppsAdapter = this.adapter;
        Context context = permissionAppsAdapter.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        String statusText;
        if (app.isPreviousInstalled) {
            statusText = permissionAppsAdapter.getPermissionSummary(app, context);
        } else {
            statusText = context.getString(R.string.status_unavailable);
            kotlin.jvm.internal.Intrinsics.checkNotNull(statusText);
        }
        statusView.setText(statusText);
        // The listeners are rebuilt on every bind so a recycled row acts on its current app. The
        // ids matter because AppButtonClickListener chooses its behaviour from them.
        AppButtonClickListener onLongItemPermissionClickListener = new AppButtonClickListener(0, permissionAppsAdapter, app);
        actionButton.setOnClickListener(onLongItemPermissionClickListener);
       iconView.setOnClickListener(new AppButtonClickListener(1, permissionAppsAdapter, app));
    }
}
