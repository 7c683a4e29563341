/*
 * Holds one app to be handled as an immutable parcelable value: display name, package name,
 * AppSource, whether it may be opened after install, and whether it was installed before. Equality
 * and hashing use all five fields, and copy derives a variant in which only the install-history
 * flag changes. writeToParcel fixes the field order that the CREATOR has to read back in.
 */
package com.weltalor.aahelper.data.models;

import app.settings.model.AppSource;
import model.AppToManageCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AppToManage implements Parcelable {
    /**
     * Android finds this parcel reader by the name CREATOR; it has to read the strings and bytes
     * in the order writeToParcel writes them.
     */
    public static final AppToManageCreator CREATOR = new AppToManageCreator();
    public final boolean canOpenAfterInstall;
    public final boolean isPreviousInstalled;
    public final String name;
    public final String packageName;
    public final AppSource source;

    // Bit 8 of the flags turns on opening the app after install.
    public AppToManage(String name, String packageName, AppSource source, int flags) {
        // Only the flag value 8 is tested: flags 12 gives 12 & 8 = 8, so canOpenAfterInstall is
        // true, while flags 4 gives 0, so it is false. isPreviousInstalled is false for every
        // instance built this way.
        this(name, packageName, source, (flags & 8) != 0, false);
    }

    /**
     * Returns a new instance equal to the given one except for isPreviousInstalled; the original
     * keeps its values because all fields are final.
     */
    public static AppToManage copy(AppToManage appToManage, boolean isPreviousInstalled) {
        String name = appToManage.name;
        String packageName = appToManage.packageName;
        AppSource source = appToManage.source;
        boolean canOpenAfterInstall = appToManage.canOpenAfterInstall;
        appToManage.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(source, "source");
        return new AppToManage(name, packageName, source, canOpenAfterInstall, isPreviousInstalled);
    }

    public AppToManage(String name, String packageName, AppSource source, boolean canOpenAfterInstall, boolean isPreviousInstalled) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.name = name;
        this.packageName = packageName;
        this.source = source;
        this.canOpenAfterInstall = canOpenAfterInstall;
        this.isPreviousInstalled = isPreviousInstalled;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppToManage)) {
            return false;
        }
        AppToManage appToManage = (AppToManage) obj;
        areEqual = Intrinsics.areEqual(this.name, appToManage.name);
        if (!areEqual) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, appToManage.packageName)) {
            return false;
        }
        if (this.source != appToManage.source) {
            return false;
        }
        if (this.canOpenAfterInstall != appToManage.canOpenAfterInstall) {
            return false;
        }
        return this.isPreviousInstalled == appToManage.isPreviousInstalled;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over name, packageName, source, canOpenAfterInstall and
        // isPreviousInstalled in that order, so objects that are equal under equals hash alike;
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isPreviousInstalled) + ((Boolean.hashCode(this.canOpenAfterInstall) + ((this.source.hashCode() + ((this.packageName.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AppToManage(name=" + this.name + ", packageName=" + this.packageName + ", source=" + this.source + ", canOpenAfterInstall=" + this.canOpenAfterInstall + ", isPreviousInstalled=" + this.isPreviousInstalled + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.packageName);
        // source is written as its name() string rather than as an object, so the reader must turn
        // that name back into an AppSource; the two flags follow as single bytes, 1 for true and 0
        // for false.
        parcel.writeString(this.source.name());
        parcel.writeByte(this.canOpenAfterInstall ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isPreviousInstalled ? (byte) 1 : (byte) 0);
    }
}
