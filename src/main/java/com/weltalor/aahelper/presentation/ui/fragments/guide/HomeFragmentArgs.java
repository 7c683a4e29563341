/*
 * Carries the single navigation argument contentType for the home screen, which defaults to home
 * when it is not given. fromBundle turns an arguments Bundle into an instance, and NavArgsLazy in
 * the fragment calls it on first access. Equality and hashing use contentType alone.
 */
package com.weltalor.aahelper.presentation.ui.fragments.guide;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentArgs implements NavArgs {
    public final String contentType;

    public HomeFragmentArgs() {
        this("home");
    }

    public static final HomeFragmentArgs fromBundle(Bundle bundle) {
        String contentType;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Gives the Bundle this class's loader for any values it still has to unparcel.
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
        // A missing key yields the default home, while a key that is present with a null value is
        // rejected; containsKey is what tells the two cases apart.
        if (bundle.containsKey("contentType")) {
            contentType = bundle.getString("contentType");
            if (contentType == null) {
                throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
            }
        } else {
            contentType = "home";
        }
        return new HomeFragmentArgs(contentType);
    }

    public HomeFragmentArgs(String contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.contentType = contentType;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFragmentArgs)) {
            return false;
        }
        areEqual = Intrinsics.areEqual(this.contentType, ((HomeFragmentArgs) obj).contentType);
        return areEqual;
    }

    @Override
    public final int hashCode() {
        return this.contentType.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("HomeFragmentArgs(contentType=").append(this.contentType).append(")").toString();
    }
}
