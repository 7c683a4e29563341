/*
 * Checks that the theme and language chosen on the settings screen are applied, kept and restored
 * when the app starts again. Each choice is saved off the main thread and recreates MainActivity.
 * For that reason the tests poll with await and, after every click, look up the live activity with
 * current(). The @After method puts the theme back to light and the language back to system,
 * because night mode and the default locale belong to the whole process and would leak into later
 * tests.
 */
package com.weltalor.aahelper;

import static com.weltalor.aahelper.AppTestSupport.click;
import static com.weltalor.aahelper.AppTestSupport.select;
import static com.weltalor.aahelper.AppTestSupport.start;
import static com.weltalor.aahelper.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.prefs.LanguageMapper;
import app.settings.model.AppSettings;

import com.weltalor.aahelper.presentation.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity activity;

    /** The DataStore writes on a background thread: run the main looper until it is seen. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 rounds of 25 ms, about five seconds, running pending main-thread work in
        // each round; the final assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The resumed MainActivity: choosing a theme or a language recreates it. */
    private MainActivity current() {
        for (android.app.Activity resumed : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            // A recreated activity keeps the same sharedViewModel instance as the one it replaces,
            // so that match picks out this test's successor among the resumed activities. If none
            // is found, the old reference is returned.
            if (resumed instanceof MainActivity && ((MainActivity) resumed).sharedViewModel == activity.sharedViewModel) {
                return (MainActivity) resumed;
            }
        }
        return activity;
    }

    @After
    public void restoreDefaults() throws InterruptedException {
        activity = current();
        select(activity, R.id.settings);
        click(activity, R.id.themeLight);
        await(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO);
        activity = current();
        click(activity, R.id.languageSystem);
        await(() -> new AppSettings("light", "system").equals(current().sharedViewModel.state.getValue()));
        // The JVM default locale is shared by the whole process, so it is set back to US for the
        // tests that follow.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void chosenThemeAndLanguageAreAppliedAndKept() throws InterruptedException {
        activity = start();
        select(activity, R.id.settings);
        click(activity, R.id.themeDark);
        await(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        activity = current();
        click(activity, R.id.languageRussian);
        MainActivity chosen = activity;
        // Waits both for the view model to hold ru and for a different activity to be resumed,
        // because the language change recreates the activity.
        await(() -> "ru".equals(chosen.sharedViewModel.languageCode) && current() != chosen);
        assertEquals(new AppSettings("dark", "ru"), activity.sharedViewModel.state.getValue());
        // The replaced activity still resolves English strings while its successor resolves
        // Russian ones, so each activity keeps the language it was created with.
        assertEquals(activity.getString(R.string.menu_settings), "Settings");
        assertEquals("Настройки", current().getString(R.string.menu_settings));

        // Finishing the activity and starting a new one shows the choices were stored: the fresh
        // activity comes up in Russian and in dark mode.
        current().finish();
        ShadowLooper.idleMainLooper();
        activity = start();
        assertEquals("Помощник Android Auto", text(activity, R.id.titleText));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void languageSettingsMapToTheirCodes() {
        activity = start();
        assertEquals("ru", LanguageMapper.toLanguageCode("ru"));
        assertEquals("zh", LanguageMapper.toLanguageCode("zh"));
        // system maps to the language of the device's first configured locale, while an explicit
        // code maps to itself.
        assertEquals(android.content.res.Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage(), LanguageMapper.toLanguageCode("system"));
    }
}
