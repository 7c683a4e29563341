/*
 * Injects a HomeFragment by giving it a dispatching injector taken from its activity's
 * subcomponent, which maps both MainActivity and HomeFragment to their injector providers.
 */
package app.di;

import com.weltalor.aahelper.presentation.ui.fragments.guide.HomeFragment;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class HomeFragmentInjector implements AndroidInjector {
    public final MainActivitySubcomponent subcomponent;

    public HomeFragmentInjector(MainActivitySubcomponent mainActivitySubcomponent) {
        this.subcomponent = mainActivitySubcomponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // A fresh dispatching injector is built on each call; a non-HomeFragment argument throws
        // ClassCastException.
        DaggerFragment_MembersInjector.injectAndroidInjector((HomeFragment) obj, this.subcomponent.dispatchingInjector());
    }
}
