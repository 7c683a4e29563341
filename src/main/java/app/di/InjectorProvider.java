/*
 * Hands out a new InjectorFactory on each get. Kind 0 expects an AppComponent and yields the
 * MainActivity factory; any other kind expects a MainActivitySubcomponent and yields the
 * HomeFragment factory bound to it.
 */
package app.di;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

public final class InjectorProvider implements Provider {
    public final int kind;
    public final AndroidInjector injector;

    /**
     * The kind must match the injector's class, or get throws ClassCastException.
     */
    public InjectorProvider(AndroidInjector androidInjector, int i) {
        this.kind = i;
        this.injector = androidInjector;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new InjectorFactory(((AppComponent) this.injector).self);
            default:
                MainActivitySubcomponent mainActivitySubcomponent = (MainActivitySubcomponent) this.injector;
                return new InjectorFactory(mainActivitySubcomponent.appComponent, mainActivitySubcomponent.self);
        }
    }
}
