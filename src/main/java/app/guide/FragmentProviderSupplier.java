/*
 * Lazily supplies objects a fragment needs for ViewModels and navigation args, chosen by id. Ids 0
 * and 6 return the host activity's ViewModelStore. Id 1 and any unlisted id return the activity's
 * default ViewModelProvider.Factory. Ids 2 to 5 return the fragment's arguments bundle. The
 * fragment is read only when invoke runs, so the call must come after the fragment is attached;
 * otherwise requireActivity throws.
 */
package app.guide;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class FragmentProviderSupplier
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0
{
  public final Fragment fragment;
  public final int id;

  public FragmentProviderSupplier(Fragment fragment, int id) {
    super(0);
    this.id = id;
    this.fragment = fragment;

  }

  @Override
  public final Object invoke() {
    // Ids 2 to 5 behave the same, as do 0 and 6, and 1 and the default. The duplicated ids differ
    // only in which caller holds them.
    switch (id) {
      case 0: {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
      }
      case 1: {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
      }
      case 2: {
        // Null arguments mean the fragment was created without its navigation args. Throwing an
        // IllegalStateException that names the fragment reports this on first access.
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
          throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return bundle;
      }
      case 3: {
        Bundle bundle_ = fragment.getArguments();
        if (bundle_ == null) {
          throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return bundle_;
      }
      case 4: {
        Bundle bundle__ = fragment.getArguments();
        if (bundle__ == null) {
          throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return bundle__;
      }
      case 5: {
        Bundle bundle___ = fragment.getArguments();
        if (bundle___ == null) {
          throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return bundle___;
      }
      case 6: {
        ViewModelStore viewModelStore_ = fragment.requireActivity().getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore_, "requireActivity().viewModelStore");
        return viewModelStore_;
      }
      default: {
        ViewModelProvider.Factory factory_ = fragment.requireActivity().getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory_, "requireActivity().defaultViewModelProviderFactory");
        return factory_;
      }
    }
  }
}
