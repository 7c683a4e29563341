/*
 * Calls one AppModule provider method per get, chosen by kind and fed by an upstream provider.
 * Kind 0 turns the upstream Application into a Context; any other kind turns the upstream Context
 * into a SettingsRepository. AppComponent wraps both in DoubleCheck, so within a component each
 * runs at most once.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.settings.store.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProviderFactory implements Factory {
    public final int kind;
    public final AppModule module;
    public final Provider provider;

    public ModuleProviderFactory(AppModule appModule, Provider provider, int i) {
        this.kind = i;
        this.module = appModule;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Application application = (Application) this.provider.get();
                // checkNotNullFromProvides throws if a provider method returns null, keeping nulls
                // out of the graph.
                return (Context) Preconditions.checkNotNullFromProvides(this.module.provideContext(application));
            }
            default: {
                // The upstream provider must yield a Context here; AppComponent passes the cached
                // Context provider.
                Context context = (Context) this.provider.get();
                return (SettingsRepository) Preconditions.checkNotNullFromProvides(this.module.provideSettingsRepository(context));
            }
        }
    }
}
