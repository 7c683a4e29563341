/*
 * Flow collector whose index picks one of three jobs for MainActivity. Index 0 applies
 * AppSettings: it switches the night mode when the theme changes and recreates the activity when
 * the language changes. Index 1 turns instruction events into navigation actions with argument
 * bundles. Any other index takes a menu item id, checks it in the drawer and updates the action
 * buttons from its position. Every branch returns Unit.INSTANCE directly, so emit never suspends.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;
import com.weltalor.aahelper.R;
import com.weltalor.aahelper.data.models.AppToManage;
import com.weltalor.aahelper.data.models.InstructionItem;
import com.weltalor.aahelper.presentation.ui.activities.MainActivity;
import com.weltalor.aahelper.presentation.ui.fragments.guide.AppsDownloadManagerFragmentArgs;
import com.weltalor.aahelper.presentation.ui.fragments.guide.AppsPermissionsManagerFragmentArgs;
import com.weltalor.aahelper.presentation.ui.fragments.guide.InstructionFragmentArgs;

import app.manage.SharedViewModel;
import app.prefs.LanguageMapper;
import app.settings.model.AppSettings;
import kotlin.coroutines.Continuation;
import app.manage.events.AppsDownloadEvent;
import app.manage.events.AppsPermissionsEvent;
import app.manage.events.InstructionEvent;
import app.manage.events.InstructionListEvent;
import app.manage.events.NoneEvent;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationStateCollector implements FlowCollector {
    /**
     * 0 for settings, 1 for instruction events, any other value for selected menu item ids.
     */
    public final int index;
    public final MainActivity activity;

    public NavigationStateCollector(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0: {
                AppSettings settings = (AppSettings) obj;
                // A null settings value is ignored.
                if (settings != null) {
                    MainActivity mainActivity = this.activity;
                    String appTheme = mainActivity.appTheme;
                    int changed = 1;
                    // The theme is applied on the first value, while appTheme is still null, and
                    // on every later change; other settings updates leave the night mode alone.
                    if (appTheme == null || !appTheme.equals(settings.getTheme())) {
                        mainActivity.appTheme = settings.getTheme();
                        String theme = settings.getTheme();
                        // "light" maps to MODE_NIGHT_NO, "dark" to MODE_NIGHT_YES and any other
                        // value to MODE_NIGHT_FOLLOW_SYSTEM.
                        AppCompatDelegate.setDefaultNightMode(Intrinsics.areEqual(theme, "light") ? AppCompatDelegate.MODE_NIGHT_NO
                                : Intrinsics.areEqual(theme, "dark") ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    }
                    SharedViewModel sharedViewModel = mainActivity.sharedViewModel;
                    if (sharedViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    String language = settings.getLanguage();
                    Intrinsics.checkNotNullParameter(language, "newLanguageSetting");
                    String languageCode = LanguageMapper.toLanguageCode(language);
                    String currentCode = sharedViewModel.languageCode;
                    // A change needs a stored code: while languageCode is null this is 0, whatever
                    // the new setting maps to.
                    int codeChanged = currentCode != null && !currentCode.equals(languageCode) ? 1 : 0;
                    String currentSetting = sharedViewModel.languageSetting;
                    // Also counts a move from an explicit language back to "system", even when the
                    // mapped code stays the same. Example: with stored setting "de" and code "de",
                    // a new setting "system" that maps to "de" gives codeChanged 0 and
                    // backToSystem 1, so the activity is recreated.
                    int backToSystem = currentSetting != null && !currentSetting.equals("system") && language.equals("system") ? 1 : 0;
                    if (codeChanged == 0 && backToSystem == 0) {
                        changed = 0;
                    }
                    // Storing the new code and setting first means that a repeated emission of the
                    // same settings finds no change and does not recreate again.
                    if (changed != 0) {
                        sharedViewModel.languageCode = languageCode;
                        sharedViewModel.languageSetting = language;
                    }
                    if (changed != 0) {
                        mainActivity.recreate();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Each event type maps to one global action; a null event, or a type other than
                // the four checked here, leads to no navigation.
                InstructionEvent event = (InstructionEvent) obj;
                boolean isDownload = event instanceof AppsDownloadEvent;
                MainActivity mainActivity = this.activity;
                Bundle bundle;
                NavController navController;
                int destinationId;
                if (isDownload) {
                    AppsDownloadEvent downloadEvent = (AppsDownloadEvent) event;
                    String instruction = downloadEvent.instruction;
                    AppToManage[] apps = downloadEvent.appsList;
                    new AppsDownloadManagerFragmentArgs(instruction, apps);
                    bundle = new Bundle();
                    bundle.putString("instruction", instruction);
                    bundle.putParcelableArray("appsList", (Parcelable[]) apps);
                    // Each branch throws if navController is not yet initialized, before anything
                    // is navigated.
                    navController = mainActivity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    destinationId = R.id.action_global_appsDownloadManagerFragment;
                    navController.navigate(destinationId, bundle);
                } else if (event instanceof AppsPermissionsEvent) {
                    AppsPermissionsEvent permissionsEvent = (AppsPermissionsEvent) event;
                    String instruction = permissionsEvent.instruction;
                    AppToManage[] apps = permissionsEvent.appsList;
                    new AppsPermissionsManagerFragmentArgs(instruction, apps);
                    bundle = new Bundle();
                    bundle.putString("instruction", instruction);
                    bundle.putParcelableArray("appsList", (Parcelable[]) apps);
                    navController = mainActivity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    destinationId = R.id.action_global_appsPermissionsManagerFragment;
                    navController.navigate(destinationId, bundle);
                } else if (!(event instanceof InstructionListEvent)) {
                    // NoneEvent is matched by equality with its single instance, and it navigates
                    // without arguments.
                    if (Intrinsics.areEqual(event, NoneEvent.INSTANCE)) {
                        NavController navController2 = mainActivity.navController;
                        if (navController2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        navController2.navigate(R.id.action_global_switchFragment);
                    }
                } else {
                    InstructionListEvent listEvent = (InstructionListEvent) event;
                    String instruction = listEvent.instruction;
                    InstructionItem[] emptyItems = new InstructionItem[0];
                    // The items list is copied into an InstructionItem array so it can go into the
                    // bundle as a Parcelable array; an empty list gives an empty array.
                    InstructionItem[] items = (InstructionItem[]) listEvent.items.toArray(emptyItems);
                    new InstructionFragmentArgs(instruction, items);
                    bundle = new Bundle();
                    bundle.putString("instruction", instruction);
                    bundle.putParcelableArray("instructionItems", (Parcelable[]) items);
                    navController = mainActivity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    destinationId = R.id.action_global_instructionFragment;
                    navController.navigate(destinationId, bundle);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A null id is ignored.
                Number number = (Integer) obj;
                if (number != null) {
                    MainActivity mainActivity = this.activity;
                    int intValue = number.intValue();
                    // The catch takes any exception in this block, including the uninitialized
                    // drawerNav error thrown just below, which is then logged as a missing menu
                    // item instead of being propagated.
                    try {
                        NavigationView navigationView = mainActivity.drawerNav;
                        if (navigationView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("drawerNav");
                            throw null;
                        }
                        navigationView.setCheckedItem(intValue);
                        // indexOf gives -1 when the id is not among getDrawerItemIds, and that -1
                        // is passed unchanged to updateActionButtons.
                        int indexOf = mainActivity.getDrawerItemIds().indexOf(new Integer(intValue));
                        MainActivity.Companion.updateActionButtons(mainActivity, Integer.valueOf(indexOf));
                    } catch (Exception e) {
                        Log.e("Navigation", "Menu item not found: " + intValue);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
