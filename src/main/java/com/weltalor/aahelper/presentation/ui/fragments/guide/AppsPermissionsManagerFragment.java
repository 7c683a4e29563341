/*
 * Fills the base apps manager screen with a PermissionAppsAdapter list and a header taken from the
 * navigation argument instruction; unlike the AppListAdapter variant, it starts no extra work when
 * its view is created.
 */
package com.weltalor.aahelper.presentation.ui.fragments.guide;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.guide.BaseAppsAdapter;
import app.guide.FragmentArgsSupplier;
import app.guide.FragmentProviderSupplier;
import app.guide.PermissionAppsAdapter;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

public final class AppsPermissionsManagerFragment extends BaseAppsManagerFragment {
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AppsPermissionsManagerFragmentArgs.class), new FragmentProviderSupplier(this, 3));
    /**
     * Built once per fragment instance, so every view the base class inflates gets the same
     * adapter.
     */
    public final Lazy adapter = LazyKt.lazy(new FragmentArgsSupplier(this, 1));

    @Override // com.weltalor.aahelper.presentation.ui.fragments.guide.BaseAppsManagerFragment
    public final BaseAppsAdapter createAdapter() {
        return (PermissionAppsAdapter) this.adapter.getValue();
    }

    @Override // com.weltalor.aahelper.presentation.ui.fragments.guide.BaseAppsManagerFragment
    public final String getContentType() {
        return ((AppsPermissionsManagerFragmentArgs) this.args.getValue()).instruction;
    }
}
