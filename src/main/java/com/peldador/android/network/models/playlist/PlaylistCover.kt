/*
 * Parcelable playlist cover made of tile image URLs; PlaylistIcon shows the first tile.
 */
package com.peldador.android.network.models.playlist

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlaylistCover(
        @JsonProperty("tileUrls") val tileUrls: List<String>
) : Parcelable
