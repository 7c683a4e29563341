package app.guide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.weltalor.aahelper.R;
import com.weltalor.aahelper.data.models.AppToManage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * One listener class for three actions chosen by id. The types of owner and app depend on id, and
 * a mismatch throws ClassCastException.
 */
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
        e1.j_2.f(permissionAppsAdapter, "this$0");
        AppToManage app_ = (AppToManage) app;
        e1.j_2.f(app_, "$app");
        // Opens the system app-details screen for this package.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", app_.packageName, null));
        permissionAppsAdapter.context.startActivity(intent);
        break;
      }
      case 1: {
        PermissionAppsAdapter this$0 = (PermissionAppsAdapter) owner;
        e1.j_2.f(this$0, "this$0");
        AppToManage app_ = (AppToManage) app;
        e1.j_2.f(app_, "$app");
        // Permissions without an entry in permissionLabels are skipped. If none have labels, the
        // details text is still used with an empty list.
        List<String> dangerousPermissions = this$0.getDangerousPermissions(app_.packageName);
        String str;
        // An app with no dangerous permissions gets the title_all_permissions message instead of a
        // list.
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
          Iterable resourceIds = U0.d_2.j0(U0.d_2.k0(labelIds));
          Collection arrayList = new ArrayList(U0.g_2.W(resourceIds));
          Iterator it2 = resourceIds.iterator();
          while (it2.hasNext()) {
            arrayList.add(context.getString(((Number) it2.next()).intValue()));
          }
          // Labels are joined with ";\n", so "Camera" and "Location" become "Camera;\nLocation".
          str = context.getString(R.string.permission_details, U0.d_2.a0((List) arrayList, ";\n", null, null, null, 62));

        } else {
          str = this$0.context.getString(R.string.title_all_permissions);
        }
        e1.j_2.c(str);
        // The dialog uses the app name as title, the text above as message and a single close
        // button.
        w0.b_2 dialogBuilder = new w0.b_2(this$0.context);
        String str2 = app_.name;
        androidx.appcompat.app.e_2 alertController = (androidx.appcompat.app.e_2) dialogBuilder.e;
        alertController.d = str2;
        alertController.f = str;
        alertController.g = this$0.context.getString(R.string.act_close);
        dialogBuilder.a().show();
        break;
      }
      default:{
        // Every id other than 0 and 1 is treated as navigation: owner must be a NavController and
        // app an AppBarConfiguration.
        NavigationUI.c((NavController) owner, (AppBarConfiguration) app, view);
        break;
      }
    }
  }
}
