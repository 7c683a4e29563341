/*
 * One click listener class serves three uses, chosen by the id given at construction. owner and
 * app are untyped and cast inside each case, so a caller must pair each id with matching objects
 * or the cast throws ClassCastException. Id 0 opens the system app-details settings screen for the
 * app. Id 1 shows a dialog listing the app's dangerous permissions by readable label. Any other id
 * navigates up with a NavController and an AppBarConfiguration. PermissionViewHolder attaches ids
 * 0 and 1 to its settings button and its icon.
 */
package app.guide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.weltalor.aahelper.R;
import com.weltalor.aahelper.data.models.AppToManage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AppButtonClickListener
        implements View.OnClickListener
{
  public final Object owner;
  public final Object app;

  public final int id;

  public AppButtonClickListener(int id, Object owner, Object app) {
    this.id = id;
    this.owner = owner;
    this.app = app;
  }

  @Override
  public final void onClick(View view) {
    switch(this.id) {
      case 0: {
        PermissionAppsAdapter permissionAppsAdapter = (PermissionAppsAdapter) owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionAppsAdapter, "this$0");
        AppToManage app_ = (AppToManage) app;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app_, "$app");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The settings action finds the app from a "package" scheme URI whose opaque part is the
        // package name.
        intent.setData(Uri.fromParts("package", app_.packageName, null));
        permissionAppsAdapter.context.startActivity(intent);
        break;
      }
      case 1: {
        PermissionAppsAdapter this$0 = (PermissionAppsAdapter) owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppToManage app_ = (AppToManage) app;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app_, "$app");
        List<String> dangerousPermissions = this$0.getDangerousPermissions(app_.packageName);
        String message;
        // Permission names with no entry in permissionLabels are dropped. A list made only of
        // unknown permissions therefore yields an empty joined string inside permission_details,
        // not the all-permissions title.
        if (!dangerousPermissions.isEmpty()) {
          Context context = this$0.context;
          List labelIds = new ArrayList();
          Iterator it = dangerousPermissions.iterator();
          while (it.hasNext()) {
            Integer num = (Integer) this$0.permissionLabels.get((String) it.next());
            if (num != null) {
              labelIds.add(num);
            }
          }
          // Passing the label ids through a set removes duplicates: two permissions that map to
          // the same label show up once. The order of the list follows the set's iteration order.
          Iterable resourceIds = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(labelIds));
          Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(resourceIds, 10));
          Iterator it2 = resourceIds.iterator();
          while (it2.hasNext()) {
            arrayList.add(context.getString(((Number) it2.next()).intValue()));
          }
          // Labels are joined with ";\n" and no prefix or postfix. A limit of -1 means no
          // truncation, so "..." never appears. For example, labels Camera and Location give
          // "Camera;\nLocation", which is inserted into permission_details.
          message = context.getString(R.string.permission_details, kotlin.collections.CollectionsKt.joinToString((List) arrayList, ";\n", "", "", -1, "...", null));

        } else {
          message = this$0.context.getString(R.string.title_all_permissions);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(message);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this$0.context);
        dialogBuilder.setTitle(app_.name);
        dialogBuilder.setMessage(message);
        // A null listener makes the close button simply dismiss the dialog.
        dialogBuilder.setPositiveButton(this$0.context.getString(R.string.act_close), null);
        dialogBuilder.create().show();
        break;
      }
      default:{
        NavigationUI.navigateUp((NavController) owner, (AppBarConfiguration) app);
        break;
      }
    }
  }
}
