/*
 * Pairs an image resource id with a description text as one parcelable instruction step; equality
 * and hashing use both fields, and the parcel holds the id followed by the description.
 */
package com.weltalor.aahelper.data.models;

import model.InstructionItemCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class InstructionItem implements Parcelable {
    /**
     * Android finds this parcel reader by the name CREATOR; it has to read the int before the
     * string, in the order writeToParcel uses.
     */
    public static final InstructionItemCreator CREATOR = new InstructionItemCreator();
    public final String description;
    public final int imageResId;

    public InstructionItem(int imageResId, String description) {
        this.imageResId = imageResId;
        this.description = description;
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
        if (!(obj instanceof InstructionItem)) {
            return false;
        }
        InstructionItem instructionItem = (InstructionItem) obj;
        if (this.imageResId != instructionItem.imageResId) {
            return false;
        }
        areEqual = Intrinsics.areEqual(this.description, instructionItem.description);
        return areEqual;
    }

    @Override
    public final int hashCode() {
        // For imageResId 2 and description "a", whose String hash is 97, this gives 97 + 2 * 31 =
        // 159.
        return this.description.hashCode() + (Integer.hashCode(this.imageResId) * 31);
    }

    @Override
    public final String toString() {
        return "InstructionItem(imageResId=" + this.imageResId + ", description=" + this.description + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.imageResId);
        parcel.writeString(this.description);
    }
}
