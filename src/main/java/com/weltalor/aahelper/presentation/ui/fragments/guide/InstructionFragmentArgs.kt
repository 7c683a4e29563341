/*
 * Packages an instruction string with an ordered array of InstructionItem entries as the arguments
 * of a navigation destination. fromBundle restores both values from a Bundle and throws
 * IllegalArgumentException when a key is missing or maps to null. The equals, hashCode and
 * toString overrides compare, hash and print instructionItems element by element, because a plain
 * array would otherwise be compared by reference.
 */
package com.weltalor.aahelper.presentation.ui.fragments.guide

import android.os.Bundle
import androidx.navigation.NavArgs
import com.weltalor.aahelper.data.models.InstructionItem

data class InstructionFragmentArgs(
    @JvmField val instruction: String,
    @JvmField val instructionItems: Array<InstructionItem>
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): InstructionFragmentArgs {
            // Assigning this class's loader first lets the bundle recreate the InstructionItem
            // parcels stored under "instructionItems".
            bundle.classLoader = InstructionFragmentArgs::class.java.classLoader
            val __instruction: String?
            if (bundle.containsKey("instruction")) {
                __instruction = bundle.getString("instruction")
                if (__instruction == null) {
                    throw IllegalArgumentException("Argument \"instruction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"instruction\" is missing and does not have an android:defaultValue")
            }
            val __instructionItems: Array<InstructionItem>?
            if (bundle.containsKey("instructionItems")) {
                // Each parcelable is cast to InstructionItem and the list is turned back into an
                // array. An element of any other type throws ClassCastException.
                __instructionItems = bundle.getParcelableArray("instructionItems")?.map { it as InstructionItem }?.toTypedArray()
                if (__instructionItems == null) {
                    throw IllegalArgumentException("Argument \"instructionItems\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"instructionItems\" is missing and does not have an android:defaultValue")
            }
            return InstructionFragmentArgs(__instruction, __instructionItems)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstructionFragmentArgs) return false

        if (instruction != other.instruction) return false
        // contentEquals checks the items pairwise and in order, so the same items in a different
        // order are not equal.
        if (!instructionItems.contentEquals(other.instructionItems)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = instruction.hashCode()
        result = 31 * result + instructionItems.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "InstructionFragmentArgs(instruction=$instruction, instructionItems=${instructionItems.contentToString()})"
    }

}
