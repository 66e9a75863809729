/*
 * Holds the client for the studio performance endpoints and the response types that JSON from
 * those endpoints is decoded into. Each response maps JSON keys to Kotlin properties through
 * Jackson and extends ParsedResponse. The three list responses pair a page of
 * PerformanceSegmentsIcon entries with a CursorModel used to ask for the next page.
 */
package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.api.StudioPerformancesAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.ParsedResponse
import com.peldador.android.network.models.CursorModel
import com.peldador.android.network.models.PerformanceSegmentsIcon
import com.peldador.android.network.models.PerformanceV2

class StudioPerformanceManager {

    /**
     * Built once for each manager instance, when the manager is constructed.
     */
    private val studioPerformancesApi =
        MagicNetwork.createApi(StudioPerformancesAPI::class.java)

    /**
     * Unknown keys are skipped, so extra fields sent by the server do not make decoding fail.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class PerformancesResponse(
        @JsonProperty("segPerformanceIcons") val performances: ArrayList<PerformanceSegmentsIcon>,
        @JsonProperty("cursor") val cursor: CursorModel
    ) : ParsedResponse() {
        companion object
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class PerformanceResponse(
        @JsonProperty("performance") val performance: PerformanceV2,
        @JsonProperty("editable") val editable: Boolean,
        @JsonProperty("trackViewEnabledAcctIds") val trackViewEnabledAcctIds: Set<Long>
    ) : ParsedResponse() {
        companion object
    }

    /**
     * Adds the account's total count and storage limit to the page fields, under Kotlin names that
     * differ from the JSON keys.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class PerformancesByAccountResponse(
        @JsonProperty("segPerformanceIcons") val performanceSegments: List<PerformanceSegmentsIcon>,
        @JsonProperty("totalSegPerformanceIcons") val totalPerformances: Int,
        @JsonProperty("storageLimit") val storageLimit: Int,
        @JsonProperty("cursor") val cursor: CursorModel
    ) : ParsedResponse() {
        companion object
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class PerformancesListResponse(
        @JsonProperty("segPerformanceIcons") val performances: ArrayList<PerformanceSegmentsIcon>,
        @JsonProperty("cursor") val cursor: CursorModel
    ) : ParsedResponse() {
        companion object
    }
}
