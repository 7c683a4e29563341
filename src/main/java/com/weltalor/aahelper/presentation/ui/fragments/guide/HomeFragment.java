/*
 * Shows a title and a body text on a scrolling page, chosen by the navigation argument
 * contentType. onCreateView binds the two text views and picks string resources for the values
 * results, home, special or any other value. It then returns the bound ScrollView as the
 * fragment's view. For home, the body also depends on the device manufacturer.
 */
package com.weltalor.aahelper.presentation.ui.fragments.guide;

import bindings.HomeBinding;

import app.guide.FragmentProviderSupplier;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;

import com.weltalor.aahelper.R;

import dagger.android.support.DaggerFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import java.util.Locale;

/**
 * DaggerFragment requests injection from the application's injector when it attaches, which
 * happens before onCreateView runs.
 */
public final class HomeFragment extends DaggerFragment {
    /**
     * Holds the text views of the most recently created view; each onCreateView replaces it.
     */
    public HomeBinding binding;
    /**
     * Parses HomeFragmentArgs through its fromBundle on first access, so contentType falls back to
     * home when the bundle lacks the key.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(HomeFragmentArgs.class), new FragmentProviderSupplier(this, 4));

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String string;
        TextView textView;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // missingId always names the view about to be looked up, so if a lookup returns null, the
        // exception at the end reports that exact id.
        int missingId = R.id.bodyText;
        // findChildViewById searches the inflated hierarchy; bodyText is checked first, then
        // titleText, and both must exist before the binding is made.
        TextView bodyView = (TextView) ViewBindings.findChildViewById(inflate, R.id.bodyText);
        if (bodyView != null) {
            missingId = R.id.titleText;
            TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleText);
            if (titleView != null) {
                // The root is cast to ScrollView, so the top element of the layout has to be one,
                // or the cast fails with ClassCastException.
                this.binding = new HomeBinding((ScrollView) inflate, bodyView, titleView, 0);
                String contentType = ((HomeFragmentArgs) this.args.getValue()).contentType;
                // The string is matched by hashCode first and then confirmed with equals. Only the
                // exact values results, home and special get their own texts. Any other value,
                // including one whose hash matches but whose equals test fails, gets home_title
                // and home_body_general.
                int hashCode = contentType.hashCode();
                // Taken when the hash differs from the one paired with special; the inner tests
                // then separate home, results and everything else.
                if (hashCode != -2008465223) {
                    if (hashCode != 3208415) {
                        // contentType results shows results_title over results_body.
                        if (hashCode == 1097546742 && contentType.equals("results")) {
                            HomeBinding titleBinding = this.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String title = getString(R.string.results_title);
                            ((TextView) titleBinding.titleText).setText(title);
                            HomeBinding bodyBinding = this.binding;
                            if (bodyBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            string = getString(R.string.results_body);
                            textView = (TextView) bodyBinding.bodyText;
                        } else {
                            HomeBinding titleBinding = this.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) titleBinding.titleText).setText(getString(R.string.home_title));
                            HomeBinding bodyBinding = this.binding;
                            if (bodyBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = (TextView) bodyBinding.bodyText;
                            string = getString(R.string.home_body_general);
                        }
                        // Sets the body for both the results branch and this fallback, which each
                        // left their text in string and textView.
                        textView.setText(string);
                    } else if (contentType.equals("home")) {
                        HomeBinding titleBinding = this.binding;
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) titleBinding.titleText).setText(getString(R.string.home_title));
                        String manufacturer = Build.MANUFACTURER;
                        Intrinsics.checkNotNull(manufacturer);
                        // Locale.ROOT makes the lowercasing independent of the device language, so
                        // a reported HUAWEI still compares equal to huawei.
                        String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // Huawei devices get the general text; others get one naming their manufacturer.
                        if (!lowerCase.equals("huawei")) {
                            HomeBinding bodyBinding = this.binding;
                            if (bodyBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The format argument is the manufacturer in its original case, not
                            // the lowercased copy used only for the comparison.
                            String body = getString(R.string.home_body, manufacturer);
                            ((TextView) bodyBinding.bodyText).setText(body);
                        } else {
                            HomeBinding bodyBinding = this.binding;
                            if (bodyBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = (TextView) bodyBinding.bodyText;
                            string = getString(R.string.home_body_general);
                            textView.setText(string);
                        }
                    } else {
                        HomeBinding titleBinding = this.binding;
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) titleBinding.titleText).setText(getString(R.string.home_title));
                        HomeBinding bodyBinding = this.binding;
                        if (bodyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textView = (TextView) bodyBinding.bodyText;
                        string = getString(R.string.home_body_general);
                        textView.setText(string);
                    }
                } else if (contentType.equals("special")) {
                    HomeBinding titleBinding = this.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String title = getString(R.string.special_title);
                    ((TextView) titleBinding.titleText).setText(title);
                    HomeBinding bodyBinding = this.binding;
                    if (bodyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    string = getString(R.string.special_body);
                    textView = (TextView) bodyBinding.bodyText;
                    textView.setText(string);
                } else {
                    HomeBinding titleBinding = this.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) titleBinding.titleText).setText(getString(R.string.home_title));
                    HomeBinding bodyBinding = this.binding;
                    if (bodyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = (TextView) bodyBinding.bodyText;
                    string = getString(R.string.home_body_general);
                    textView.setText(string);
                }
                HomeBinding rootBinding = this.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The ScrollView held by the binding is the inflated root, so it becomes the
                // fragment's view.
                ScrollView scrollView = (ScrollView) rootBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                return scrollView;
            }
        }
        // Reached only when a required child view is missing; getResourceName turns missingId into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
