/*
 * Holds the instruction text and the apps to manage that are passed to a navigation destination,
 * and rebuilds them from a Bundle. fromBundle reads both keys in turn and throws
 * IllegalArgumentException if either key is absent or holds null. equals, hashCode and toString
 * handle the array by its contents, not by reference, so two argument objects built from equal
 * bundles compare as equal.
 */
package com.weltalor.aahelper.presentation.ui.fragments.guide

import android.os.Bundle
import androidx.navigation.NavArgs
import com.weltalor.aahelper.data.models.AppToManage

data class AppsDownloadManagerFragmentArgs(
    @JvmField val instruction: String,
    @JvmField val appsList: Array<AppToManage>
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle):  AppsDownloadManagerFragmentArgs {
            // Sets the bundle's class loader before any read so that the parcelable AppToManage
            // elements can be recreated as their own class.
            bundle.classLoader = AppsDownloadManagerFragmentArgs::class.java.classLoader
            val __instruction: String?
            if (bundle.containsKey("instruction")) {
                __instruction = bundle.getString("instruction")
                if (__instruction == null) {
                    throw IllegalArgumentException("Argument \"instruction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"instruction\" is missing and does not have an android:defaultValue")
            }
            val __appsList: Array<AppToManage>?
            if (bundle.containsKey("appsList")) {
                // Every parcelable element is cast to AppToManage, so an element of another type
                // fails with ClassCastException rather than the IllegalArgumentException used for
                // missing values.
                __appsList = bundle.getParcelableArray("appsList")?.map { it as AppToManage }?.toTypedArray()
                if (__appsList == null) {
                    throw IllegalArgumentException("Argument \"appsList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appsList\" is missing and does not have an android:defaultValue")
            }
            return AppsDownloadManagerFragmentArgs(__instruction, __appsList)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppsDownloadManagerFragmentArgs) return false

        if (instruction != other.instruction) return false
        if (!appsList.contentEquals(other.appsList)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = instruction.hashCode()
        // Folds in a hash of the array's contents using the usual multiplier of 31, so objects
        // that are equal under equals also get the same hash.
        result = 31 * result + appsList.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "AppsDownloadManagerFragmentArgs(instruction=$instruction, appsList=${appsList.contentToString()})"
    }

}
