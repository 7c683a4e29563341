package app.guide;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.DropdownEndIconDelegate;
import com.weltalor.aahelper.presentation.ui.fragments.guide.InstructionFragment;

/**
 * Touch listener shared by two targets: mode 0 stops the instruction auto-scroll,
 * any other mode handles taps for a Material text field helper.
 */
public final class InstructionTouchListener implements View.OnTouchListener {
	public final int mode;
	public final Object target;

	public InstructionTouchListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (this.mode) {
			case 0:
		InstructionFragment fragment = (InstructionFragment) this.target;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The guard avoids calling stopAutoScroll on every touch after the first.
        if (!fragment.autoScrollStopped) {
            fragment.stopAutoScroll();
        }
		// Returning false leaves the event unconsumed, so the pager still handles swipes.
		return false;
			default:
					DropdownEndIconDelegate owner = (DropdownEndIconDelegate) this.target;
					owner.getClass();
					// Only a release counts; down and move events pass through untouched.
					if (event.getAction() == MotionEvent.ACTION_UP) {
						long elapsedRealtime = System.currentTimeMillis() - owner.dropdownPopupActivatedAt;
						// More than 300 ms since the last tap (or clock went back)
						boolean stale = elapsedRealtime < 0 || elapsedRealtime > 300;
						if (stale) {
							owner.dropdownPopupDirty = false;
						}
						owner.showHideDropdown();
						owner.dropdownPopupDirty = true;
						// The timestamp is taken after showHideDropdown() runs, so the next 300 ms
						// window starts from this release.
						owner.dropdownPopupActivatedAt = System.currentTimeMillis();
					}
					return false;
			}
	}
}
