/*
 * Supplies the Dagger injector for the whole app: DaggerApplication calls applicationInjector,
 * which builds an AppComponent from a fresh AppModule and this application.
 */
package com.weltalor.aahelper;

import app.di.AppComponent;
import app.di.AppModule;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.internal.Preconditions;

public final class MyApplication extends DaggerApplication {
    @Override // dagger.android.DaggerApplication
    public final AndroidInjector applicationInjector() {
        Preconditions.checkNotNull(this);
        AppModule appModule = new AppModule();
        return new AppComponent(appModule, this);
    }
}
