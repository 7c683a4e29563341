/*
 * Zero-argument lambda whose result depends on id. Cases 0 and 1 build the download or permissions
 * adapter from a fragment's navigation args. Case 2 returns a ViewModel's coroutine scope, case 3
 * packs a Version into one BigInteger, and any other id returns owner itself. Each case casts
 * owner, so its type must match the id. Cases 0 and 1 call requireContext, so invoking them before
 * the fragment is attached throws IllegalStateException.
 */
package app.guide;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.window.core.Version;

import com.weltalor.aahelper.presentation.ui.fragments.guide.AppsDownloadManagerFragment;
import com.weltalor.aahelper.presentation.ui.fragments.guide.AppsDownloadManagerFragmentArgs;
import com.weltalor.aahelper.presentation.ui.fragments.guide.AppsPermissionsManagerFragment;
import com.weltalor.aahelper.presentation.ui.fragments.guide.AppsPermissionsManagerFragmentArgs;

import java.math.BigInteger;
import java.util.List;

public final class FragmentArgsSupplier
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0
{
  public final int id;
  public final Object owner;

  public FragmentArgsSupplier(Object owner, int id) {
    super(0);
    this.id = id;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    Context requireContext;
    switch (this.id) {
      case 0:
        AppsDownloadManagerFragment appsDownloadManagerFragment = (AppsDownloadManagerFragment) this.owner;
        // args is a lazy holder. getValue reads the navigation arguments, and the apps array is
        // turned into a list for the adapter.
        List list = kotlin.collections.ArraysKt.toList(((AppsDownloadManagerFragmentArgs) appsDownloadManagerFragment.args.getValue()).appsList);
        requireContext = appsDownloadManagerFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return new AppListAdapter(requireContext, list);
      case 1:
        AppsPermissionsManagerFragment appsPermissionsManagerFragment = (AppsPermissionsManagerFragment) this.owner;
        List list2 = kotlin.collections.ArraysKt.toList(((AppsPermissionsManagerFragmentArgs) appsPermissionsManagerFragment.args.getValue()).appsList);
        requireContext = appsPermissionsManagerFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return new PermissionAppsAdapter(requireContext, list2);
      case 2:
        // The returned scope belongs to the ViewModel and is cancelled when the ViewModel is
        // cleared.
        return ViewModelKt.getViewModelScope((ViewModel) this.owner);
      case 3:
        // Packs the three numbers into one value, 32 bits each
        Version parts = (Version) this.owner;
        // Worked example: major 1, minor 2, patch 3 gives 1·2^64 + 2·2^32 + 3. Comparing two
        // results orders versions by major, then minor, then patch, as long as minor and patch
        // stay below 2^32. BigInteger holds the up-to-96-bit result, which a long could not.
        return BigInteger.valueOf(parts.major).shiftLeft(32).or(BigInteger.valueOf(parts.minor)).shiftLeft(32).or(BigInteger.valueOf(parts.patch));
      default:
        return this.owner;
    }
  }
}
