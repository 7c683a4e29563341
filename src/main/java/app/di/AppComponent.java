/*
 * Builds the app-wide dependency graph and injects the application object. The constructor wires
 * providers in dependency order: the Application instance feeds a cached Context provider, that
 * feeds a cached settings repository provider, and both go with the default menu item id factory
 * into the view-model factories. inject gives the application a dispatching injector whose only
 * entry maps MainActivity to a provider of injector factories, so activity injection passes
 * through InjectorProvider and InjectorFactory into a new MainActivitySubcomponent.
 */
package app.di;

import android.app.Application;

import app.manage.ViewModelFactories;

import com.weltalor.aahelper.MyApplication;
import com.weltalor.aahelper.presentation.ui.activities.MainActivity;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import java.util.Collections;

import javax.inject.Provider;

public final class AppComponent implements AndroidInjector {
    public final dagger.internal.Factory applicationFactory;
    public final Provider contextProvider;
    public final AppComponent self = this;
    /**
     * Kind 0 makes this provider return factories that create a MainActivitySubcomponent bound to
     * this component.
     */
    public final InjectorProvider mainActivityInjectorProvider = new InjectorProvider(this, 0);
    public final Provider settingsRepositoryProvider;
    public final ViewModelFactories viewModelFactories;

    public AppComponent(AppModule appModule, Application application) {
        dagger.internal.Factory create = InstanceFactory.create(application);
        this.applicationFactory = create;
        // DoubleCheck caches the first result, so every consumer shares one Context; kind 0 of
        // ModuleProviderFactory calls provideContext.
        Provider provider = DoubleCheck.provider(new ModuleProviderFactory(appModule, create, 0));
        this.contextProvider = provider;
        // Kind 1 calls provideSettingsRepository with the cached Context, and DoubleCheck keeps
        // one shared repository.
        this.settingsRepositoryProvider = DoubleCheck.provider(new ModuleProviderFactory(appModule, provider, 1));
        DefaultMenuItemIdFactory defaultMenuItemIdFactory = new DefaultMenuItemIdFactory(appModule);
        Provider provider2 = this.settingsRepositoryProvider;
        this.viewModelFactories = new ViewModelFactories(provider2, defaultMenuItemIdFactory, this.contextProvider);
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // The argument must be a MyApplication; any other object throws ClassCastException.
        DaggerApplication_MembersInjector.injectAndroidInjector((MyApplication) obj, DispatchingAndroidInjector_Factory.newInstance(Collections.singletonMap(MainActivity.class, this.mainActivityInjectorProvider), Collections.emptyMap()));
    }
}
