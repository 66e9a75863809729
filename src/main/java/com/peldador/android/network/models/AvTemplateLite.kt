/*
 * Describes a lightweight template record that Jackson reads from JSON and Android passes between
 * components as a Parcelable. Each JSON key maps directly onto the constructor property of the
 * same name.
 */
package com.peldador.android.network.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel read and write code from the constructor properties. Unknown JSON
 * keys are skipped instead of failing deserialization.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class AvTemplateLite(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("imageUrl")
    val imageUrl: String?,
    @JsonProperty("mainResourceUrl")
    val mainResourceUrl: String,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("vip")
    val vip: Boolean,
    @JsonProperty("gen")
    val gen: Int,
    @JsonProperty("tags")
    val tags: List<String>,
    @JsonProperty("hasSnapLens")
    val hasSnapLens: Boolean,
    @JsonProperty("hasMir")
    val hasMir: Boolean,
    @JsonProperty("updatedAt")
    val updatedAt: Long,
    @JsonProperty("totalPerformances")
    val totalPerformances: Int,
    @JsonProperty("accountIcon")
    val accountIcon: AccountIcon
) : Parcelable
