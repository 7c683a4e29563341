/*
 * Rebuilds an AppToManage from a parcel, reading the fields in the order they were written.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.settings.model.AppSource;

import com.weltalor.aahelper.data.models.AppToManage;

/**
 * Reads an AppToManage back in the order writeToParcel writes it.
 */
public final class AppToManageCreator implements Parcelable.Creator<AppToManage> {
    @Override
    public AppToManage createFromParcel(Parcel parcel) {
        String name = parcel.readString();
        String packageName = parcel.readString();
        // The name must match an AppSource constant. An unknown name throws
        // IllegalArgumentException, and a null one throws NullPointerException.
        AppSource source = AppSource.valueOf(parcel.readString());
        // Any nonzero byte reads as true.
        boolean canOpenAfterInstall = parcel.readByte() != 0;
        // Java evaluates arguments left to right, so the last byte is read after
        // canOpenAfterInstall.
        return new AppToManage(name, packageName, source, canOpenAfterInstall, parcel.readByte() != 0);
    }

    @Override
    public AppToManage[] newArray(int size) {
        return new AppToManage[size];
    }
}
