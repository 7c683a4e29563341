/*
 * Moves the instruction pager one page back (mode 0) or forward (any other mode) on click, kept
 * within the first page and the last instruction item. In both modes it then stops the fragment's
 * auto-scroll, even when the page did not move.
 */
package app.guide;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.weltalor.aahelper.presentation.ui.fragments.guide.InstructionFragment;

import ui.bindings.CalendarBinding;

/**
 * Click listener for the instruction pager buttons: mode 0 goes to the previous step,
 * any other mode to the next one.
 */
public final class InstructionNavListener implements View.OnClickListener {
	public final int mode;
	public final InstructionFragment fragment;

	public InstructionNavListener(InstructionFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				InstructionFragment fragment = this.fragment;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				CalendarBinding binding = fragment.binding;
				// Throws if the fragment has no binding when the click arrives.
				kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
				int currentItem = ((ViewPager2) binding.pager).getCurrentItem();
				// On page 0 there is no previous page, so the pager stays where it is.
				if (currentItem > 0) {
					CalendarBinding binding2 = fragment.binding;
					kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
					((ViewPager2) binding2.pager).setCurrentItem(currentItem - 1);
				}
				// Runs whether or not the page changed, so any press of this button ends
				// auto-scroll.
				fragment.stopAutoScroll();
				return;
			default:
				InstructionFragment fragment2 = this.fragment;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
				CalendarBinding binding3 = fragment2.binding;
				kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
				int currentItem2 = ((ViewPager2) binding3.pager).getCurrentItem();
				// The upper bound is the last index of instructionItems: with 5 items and current
				// page 4, 4 < 4 is false, so nothing moves.
				if (currentItem2 < fragment2.getArgs().instructionItems.length - 1) {
					CalendarBinding binding4 = fragment2.binding;
					kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
					((ViewPager2) binding4.pager).setCurrentItem(currentItem2 + 1);
				}
				fragment2.stopAutoScroll();
			return;
		}
	}
}
