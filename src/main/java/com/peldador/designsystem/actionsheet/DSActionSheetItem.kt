/*
 * Describes one action sheet row and supports both Parcel and Java serialization; the dialog
 * fragment relies on the second when it puts a list of items in a Bundle. The Parcel form writes
 * and reads the six fields in one fixed order.
 */
package com.peldador.designsystem.actionsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.io.Serializable

@Suppress("PARCELABLE_PRIMARY_CONSTRUCTOR_IS_EMPTY")
data class DSActionSheetItem constructor(
    val title: String,
    @DrawableRes val iconRes: Int? = null,
    val state: State = State.Enabled,
    val isDividerVisible: Boolean = true,
    @ColorRes val textColorRes: Int? = null,
    @ColorRes val iconTintRes: Int? = null
) : Parcelable, Serializable {

    /**
     * Must read in the same order writeToParcel writes; a null title comes back as an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readSerializable() as State,
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // writeValue keeps nulls, so unset resource ids read back as null rather than 0.
        parcel.writeValue(iconRes)
        parcel.writeSerializable(state)
        // Stored as one byte, 1 for true; any non-zero byte reads back as true.
        parcel.writeByte(if (isDividerVisible) 1 else 0)
        parcel.writeValue(textColorRes)
        parcel.writeValue(iconTintRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DSActionSheetItem> {
        override fun createFromParcel(parcel: Parcel): DSActionSheetItem {
            return DSActionSheetItem(parcel)
        }

        override fun newArray(size: Int): Array<DSActionSheetItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Sealed, so a when over the three states, as in the item view's setState, needs no else
     * branch.
     */
    sealed class State : Serializable {
        // readResolve keeps each state a single instance after deserialization
        object Enabled : State() {
            private fun readResolve(): Any = Enabled
        }

        object Disabled : State() {
            private fun readResolve(): Any = Disabled
        }

        object Destructive : State() {
            private fun readResolve(): Any = Destructive
        }
    }

}
