/*
 * Leaves each tab exactly as TabLayoutMediator created it; kind is stored and not read here.
 */
package compat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The instruction pager's tabs are its step dots: a tab needs no text or icon, the selection
 * indicator shows the current step.
 */
public final class TabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigurationStrategy(int kind) {
        this.kind = kind;
    }

    /**
     * Called for every position when the mediator attaches or its adapter changes; doing nothing
     * keeps the tabs blank.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
