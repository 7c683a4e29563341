/*
 * Fills the base apps manager screen with an AppListAdapter list and a header taken from the
 * navigation argument instruction. The base fragment inflates the layout and calls getContentType
 * and createAdapter. Both hooks read lazily resolved values, so the arguments are parsed once and
 * one adapter is reused for every new view. Each time a view is created, onViewCreated also starts
 * FragmentLifecycleLauncher in a coroutine tied to that view's lifecycle.
 */
package com.weltalor.aahelper.presentation.ui.fragments.guide;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.LazyKt;

import app.guide.AppListAdapter;
import app.guide.FragmentArgsSupplier;
import app.guide.FragmentLifecycleLauncherKt;
import app.guide.FragmentProviderSupplier;
import app.guide.BaseAppsAdapter;

import app.manage.SharedViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AppsDownloadManagerFragment extends BaseAppsManagerFragment {
    /**
     * Parses AppsDownloadManagerFragmentArgs through its fromBundle on first access and keeps the
     * result; the supplier provides the arguments Bundle.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AppsDownloadManagerFragmentArgs.class), new FragmentProviderSupplier(this, 2));
    /**
     * The SharedViewModel is created or looked up on first access, with the two suppliers giving
     * the store that owns it and its factory.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new FragmentProviderSupplier(this, 0), new FragmentProviderSupplier(this, 1));
    /**
     * LazyKt.lazy builds the adapter once per fragment instance, so createAdapter hands the same
     * AppListAdapter to every view the base class inflates.
     */
    public final Lazy adapter = LazyKt.lazy(new FragmentArgsSupplier(this, 0));

    @Override // com.weltalor.aahelper.presentation.ui.fragments.guide.BaseAppsManagerFragment
    public final BaseAppsAdapter createAdapter() {
        return (AppListAdapter) this.adapter.getValue();
    }

    @Override // com.weltalor.aahelper.presentation.ui.fragments.guide.BaseAppsManagerFragment
    public final String getContentType() {
        return ((AppsDownloadManagerFragmentArgs) this.args.getValue()).instruction;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The view's lifecycleScope cancels this coroutine when the view is destroyed, and
        // onViewCreated runs again for each new view, so the launcher starts once per view rather
        // than once per fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FragmentLifecycleLauncherKt.FragmentLifecycleLauncher(this, continuation));
    }
}
