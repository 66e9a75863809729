/*
 * Holds a year and month pair that maps to JSON and is written to a Parcel by hand.
 */
package com.peldador.android.network.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class BirthDate(
    @param:JsonProperty("year") @get:JsonProperty("year") val year: Int,
    @param:JsonProperty("month") @get:JsonProperty("month") val month: Int
) : Parcelable {
    /**
     * Reads year and then month, the same order writeToParcel writes them; changing the order on
     * either side would swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<BirthDate> {
        override fun createFromParcel(parcel: Parcel): BirthDate {
            return BirthDate(parcel)
        }

        override fun newArray(size: Int): Array<BirthDate?> {
            return arrayOfNulls(size)
        }
    }

}
