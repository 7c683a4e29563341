/*
 * Rebuilds an InstructionItem from a parcel.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.weltalor.aahelper.data.models.InstructionItem;

/**
 * Reads an InstructionItem back in the order writeToParcel writes it: imageResId, description.
 */
public final class InstructionItemCreator implements Parcelable.Creator<InstructionItem> {
    @Override
    public InstructionItem createFromParcel(Parcel parcel) {
        // The int comes before the string in the parcel, so it is read first.
        int imageResId = parcel.readInt();
        return new InstructionItem(imageResId, parcel.readString());
    }

    @Override
    public InstructionItem[] newArray(int size) {
        return new InstructionItem[size];
    }
}
