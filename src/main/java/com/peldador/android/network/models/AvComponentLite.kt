/*
 * Holds one component entry that Jackson decodes from JSON and that Android can pass around as a
 * Parcelable; the Parcelize plugin generates the parcel code, and only imageUrl and config may be
 * null.
 */
package com.peldador.android.network.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Unknown JSON keys are skipped rather than failing the whole decode.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class AvComponentLite(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("imageUrl") val imageUrl: String?,
    @JsonProperty("mainResourceUrl") val mainResourceUrl: String,
    @JsonProperty("config") val config: String?,
    @JsonProperty("vip") val vip: Boolean,
    @JsonProperty("gen") val gen: Int,
    @JsonProperty("tags") val tags: List<String>
) : Parcelable
