/*
 * Holds a playlist's item, share and like counts, read from JSON by Jackson.
 */
package com.peldador.android.network.models.playlist

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlaylistStats(@JsonProperty("itemsCount") val itemsCount: Int,
                         @JsonProperty("sharesCount") val sharesCount: Int,
                         @JsonProperty("likesCount") val likesCount: Int): Parcelable
