/*
 * Injects a MainActivity and acts as the parent of its fragments' injectors. dispatchingInjector
 * builds a fresh map from MainActivity to the app component's provider and from HomeFragment to
 * this subcomponent's provider; inject uses it for the activity and HomeFragmentInjector uses it
 * for fragments. After injection the activity gets a ViewModelFactory whose only entry creates
 * SharedViewModel from the app-wide view-model factories.
 */
package app.di;

import app.manage.SharedViewModel;

import com.weltalor.aahelper.presentation.ui.activities.MainActivity;
import com.weltalor.aahelper.presentation.ui.fragments.guide.HomeFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;

import java.util.Collections;

public final class MainActivitySubcomponent implements AndroidInjector {
    public final AppComponent appComponent;
    public final InjectorProvider homeFragmentInjectorProvider;
    public final MainActivitySubcomponent self = this;

    public MainActivitySubcomponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Kind 1 makes the provider return factories that build HomeFragmentInjectors tied to this
        // subcomponent.
        this.homeFragmentInjectorProvider = new InjectorProvider(this, 1);
    }

    public final DispatchingAndroidInjector dispatchingInjector() {
        // The map builder is sized for exactly the two entries; no string-keyed injectors exist,
        // hence the empty second map.
        return DispatchingAndroidInjector_Factory.newInstance((java.util.Map) MapBuilder.newMapBuilder(2).put(MainActivity.class, this.appComponent.mainActivityInjectorProvider).put(HomeFragment.class, this.homeFragmentInjectorProvider).build(), Collections.emptyMap());
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        MainActivity mainActivity = (MainActivity) obj;
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(mainActivity, dispatchingInjector());
        // Each injection makes a new ViewModelFactory, while the view-model factories object
        // inside it is shared from the app component.
        mainActivity.viewModelFactory = new ViewModelFactory(Collections.singletonMap(SharedViewModel.class, this.appComponent.viewModelFactories));
    }
}
