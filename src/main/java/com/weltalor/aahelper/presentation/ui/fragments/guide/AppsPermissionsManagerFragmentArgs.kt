/*
 * Carries an instruction string and an array of apps whose permissions are handled, and
 * reconstructs them from a navigation Bundle. fromBundle requires both "instruction" and
 * "appsList". A missing key or a null value causes an IllegalArgumentException. Equality, hashing
 * and the printed form all use the array's elements, so arguments with the same instruction and
 * the same apps in the same order are treated as equal.
 */
package com.weltalor.aahelper.presentation.ui.fragments.guide

import android.os.Bundle
import androidx.navigation.NavArgs
import com.weltalor.aahelper.data.models.AppToManage

data class AppsPermissionsManagerFragmentArgs(
    @JvmField val instruction: String,
    @JvmField val appsList: Array<AppToManage>
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AppsPermissionsManagerFragmentArgs {
            // The class loader must be set before getParcelableArray runs, or the AppToManage
            // parcels cannot be resolved to their class.
            bundle.classLoader = AppsPermissionsManagerFragmentArgs::class.java.classLoader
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
                // Copies the parcelable array into a typed AppToManage array by casting each
                // element. A null array gives null, which the check below rejects.
                __appsList = bundle.getParcelableArray("appsList")?.map { it as AppToManage }?.toTypedArray()
                if (__appsList == null) {
                    throw IllegalArgumentException("Argument \"appsList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appsList\" is missing and does not have an android:defaultValue")
            }
            return AppsPermissionsManagerFragmentArgs(__instruction, __appsList)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppsPermissionsManagerFragmentArgs) return false

        if (instruction != other.instruction) return false
        if (!appsList.contentEquals(other.appsList)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = instruction.hashCode()
        // Example: with instruction hash h and content hash c, the result is 31 * h + c, so
        // swapping two apps in the array usually changes the hash.
        result = 31 * result + appsList.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "AppsPermissionsManagerFragmentArgs(instruction=$instruction, appsList=${appsList.contentToString()})"
    }

}
