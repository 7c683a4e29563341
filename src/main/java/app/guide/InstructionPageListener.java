/*
 * Handles ViewPager2 page events in one of two modes fixed by the constructor. In mode 0 it serves
 * an InstructionFragment: it shows the selected item's description as the title, refreshes the
 * buttons and counter, and stops auto-scroll when the user drags. In mode 1 it passes
 * scroll-state, scroll and selection events to each callback in a list, in list order. One field
 * holds either the fragment or the list, and every handler casts it according to the mode.
 */
package app.guide;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.weltalor.aahelper.data.models.InstructionItem;
import com.weltalor.aahelper.presentation.ui.fragments.guide.InstructionFragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import ui.bindings.CalendarBinding;

/**
 * Page change callback with two modes: mode 0 updates an InstructionFragment,
 * mode 1 forwards every event to a list of callbacks.
 */
public final class InstructionPageListener extends ViewPager2.OnPageChangeCallback {
	public final int mode;
	/**
	 * Typed Object because it holds an InstructionFragment in mode 0 and an ArrayList of callbacks
	 * in mode 1; casting it in the other mode's way fails.
	 */
	public final Object callbacks;

	public InstructionPageListener() {
		super();
		this.mode = 1;
		List callbacks = new ArrayList(3);
		this.callbacks = callbacks;
	}

	public InstructionPageListener(InstructionFragment fragment) {
		super();
		this.mode = 0;
		this.callbacks = fragment;
	}

	// Stop auto-scroll when the user starts dragging
	@Override
	public final void onPageScrollStateChanged(int state) {
		switch (this.mode) {
			case 0:
				InstructionFragment fragment = (InstructionFragment) this.callbacks;
				// Only a user drag ends auto-scroll, and only while autoScrollStopped is false;
				// settling and idle states are ignored.
				if (!fragment.autoScrollStopped && state == ViewPager2.SCROLL_STATE_DRAGGING) {
					fragment.stopAutoScroll();
				}
				return;
			default:
				try {
					// The list iterator fails fast, so a callback that adds or removes entries
					// during this loop causes a ConcurrentModificationException, which is rethrown
					// below as IllegalStateException.
					Iterator iterator = ((ArrayList) this.callbacks).iterator();
					while (iterator.hasNext()) {
						((ViewPager2.OnPageChangeCallback) iterator.next()).onPageScrollStateChanged(state);
					}
					return;
				} catch (ConcurrentModificationException e) {
					throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Unlike the other handlers, this switch tests for mode 1, so mode 0 falls to default and
		// ignores scroll progress.
		switch (this.mode) {
			case 1:
				try {
					Iterator iterator = ((ArrayList) this.callbacks).iterator();
					while (iterator.hasNext()) {
						((ViewPager2.OnPageChangeCallback) iterator.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
					}
					return;
				} catch (ConcurrentModificationException e) {
					throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}
			default:
				return;
		}
	}

	// Update UI when page changes
	@Override
	public final void onPageSelected(int position) {
		switch (this.mode) {
			case 0:
				InstructionFragment fragment = (InstructionFragment) this.callbacks;
				CalendarBinding binding = fragment.binding;
				kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
				InstructionItem[] items = fragment.getArgs().instructionItems;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "<this>");
				InstructionItem item;
				// An out-of-range position gives a null item instead of an exception: position 3
				// with 3 items yields null and an empty title.
				if (position >= 0 && position <= items.length - 1) {
					item = items[position];
				} else {
					item = null;
				}
				TextView textView = (TextView) binding.titleText;
				String str;
				if (item == null || (str = item.description) == null) {
					str = "";
				}
				textView.setText(str);
				fragment.updateButtons(position);
				fragment.updateCounter(position);
				fragment.position = position;
				return;
			default:
				try {
					Iterator iterator = ((ArrayList) this.callbacks).iterator();
					while (iterator.hasNext()) {
						((ViewPager2.OnPageChangeCallback) iterator.next()).onPageSelected(position);
					}
					return;
				} catch (ConcurrentModificationException e) {
					throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}
		}
	}
}
