/*
 * Lists apps in a RecyclerView, inflating each row from the permission item layout and binding it
 * through PermissionViewHolder. For any package it also works out which runtime permissions the
 * package requests but lacks. getDangerousPermissions() reads the requested permissions from
 * PackageManager, drops a fixed exclusion list, and keeps those whose base protection level is
 * dangerous and that are denied to that package. getPermissionSummary() turns an empty or
 * non-empty result into one of two strings. The constructor fills a fixed table that maps
 * permission names to group-label string resources.
 */
package app.guide;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalor.aahelper.R;
import com.weltalor.aahelper.data.models.AppToManage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * RecyclerView adapter listing apps together with the state of their runtime permissions.
 *
 * Also keeps a map from permission name to the string resource of its group label.
 */
public final class PermissionAppsAdapter extends BaseAppsAdapter {

    /**
     * Insertion-ordered map from permission name to a group-label string resource id. Several
     * permissions share one label: CALL_PHONE, READ_PHONE_STATE and ANSWER_PHONE_CALLS all map to
     * the phone group.
     */
    public final LinkedHashMap permissionLabels;

    public PermissionAppsAdapter(Context context, List<AppToManage> apps) {
        super(context, apps);
        kotlin.Pair[] labels = new kotlin.Pair[]{
                new kotlin.Pair(Manifest.permission.CALL_PHONE, R.string.permission_group_phone),
                new kotlin.Pair(Manifest.permission.READ_PHONE_STATE, R.string.permission_group_phone),
                new kotlin.Pair(Manifest.permission.ANSWER_PHONE_CALLS, R.string.permission_group_phone),
                new kotlin.Pair(Manifest.permission.READ_CONTACTS, R.string.permission_group_contacts),
                new kotlin.Pair(Manifest.permission.WRITE_CONTACTS, R.string.permission_group_contacts),
                new kotlin.Pair(Manifest.permission.GET_ACCOUNTS, R.string.permission_group_contacts),
                new kotlin.Pair(Manifest.permission.ACCESS_FINE_LOCATION, R.string.permission_group_location),
                new kotlin.Pair(Manifest.permission.ACCESS_COARSE_LOCATION, R.string.permission_group_location),
                new kotlin.Pair(Manifest.permission.ACCESS_BACKGROUND_LOCATION, R.string.permission_group_location),
                new kotlin.Pair(Manifest.permission.RECEIVE_SMS, R.string.permission_group_sms),
                new kotlin.Pair(Manifest.permission.SEND_SMS, R.string.permission_group_sms),
                new kotlin.Pair(Manifest.permission.READ_SMS, R.string.permission_group_sms),
                new kotlin.Pair(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.permission_group_storage),
                new kotlin.Pair(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_group_storage),
                new kotlin.Pair(Manifest.permission.ACCESS_MEDIA_LOCATION, R.string.permission_group_storage),
                new kotlin.Pair(Manifest.permission.READ_CALENDAR, R.string.permission_group_calendar),
                new kotlin.Pair(Manifest.permission.WRITE_CALENDAR, R.string.permission_group_calendar),
                new kotlin.Pair(Manifest.permission.RECORD_AUDIO, R.string.permission_group_microphone),
                new kotlin.Pair(Manifest.permission.CAMERA, R.string.permission_group_camera),
                new kotlin.Pair(Manifest.permission.ACTIVITY_RECOGNITION, R.string.permission_group_activity_recognition),
                new kotlin.Pair(Manifest.permission.BLUETOOTH_SCAN, R.string.permission_group_nearby_devices),
                new kotlin.Pair(Manifest.permission.BLUETOOTH_CONNECT, R.string.permission_group_nearby_devices),
                new kotlin.Pair(Manifest.permission.READ_CALL_LOG, R.string.permission_group_call_log)
        };
        // Sized with mapCapacity for the 23 pairs above so that filling it needs no rehash; every
        // key is distinct, so all 23 entries are kept in table order.
        LinkedHashMap map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(23));
        kotlin.collections.MapsKt.putAll(map, labels);
        permissionLabels = map;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so that RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_permission, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        return new PermissionViewHolder(this, view);
    }

    /**
     * The cast requires every holder created above to be a BaseAppViewHolder subclass.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseAppViewHolder) holder).bind(items.get(position));
    }

    /**
     * Returns the dangerous (runtime) permissions requested by the package that are not granted.
     *
     * A few permissions are always ignored; unknown permissions are skipped and any other
     * failure yields an empty list.
     */
    public List<String> getDangerousPermissions(String packageName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageName, "packageName");
        PackageManager pm = context.getPackageManager();
        try {
            // GET_PERMISSIONS is needed for requestedPermissions to be filled in.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            String[] permissions = packageInfo.requestedPermissions;
            // A package that requests no permissions yields an empty list.
            if (permissions == null) return kotlin.collections.CollectionsKt.emptyList();

            Iterable requested = kotlin.collections.ArraysKt.toList(permissions);
            Collection excludedPermissions = kotlin.collections.CollectionsKt.listOf(new String[]{
                    "com.google.android.gms.permission.CAR_SPEED",
                    "com.google.android.googleapps.permission.GOOGLE_AUTH.cp",
                    Manifest.permission.POST_NOTIFICATIONS
            });
            List<String> dangerousPermissions = new ArrayList<>();
            Iterable candidates;
            if (excludedPermissions.isEmpty()) {
                candidates = kotlin.collections.CollectionsKt.toList(requested);
            } else {
                // Keeps the requested names in their original order and drops any found in the
                // exclusion list; requesting CAMERA and POST_NOTIFICATIONS leaves only CAMERA.
                ArrayList<Object> kept = new ArrayList<>();
                for (Object candidate : requested) {
                    if (!excludedPermissions.contains(candidate)) {
                        kept.add(candidate);
                    }
                }
                candidates = kept;
            }
            for (String permission : (Iterable<String>) candidates) {
                try {
                    // The catch for this lookup is inside the loop, so one name the device does
                    // not define is skipped without ending the scan of the rest.
                    PermissionInfo permInfo = pm.getPermissionInfo(permission, 0);
                    // Masking with PROTECTION_MASK_BASE removes flag bits, so a dangerous level
                    // that also carries flags still equals PROTECTION_DANGEROUS. Of those
                    // permissions, only the ones checkPermission reports as denied for this
                    // package are kept.
                    if ((permInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS &&
                        pm.checkPermission(permission, packageName) == PackageManager.PERMISSION_DENIED) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(permission);
                        dangerousPermissions.add(permission);
                    }
                } catch (PackageManager.NameNotFoundException ignored) {}
            }
            // Order follows requestedPermissions; a name listed twice there would be added twice.
            return kotlin.collections.CollectionsKt.toList(dangerousPermissions);
        } catch (Exception e) {
            // This includes a package that is not installed, and getPermissionSummary reads the
            // empty result the same way as all permissions granted.
            return kotlin.collections.CollectionsKt.emptyList();
        }
    }

    /**
     * Returns a summary message describing the permission status for an app.
     */
    public String getPermissionSummary(AppToManage app, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // An empty result, whether from full grants or from a failed lookup, selects the
        // all-granted string; one or more missing permissions select the missing string.
        int resId = getDangerousPermissions(app.packageName).isEmpty()
                ? R.string.summary_all_permissions_granted
                : R.string.summary_permissions_missing;
        String string = context.getString(resId);
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        return string;
    }
}
