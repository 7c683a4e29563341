/*
 * Shows a sequence of instruction steps as pages in a ViewPager2, with a tab indicator, previous
 * and next buttons, a step counter and an optional auto-scroll. onCreateView builds the
 * CalendarBinding. onViewCreated fills it from the navigation args and wires the adapter,
 * mediator, buttons and page callback. onDestroyView stops pending scroll work and drops the
 * binding. All helpers reach the views through binding, so they must only run between onCreateView
 * and onDestroyView, while binding is non-null. Auto-scroll is driven by autoScrollRunnable posted
 * on the scroll view, and stopAutoScroll ends it.
 */
package com.weltalor.aahelper.presentation.ui.fragments.guide;

import ui.bindings.CalendarBinding;

import com.google.android.material.tabs.TabLayoutMediator;

import compat.TabConfigurationStrategy;

import app.guide.FragmentProviderSupplier;
import uikit.InstructionAutoScrollRunnable;
import app.guide.InstructionNavListener;
import app.guide.InstructionPageListener;
import uikit.InstructionPagerAdapter;
import app.guide.InstructionTouchListener;

import kotlin.collections.ArraysKt;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltalor.aahelper.R;
import com.weltalor.aahelper.data.models.InstructionItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class InstructionFragment extends Fragment {
    /**
     * Non-null only while the view exists; every checkNotNull on it throws NullPointerException if
     * a helper runs after onDestroyView.
     */
    public CalendarBinding binding;
    /**
     * The current scroll animation, if any; both stopAutoScroll and onDestroyView cancel it.
     */
    public ObjectAnimator animator;
    /**
     * Becomes true in stopAutoScroll; because it is a fragment field, it keeps its value when the
     * view is rebuilt.
     */
    public boolean autoScrollStopped;
    /**
     * A single runnable instance is kept so that removeCallbacks, which matches by identity, can
     * cancel exactly the posts made with it.
     */
    public final InstructionAutoScrollRunnable autoScrollRunnable;
    public final long initialDelay;
    public final long scrollInterval;
    /**
     * Parses InstructionFragmentArgs through its fromBundle on first access; getArgs reads the
     * cached instance.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(InstructionFragmentArgs.class), new FragmentProviderSupplier(this, 5));
    /**
     * Page index handed to updateButtons and updateCounter when the view is set up; it starts at
     * 0.
     */
    public int position = 0;

    public InstructionFragment() {
        this.initialDelay = 2250L;
        // scrollInterval is a delay in milliseconds, used for the first post of autoScrollRunnable
        // in onViewCreated.
        this.scrollInterval = 1000L;
        this.autoScrollRunnable = new InstructionAutoScrollRunnable(this, 0);
    }

    public final InstructionFragmentArgs getArgs() {
        return (InstructionFragmentArgs) this.args.getValue();
    }

    /**
     * Ends auto-scroll: cancels and forgets the animator, records the stop and removes any queued
     * run of autoScrollRunnable. It needs the view to be alive, since the scroll view is reached
     * through binding.
     */
    public final void stopAutoScroll() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        this.animator = null;
        this.autoScrollStopped = true;
        CalendarBinding calendarBinding = this.binding;
        Intrinsics.checkNotNull(calendarBinding);
        ((ScrollView) calendarBinding.scrollView).removeCallbacks(this.autoScrollRunnable);
    }

    /**
     * Fewer than two items hides previous and next. Example with 3 items: page 0 shows only next,
     * page 1 shows both, and page 2 shows only previous.
     */
    public final void updateButtons(int page) {
        CalendarBinding calendarBinding;
        int length = getArgs().instructionItems.length;
        // This branch ignores page and continues to the shared tail below instead of returning.
        if (length <= 1) {
            CalendarBinding previousBinding = this.binding;
            Intrinsics.checkNotNull(previousBinding);
            ((ImageButton) previousBinding.previousButton).setVisibility(View.GONE);
        } else if (page == 0) {
            CalendarBinding previousBinding = this.binding;
            Intrinsics.checkNotNull(previousBinding);
            ((ImageButton) previousBinding.previousButton).setVisibility(View.GONE);
            CalendarBinding nextBinding = this.binding;
            Intrinsics.checkNotNull(nextBinding);
            ((ImageButton) nextBinding.nextButton).setVisibility(View.VISIBLE);
            return;
        } else {
            // Middle pages return here with both buttons shown; only the last page falls through
            // to the shared tail that hides next.
            if (page != length - 1) {
                CalendarBinding previousBinding = this.binding;
                Intrinsics.checkNotNull(previousBinding);
                ((ImageButton) previousBinding.previousButton).setVisibility(View.VISIBLE);
                calendarBinding = this.binding;
                Intrinsics.checkNotNull(calendarBinding);
                ((ImageButton) calendarBinding.nextButton).setVisibility(View.VISIBLE);
                return;
            }
            CalendarBinding previousBinding = this.binding;
            Intrinsics.checkNotNull(previousBinding);
            ((ImageButton) previousBinding.previousButton).setVisibility(View.VISIBLE);
        }
        // Shared tail, reached from the single-item branch and from the last-page branch.
        calendarBinding = this.binding;
        Intrinsics.checkNotNull(calendarBinding);
        ((ImageButton) calendarBinding.nextButton).setVisibility(View.GONE);
    }

    public final void updateCounter(int page) {
        int length = getArgs().instructionItems.length;
        CalendarBinding calendarBinding = this.binding;
        Intrinsics.checkNotNull(calendarBinding);
        Context context = getContext();
        // Step numbers are shown 1-based: page 0 of 3 items passes 1 and 3 to
        // instruction_step_format. With no context the text becomes null, which a TextView shows
        // as empty.
        String string = context != null ? context.getString(R.string.instruction_step_format, Integer.valueOf(page + 1), Integer.valueOf(length)) : null;
        ((TextView) calendarBinding.dateText).setText(string);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_instruction, viewGroup, false);
        // missingId tracks the lookup about to run, so the final exception names the first
        // required view that is absent, in the order counterText, descriptionText, nextButton,
        // pageIndicator, pageIndicatorText, previousButton, viewPager.
        int missingId = R.id.counterText;
        TextView firstTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.counterText);
        if (firstTextView != null) {
            missingId = R.id.descriptionText;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.descriptionText);
            if (secondTextView != null) {
                missingId = R.id.nextButton;
                ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.nextButton);
                if (firstButton != null) {
                    missingId = R.id.pageIndicator;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.pageIndicator);
                    if (tabLayout != null) {
                        missingId = R.id.pageIndicatorText;
                        TextView indicatorTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.pageIndicatorText);
                        if (indicatorTextView != null) {
                            missingId = R.id.previousButton;
                            ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.previousButton);
                            if (secondButton != null) {
                                missingId = R.id.viewPager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                if (viewPager2 != null) {
                                    ScrollView scrollView;
                                    // The root must be a ScrollView; the binding keeps it together
                                    // with the seven child views found above.
                                    this.binding = new CalendarBinding(scrollView = (ScrollView) inflate, firstTextView, secondTextView, firstButton, tabLayout, indicatorTextView, secondButton, viewPager2);
                                    Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                    return scrollView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full name of
        // missingId for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Scroll callbacks are removed and the animator is cancelled before binding is nulled,
        // because the scroll view can only be reached through binding.
        CalendarBinding calendarBinding = this.binding;
        Intrinsics.checkNotNull(calendarBinding);
        ((ScrollView) calendarBinding.scrollView).removeCallbacks(this.autoScrollRunnable);
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        // From here on binding is null until the next onCreateView, so any helper call made in
        // between would throw.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Installed on every resume, replacing the previous touch listener on the pager.
        CalendarBinding calendarBinding = this.binding;
        Intrinsics.checkNotNull(calendarBinding);
        ((ViewPager2) calendarBinding.pager).setOnTouchListener(new InstructionTouchListener(this, 0));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        String description;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CalendarBinding calendarBinding = this.binding;
        Intrinsics.checkNotNull(calendarBinding);
        ((TextView) calendarBinding.subtitleText).setText(getArgs().instruction);
        // The pager adapter gets the step items as a List built from the args array.
        List list = ArraysKt.toList(getArgs().instructionItems);
        InstructionPagerAdapter instructionPagerAdapter = new InstructionPagerAdapter(list);
        CalendarBinding adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        ((ViewPager2) adapterBinding.pager).setAdapter(instructionPagerAdapter);
        // The adapter must already be set when the mediator is attached, because
        // TabLayoutMediator.attach throws IllegalStateException if the ViewPager2 has no adapter.
        CalendarBinding tabBinding = this.binding;
        Intrinsics.checkNotNull(tabBinding);
        CalendarBinding pagerBinding = this.binding;
        Intrinsics.checkNotNull(pagerBinding);
        TabConfigurationStrategy tabConfigurationStrategy = new TabConfigurationStrategy(0);
        TabLayout tabLayout = (TabLayout) tabBinding.tabLayout;
        ViewPager2 viewPager = (ViewPager2) pagerBinding.pager;
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy);
        // Attach the mediator: link pager and tabs in both directions and follow adapter changes.
        mediator.attach();
        CalendarBinding descriptionBinding = this.binding;
        Intrinsics.checkNotNull(descriptionBinding);
        // An empty item array leaves the description empty instead of failing on index 0.
        InstructionItem[] instructionItems = getArgs().instructionItems;
        InstructionItem firstItem;
        if (instructionItems.length == 0) {
            firstItem = null;
        } else {
            firstItem = instructionItems[0];
        }
        if (firstItem == null || (description = firstItem.description) == null) {
            description = "";
        }
        ((TextView) descriptionBinding.titleText).setText(description);
        CalendarBinding previousBinding = this.binding;
        Intrinsics.checkNotNull(previousBinding);
        ((ImageButton) previousBinding.previousButton).setOnClickListener(new InstructionNavListener(this, 0));
        CalendarBinding nextBinding = this.binding;
        Intrinsics.checkNotNull(nextBinding);
        ((ImageButton) nextBinding.nextButton).setOnClickListener(new InstructionNavListener(this, 1));
        CalendarBinding callbackBinding = this.binding;
        Intrinsics.checkNotNull(callbackBinding);
        ((ViewPager2) callbackBinding.pager).registerOnPageChangeCallback(new InstructionPageListener(this));
        // Example: position 0 with 3 items shows only the next button and sets the counter from 1
        // and 3.
        updateButtons(this.position);
        updateCounter(this.position);
        // Auto-scroll starts only when there is more than one step to move to; its first run comes
        // scrollInterval, 1000 ms, after the view is set up.
        if (getArgs().instructionItems.length > 1) {
            CalendarBinding scrollBinding = this.binding;
            Intrinsics.checkNotNull(scrollBinding);
            ((ScrollView) scrollBinding.scrollView).postDelayed(this.autoScrollRunnable, this.scrollInterval);
        }
    }
}
