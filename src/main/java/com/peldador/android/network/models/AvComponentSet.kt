/*
 * Groups a named list of AvComponentLite entries, read from the avcomponentLites JSON key, that
 * can be parcelled as one object.
 */
package com.peldador.android.network.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize can parcel the nested list because AvComponentLite is itself Parcelable, and unknown
 * JSON keys are ignored.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class AvComponentSet(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("poweredBy") val poweredBy: String?,
    @JsonProperty("avcomponentLites") val components: List<AvComponentLite>
) : Parcelable
