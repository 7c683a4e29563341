/*
 * On every navigation destination change, smoothly scrolls MainActivity's scrollViewMain back to
 * its origin, so each destination starts at the top.
 */
package app.navigation;

import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.weltalor.aahelper.presentation.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollResetListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NestedScrollResetListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        // A null activity, controller or destination throws from these checks before any
        // scrolling.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        NestedScrollView nestedScrollView = mainActivity.scrollViewMain;
        // Example: at scroll position (0, 350) the call becomes smoothScrollBy(0, -350), an
        // animated move rather than a jump.
        if (nestedScrollView != null) {
            // Scroll the content back to its top-left corner.
            nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY());
        } else {
            // An unset scroll view throws here, with nestedScrollView named in the message.
            Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
            throw null;
        }
    }
}
