/*
 * Supplies the default menu item id by calling AppModule on every get, boxing the int.
 */
package app.di;

import dagger.internal.Factory;

public final class DefaultMenuItemIdFactory implements Factory {
    public final AppModule module;

    public DefaultMenuItemIdFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return this.module.provideDefaultMenuItemId();
    }
}
