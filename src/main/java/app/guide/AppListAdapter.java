/*
 * RecyclerView adapter for the download list. It holds the app models given by the fragment,
 * inflates item_app_download rows into AppViewHolder, and binds each row to the model at its
 * position. It also provides getStatusText, which the view holder calls to label an app as
 * installed or not installed. The list is stored as given, so changes to it appear only after a
 * notify call such as the one StateFlowCollector makes.
 */
package app.guide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalor.aahelper.R;
import com.weltalor.aahelper.data.models.AppToManage;

import java.util.List;

public final class AppListAdapter
        extends BaseAppsAdapter
{
  public final List apps;

  public AppListAdapter(Context context, List list) {
    super(context, list);
    apps = list;
  }

  @Override
  public final int getItemCount() {
    return apps.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((BaseAppViewHolder) holder).bind((AppToManage) apps.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater from = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView adds the row itself. Attaching it here would give
    // the view a parent before the recycler adds it.
    View inflate = from.inflate(R.layout.item_app_download, parent, false);
    kotlin.jvm.internal.Intrinsics.checkNotNull(inflate);
    return new AppViewHolder(this, inflate);
  }

  /**
   * Checks installation by asking the package manager for the package info. Success means
   * installed; NameNotFoundException means not installed. The result picks one of the two status
   * strings.
   */
  public final String getStatusText(AppToManage app, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String packageName = app.packageName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageName, "packageName");
        boolean isInstalled;
        try {
            this.context.getPackageManager().getPackageInfo(packageName, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException unused) {
            isInstalled = false;
        }
        String statusText = context.getString(isInstalled ? R.string.status_installed : R.string.status_not_installed);
        kotlin.jvm.internal.Intrinsics.checkNotNull(statusText);
        return statusText;
    }
}
