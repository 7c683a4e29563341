package app.navigation;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.weltalor.aahelper.presentation.ui.activities.MainActivity;

/**
 * The constructor picks the mode. Activity mode (kind 0) starts enabled, and FragmentManager mode
 * (kind 1) starts disabled.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public BackPressCallback(MainActivity activity) {
        super(true);
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                // onStop runs on every call. Only the first call while enabled disables the
                // callback and then calls the dispatcher's onBackPressed().
                mainActivity.onStop();
                if (isEnabled()) {
                    setEnabled(false);
                    mainActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                return;
            default:
                FragmentManager fragmentManager = (FragmentManager) this.target;
                // After the pending transactions run, a back stack entry is popped when there is one;
                // otherwise the press is left to the activity's dispatcher.
                fragmentManager.executePendingTransactions();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                    return;
                } else {
                    setEnabled(false);
                    return;
                }
        }
    }

    public BackPressCallback(FragmentManager fragmentManager) {
        super(false);
        this.kind = 1;
        this.target = fragmentManager;
    }
}
