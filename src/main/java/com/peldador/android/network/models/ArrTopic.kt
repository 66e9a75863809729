/*
 * A topic id and name, decoded from JSON and passed between Android components as a Parcelable.
 */
package com.peldador.android.network.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class ArrTopic(
    @JsonProperty("topicId")
    var topicId: String?,
    @JsonProperty("name")
    var topicName: String?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, id first and then name; changing
     * one order without the other swaps the two values.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * When dest is null, nothing is written.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(topicId)
        dest?.writeString(topicName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ArrTopic> {
        override fun createFromParcel(parcel: Parcel) =
            ArrTopic(
                parcel
            )

        override fun newArray(size: Int): Array<ArrTopic?> = arrayOfNulls(size)
    }
}
