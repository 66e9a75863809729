/*
 * Describes one track that Jackson reads from JSON and that can move between Android components as
 * a Parcelable. Some JSON keys differ from the property names: trackId fills id and url fills
 * audioUrl.
 */
package com.peldador.android.network.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class TrackDetails(
        @JsonProperty("trackId") val id: Long,
        @JsonProperty("options") val options: String,
        @JsonProperty("part") val part: Int,
        @JsonProperty("latitude") val latitude: Double,
        @JsonProperty("longitude") val longitude: Double,
        @JsonProperty("url") val audioUrl: String,
        @JsonProperty("videoUrl") val videoUrl: String?,
        @JsonProperty("metaUrl") val metaUrl: String?,
        @JsonProperty("segmentIds") val segmentIds: List<Int>?,
        @JsonProperty("accountIcon") val accountIcon: AccountIcon
): Parcelable
