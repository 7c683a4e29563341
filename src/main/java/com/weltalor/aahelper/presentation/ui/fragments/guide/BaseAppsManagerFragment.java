/*
 * Provides the shared apps manager screen. onCreateView inflates the layout, writes getContentType
 * into the header and puts a vertical list in place with the adapter from the subclass. onResume
 * reloads the list through AppsManagerLoader on every resume except the first, which directly
 * follows the first view creation.
 */
package com.weltalor.aahelper.presentation.ui.fragments.guide;

import app.guide.AppsManagerLoader;
import app.guide.BaseAppsAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalor.aahelper.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseAppsManagerFragment extends Fragment {
    /**
     * Belongs to the fragment instance, not to a view: once onResume has run, it stays false even
     * when the view is rebuilt on return from the back stack.
     */
    public boolean isFirstResume = true;
    public RecyclerView recyclerView;

    public abstract BaseAppsAdapter createAdapter();

    /**
     * Header text used when a subclass does not override this; both shown subclasses return their
     * instruction argument instead.
     */
    public String getContentType() {
        return "";
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_apps_manager, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.headerText)).setText(getContentType());
        View findViewById = inflate.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.recyclerView = recyclerView;
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not laid
        // out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        RecyclerView currentRecyclerView = this.recyclerView;
        if (currentRecyclerView != null) {
            currentRecyclerView.setAdapter(createAdapter());
            return inflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Reload the list when coming back to the screen, but not on the first resume.
        if (!this.isFirstResume) {
            // Launched in the fragment's own lifecycleScope, so the load is cancelled only when
            // the fragment is destroyed, not when its view is.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppsManagerLoader(this, null));
        }
        this.isFirstResume = false;
    }
}
