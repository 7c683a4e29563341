/*
 * Click listener whose index picks the behaviour. Index 0 acts as a back button, driven by the
 * item selected in the shared view model. Any other index moves the selection forward with
 * selectAdjacentItem(1). It reads MainActivity's late-initialized sharedViewModel, navController
 * and drawerNav, so it can only run after the activity has set them.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;
import com.weltalor.aahelper.R;
import com.weltalor.aahelper.presentation.ui.activities.MainActivity;

import app.manage.SharedViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0 selects the back behaviour; any other value selects forward.
     */
    public final int index;
    public final MainActivity activity;

    public NavigationClickListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                SharedViewModel sharedViewModel = mainActivity.sharedViewModel;
                if (sharedViewModel == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; the same pattern guards each late-initialized
                    // field below.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
                // Snapshot of the current selection; the branch below is chosen from this value
                // alone.
                Integer value = (Integer) sharedViewModel.selectedItemFlow.getValue();
                // On menuItem_AirDettorUsb this selects and checks menuItem_ResultsFragment, then
                // navigates to switchFragment with contentType "results".
                if (value == null || value.intValue() != R.id.menuItem_AirDettorUsb) {
                    // On the main or results item it pops the back stack and restores
                    // previousItemId. Any other destination, including a null one, steps one item
                    // back.
                    if ((value == null || value.intValue() != R.id.menuItem_MainFragment)
                            && (value == null || value.intValue() != R.id.menuItem_ResultsFragment)) {
                        // Example: when the current item is none of the main, results or
                        // AirDettorUsb entries, a click moves the selection one step back.
                        mainActivity.selectAdjacentItem(-1);
                    } else {
                        NavController navController = mainActivity.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        navController.popBackStack();
                        SharedViewModel sharedViewModel2 = mainActivity.sharedViewModel;
                        if (sharedViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                            throw null;
                        }
                        Number number = sharedViewModel2.previousItemId;
                        // When previousItemId is null the back stack has still been popped, but
                        // the selected item stays as it was.
                        if (number != null) {
                            Integer previousId = number.intValue();
                            MutableStateFlow selectedItemFlow = sharedViewModel2.selectedItemFlow;
                            selectedItemFlow.getClass();
                            // Writing the value updates selectedItemFlow for its collectors; the
                            // drawer is not checked here directly.
                            selectedItemFlow.setValue(previousId);
                        }
                    }
                } else {
                    SharedViewModel sharedViewModel3 = mainActivity.sharedViewModel;
                    if (sharedViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    // The view model selection and the drawer's checked item are both set to the
                    // results entry before navigating.
                    sharedViewModel3.selectMenuItem(R.id.menuItem_ResultsFragment);
                    NavigationView navigationView = mainActivity.drawerNav;
                    if (navigationView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawerNav");
                        throw null;
                    }
                    navigationView.setCheckedItem(R.id.menuItem_ResultsFragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("contentType", "results");
                    NavController navController2 = mainActivity.navController;
                    if (navController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController2.navigate(R.id.switchFragment, bundle);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Any index other than 0 moves the selection one step forward.
                mainActivity.selectAdjacentItem(1);
                return;
            }
        }
    }
}
