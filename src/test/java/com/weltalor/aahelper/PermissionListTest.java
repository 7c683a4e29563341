/*
 * Checks the permission list screen against a Robolectric package manager that the test fills
 * itself. define registers each permission with its protection level, and installWith adds a
 * package with its requested and granted permissions. After that, the first test reads the screen,
 * follows a Settings button and opens an app's dialog, while the second calls
 * PermissionAppsAdapter.getDangerousPermissions directly. Permissions are defined before packages
 * are installed, because the protection level decides which requests count.
 */
package com.weltalor.aahelper;

import static com.weltalor.aahelper.AppTestSupport.click;
import static com.weltalor.aahelper.AppTestSupport.install;
import static com.weltalor.aahelper.AppTestSupport.screen;
import static com.weltalor.aahelper.AppTestSupport.select;
import static com.weltalor.aahelper.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.widget.TextView;

import app.guide.PermissionAppsAdapter;

import com.weltalor.aahelper.presentation.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PermissionListTest {
    /**
     * A permission that is never registered here has no PermissionInfo; the second test uses this
     * case as an unknown permission.
     */
    private static void define(String name, int protection) {
        PermissionInfo info = new PermissionInfo();
        info.name = name;
        info.protectionLevel = protection;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
    }

    /** Installs a package that requested the permissions, the granted ones marked so. */
    private static void installWith(String packageName, String[] requested, boolean... granted) {
        // The PackageInfo returned by AppTestSupport.install is edited and installed again, so the
        // package manager sees the permission fields.
        PackageInfo info = AppTestSupport.install(packageName);
        info.requestedPermissions = requested;
        // The flags start at zero, so requests beyond the granted arguments stay ungranted. For
        // example, three requests and no flags give three ungranted permissions. There must be no
        // more granted values than requests, or the loop runs past the array.
        info.requestedPermissionsFlags = new int[requested.length];
        for (int i = 0; i < granted.length; i++) {
            info.requestedPermissionsFlags[i] = granted[i] ? PackageInfo.REQUESTED_PERMISSION_GRANTED : 0;
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void permissionsItemListsAppsWithSummariesAndDetails() {
        define(Manifest.permission.CAMERA, PermissionInfo.PROTECTION_DANGEROUS);
        define(Manifest.permission.ACCESS_FINE_LOCATION, PermissionInfo.PROTECTION_DANGEROUS);
        define(Manifest.permission.ACCESS_COARSE_LOCATION, PermissionInfo.PROTECTION_DANGEROUS);
        // Android Auto's package requests three dangerous permissions and is granted none. The TTS
        // package requests only the camera and has it granted, which gives the two different
        // summaries below.
        installWith("com.google.android.projection.gearhead", new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION});
        installWith("com.google.android.tts", new String[]{Manifest.permission.CAMERA}, true);
        MainActivity activity = start();
        select(activity, R.id.menuItem_AdditionalPermissionsForAndroid);
        // Only the first ten texts are compared. The Google row, whose package the test never
        // installs, shows Unavailable.
        assertEquals(Arrays.asList("Additional permissions for Android Auto",
                "Android Auto", "Some permissions are missing", "Settings",
                "Speech recognition and Synthesis from Google", "All permissions granted", "Settings",
                "Google", "Unavailable", "Settings"), screen(activity).subList(0, 10));

        // The intent's package data shows that this click lands on Android Auto's row, and that it
        // opens that package's app details page.
        click(activity, R.id.btnSettings);
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.google.android.projection.gearhead", settings.getDataString());

        click(activity, R.id.ivAppIcon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Three missing permissions give only two entries: both location permissions fold into one
        // Location line, which comes ahead of Camera even though Camera was requested between
        // them.
        assertEquals("Missing permissions:\nLocation;\nCamera", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void dangerousPermissionsLeaveOutExcludedUnknownAndGrantedOnes() {
        define(Manifest.permission.CAMERA, PermissionInfo.PROTECTION_DANGEROUS);
        define(Manifest.permission.RECORD_AUDIO, PermissionInfo.PROTECTION_DANGEROUS);
        define(Manifest.permission.POST_NOTIFICATIONS, PermissionInfo.PROTECTION_DANGEROUS);
        define(Manifest.permission.INTERNET, PermissionInfo.PROTECTION_NORMAL);
        // There are five requests but only four flags, so CAMERA's flag stays zero. Only CAMERA
        // comes back: POST_NOTIFICATIONS is left out, the unknown name has no info, INTERNET is
        // normal and RECORD_AUDIO is granted.
        installWith("app", new String[]{Manifest.permission.POST_NOTIFICATIONS, "unknown.permission",
                Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, false, false, false, true);
        // The adapter is built with an empty app list, so the result comes from the package
        // manager rather than from that list.
        PermissionAppsAdapter adapter = new PermissionAppsAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>());
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), adapter.getDangerousPermissions("app"));
        // A package that is not installed gives an empty list, not an exception.
        assertEquals(Collections.emptyList(), adapter.getDangerousPermissions("not.installed"));
    }
}
