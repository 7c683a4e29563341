/*
 * Creates the per-instance injector for an Android object, chosen by the kind set in the
 * constructor. Kind 1, built from the app component, creates a MainActivitySubcomponent for a
 * MainActivity; kind 0, built with an activity subcomponent, creates a HomeFragmentInjector bound
 * to that subcomponent.
 */
package app.di;

import com.weltalor.aahelper.presentation.ui.activities.MainActivity;
import com.weltalor.aahelper.presentation.ui.fragments.guide.HomeFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class InjectorFactory implements AndroidInjector.Factory {
    /**
     * 0 means HomeFragment and 1 means MainActivity; injector holds the matching owner.
     */
    public final int kind;
    public final AndroidInjector injector;

    public InjectorFactory(AppComponent appComponent) {
        this.kind = 1;
        this.injector = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast rejects other types and checkNotNull rejects null before any injector
                // is made.
                Preconditions.checkNotNull((HomeFragment) obj);
                return new HomeFragmentInjector((MainActivitySubcomponent) this.injector);
            default:
                Preconditions.checkNotNull((MainActivity) obj);
                return new MainActivitySubcomponent((AppComponent) this.injector);
        }
    }

    /**
     * The AppComponent argument is not stored; only the subcomponent is used.
     */
    public InjectorFactory(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent) {
        this.kind = 0;
        this.injector = mainActivitySubcomponent;
    }
}
