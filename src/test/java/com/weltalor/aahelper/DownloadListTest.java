/*
 * Robolectric tests of the download lists reached from the drawer: which apps each list shows,
 * their installed status, and where the action button leads. Packages are installed and intents
 * made resolvable through the shadow package manager, and started activities are read back from
 * the shadow application. Each test therefore sets up package state before selecting the list it
 * checks, since selecting rebuilds the list from that state.
 */
package com.weltalor.aahelper;

import static com.weltalor.aahelper.AppTestSupport.click;
import static com.weltalor.aahelper.AppTestSupport.install;
import static com.weltalor.aahelper.AppTestSupport.screen;
import static com.weltalor.aahelper.AppTestSupport.select;
import static com.weltalor.aahelper.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.view.View;

import app.settings.model.AppSource;

import com.weltalor.aahelper.data.models.AppToManage;
import com.weltalor.aahelper.data.models.InstructionItem;
import com.weltalor.aahelper.presentation.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DownloadListTest {
    private static Intent nextStarted() {
        // Pops the oldest intent started since the last call; returns null when none was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets an activity of the given package handle the intent. */
    private static void resolve(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = "Main";
        // Registers an activity named Main in the given package as a handler, so queries for this
        // exact intent resolve.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void microGItemListsTheAppAndItsButtonOpensTheStore() {
        MainActivity activity = start();
        select(activity, R.id.menuItem_ForMicroG);
        // Screen texts come in layout order: list header, app name, status, button label.
        assertEquals(Arrays.asList("MicroG services", "MicroG Services", "Not installed", "Download"), screen(activity));
        click(activity, R.id.btnAppAction);
        Intent intent = nextStarted();
        // The button starts a details link for the listed package, addressed to the store's own
        // package.
        assertEquals("appmarket://details?id=com.google.android.gms", intent.getDataString());
        assertEquals("com.huawei.appmarket", intent.getPackage());
    }

    @Test
    public void eachListTakesItsInstalledMarkFromThePackageBeforeIt() {
        MainActivity activity = start();
        select(activity, R.id.menuItem_ForGBox);
        // Index 2 is the first app's status; it reads Unavailable until the package offered by the
        // previous list is installed.
        assertEquals("Unavailable", screen(activity).get(2));
        install("com.google.android.gms");
        select(activity, R.id.menuItem_ForGBox);
        // Selecting the list again rebuilds it, so the newly installed package is seen.
        assertEquals("Not installed", screen(activity).get(2));
        select(activity, R.id.menuItem_ForMirrorLink);
        assertEquals("Unavailable", screen(activity).get(2));
        // Installs the package the menuItem_ForGBox list offers, which the menuItem_ForMirrorLink
        // list depends on, plus a second package, so the second app shows Installed.
        install("com.gbox.android");
        install("com.google.android.tts");
        select(activity, R.id.menuItem_ForMirrorLink);
        assertEquals(Arrays.asList("MirrorLink trick", "Android Auto", "Not installed", "Download",
                "Speech recognition and Synthesis from Google", "Installed"), screen(activity).subList(0, 6));
    }

    @Test
    public void buttonsFollowTheStoreAndTheInstalledState() {
        MainActivity activity = start();
        // With activity checks on, starting an intent nobody resolves fails, so only resolvable
        // targets count as started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        select(activity, R.id.menuItem_ForMicroG);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://appgallery.huawei.com/app/com.google.android.gms"));
        // Only the web page resolves here, and the button falls back to it.
        resolve(web, "browser");
        click(activity, R.id.btnAppAction);
        assertEquals(web.getData(), nextStarted().getData());

        // GBox store: only started when something handles it.
        select(activity, R.id.menuItem_ForMirrorLink);
        click(activity, R.id.btnAppAction);
        // Nothing handles the store link yet, so nothing is started.
        assertNull(nextStarted());
        Intent gbox = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("gboxmarket://gbox.com/details?id=com.google.android.projection.gearhead"));
        resolve(gbox, "browser");
        click(activity, R.id.btnAppAction);
        assertEquals(gbox.getData(), nextStarted().getData());

        // Installed: open when it may be opened and has a launcher entry, else tell, else hide.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        install("com.google.android.gms");
        select(activity, R.id.menuItem_ForMicroG);
        // Once the package is installed, the button reads Open.
        assertEquals("Open", AppTestSupport.text(activity, R.id.btnAppAction));
        click(activity, R.id.btnAppAction);
        // Without a launcher entry for the package, a toast reports that the app cannot be opened.
        assertEquals(activity.getString(R.string.cannot_open_app), ShadowToast.getTextOfLatestToast());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.google.android.gms");
        resolve(launch, "com.google.android.gms");
        click(activity, R.id.btnAppAction);
        // With a launcher intent resolvable, the click starts the package's own activity.
        assertEquals("com.google.android.gms", nextStarted().getComponent().getPackageName());
        install("com.google.android.projection.gearhead");
        select(activity, R.id.menuItem_ForMirrorLink);
        // For this list, installing the package it offers hides the button entirely.
        assertEquals(View.GONE, activity.findViewById(R.id.btnAppAction).getVisibility());
    }

    @Test
    public void modelsReadBackWhatTheyWrite() {
        AppToManage app = new AppToManage("Maps", "com.maps", AppSource.GBox, true, true);
        Parcel parcel = Parcel.obtain();
        app.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        // The read copy must equal the written one, which relies on the models' equals.
        assertEquals(app, AppToManage.CREATOR.createFromParcel(parcel));
        InstructionItem item = new InstructionItem(R.drawable.p1, "step");
        parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(item, InstructionItem.CREATOR.createFromParcel(parcel));
    }
}
