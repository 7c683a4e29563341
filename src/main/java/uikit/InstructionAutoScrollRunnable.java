/*
 * Drives the instruction pager of InstructionFragment as a self-rescheduling tick. Each run
 * animates the pager one page forward and posts itself again on the fragment's scroll view. It
 * reads the stop flag, binding, arguments and timing values that the fragment holds.
 */
package uikit;

import android.animation.ObjectAnimator;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

import com.weltalor.aahelper.presentation.ui.fragments.guide.InstructionFragment;

/**
 * One auto-scroll tick of InstructionFragment: moves the pager to the next step, from the last
 * back to the first, and posts the next tick, until stopAutoScroll or onDestroyView ends it.
 */
public final class InstructionAutoScrollRunnable implements Runnable {
    public final InstructionFragment fragment;
    public final int kind;

    public InstructionAutoScrollRunnable(InstructionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        InstructionFragment fragment = this.fragment;
        // Checked first on every tick, so a tick already queued does nothing once the flag is set
        // or the binding is gone, and the chain of posts ends there.
        if (fragment.autoScrollStopped || fragment.binding == null) {
            return;
        }
        ViewPager2 pager = (ViewPager2) fragment.binding.pager;
        int count = fragment.getArgs().instructionItems.length;
        // Wraps at the end: with 3 items and page 2 showing, (2 + 1) % 3 = 0 returns to the first
        // page. At least one item is needed, since the count is the divisor.
        ObjectAnimator animator = ObjectAnimator.ofInt(pager, "currentItem", (pager.getCurrentItem() + 1) % count);
        animator.setDuration(fragment.scrollInterval);
        // Keeps the running animator on the fragment so it can be reached from there; the next
        // tick is posted after initialDelay whether or not this animation has finished.
        fragment.animator = animator;
        animator.start();
        ((ScrollView) fragment.binding.scrollView).postDelayed(this, fragment.initialDelay);
    }
}
