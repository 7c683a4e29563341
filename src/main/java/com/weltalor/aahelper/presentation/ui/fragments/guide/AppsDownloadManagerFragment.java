package com.weltalor.aahelper.presentation.ui.fragments.guide;

import vmlazy.ViewModelLazy;

import delegates.Lazy;

import extensions.FragmentViewModelLazyKt;

import lazyinit.ActionBaseDelegate;

import app.guide.AppListAdapter;
import app.guide.FragmentArgsSupplier;
import app.guide.FragmentLifecycleLauncher;
import app.guide.FragmentProviderSupplier;
import app.guide.BaseAppsAdapter;

import app.manage.SharedViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavArgsLazy;

import runtime.Intrinsics;
import runtime.Reflection;

import coroutines.CoroutineUtilsKt;

/**
 * Lists the apps to download, using a SharedViewModel scoped through the supplied owner providers.
 * The header comes from the navigation args.
 */
public final class AppsDownloadManagerFragment extends BaseAppsManagerFragment {
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AppsDownloadManagerFragmentArgs.class), new FragmentProviderSupplier(this, 2));
    public final ViewModelLazy viewModel = FragmentViewModelLazyKt.viewModels(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new FragmentProviderSupplier(this, 0), new FragmentProviderSupplier(this, 1));
    /**
     * Created on first use and then reused, so recreating the view keeps the same adapter
     * instance.
     */
    public final Lazy adapter = ActionBaseDelegate.lazy(new FragmentArgsSupplier(this, 0));

    @Override // com.weltalor.aahelper.presentation.ui.fragments.guide.BaseAppsManagerFragment
    public final BaseAppsAdapter createAdapter() {
        return (AppListAdapter) this.adapter.getValue();
    }

    @Override // com.weltalor.aahelper.presentation.ui.fragments.guide.BaseAppsManagerFragment
    public final String getContentType() {
        // The instruction string from the navigation args becomes the list header.
        return ((AppsDownloadManagerFragmentArgs) this.args.getValue()).instruction;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launched in the view lifecycle scope, so the coroutine is cancelled when this view is
        // destroyed. It is started again on each view creation.
        CoroutineUtilsKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new FragmentLifecycleLauncher(this, null), 3);
    }
}
