/*
 * Supplies the app's root objects to the dependency graph: the application Context and Resources,
 * a settings repository built on that Context, a settings Flow read from that repository's data
 * store, and the default menu item id. The component wraps the Context and repository methods in
 * caching providers; the menu id factory calls its method on each request.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import app.settings.store.PreferencesSettingsFlow;
import app.settings.store.SettingsDataStoreKt;
import app.settings.store.SettingsRepository;
import app.settings.store.SettingsRepositoryImpl;

import com.weltalor.aahelper.R;

import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import javax.inject.Singleton;

public final class AppModule {
    @Provides
    public final Flow provideAppSettings(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "repository");
        // The cast reaches the implementation's context, so any other SettingsRepository
        // implementation throws ClassCastException; the raw preferences flow is wrapped in
        // PreferencesSettingsFlow.
        Flow data = SettingsDataStoreKt.getDataStore(((SettingsRepositoryImpl) settingsRepository).context).getData();
        return new PreferencesSettingsFlow(data);
    }

    @Provides
    @Singleton
    public final Context provideContext(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The null checks throw if the platform returns null, so callers never receive a null
        // Context.
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return applicationContext;
    }

    @Provides
    public final int provideDefaultMenuItemId() {
        // The settings item is the menu's default selection.
        return R.id.settings;
    }

    @Provides
    @Singleton
    public final Resources provideResources(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        Resources resources = application.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return resources;
    }

    @Provides
    @Singleton
    public final SettingsRepository provideSettingsRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new SettingsRepositoryImpl(context);
    }
}
