/*
 * Holds a DiscoveryAPI client built through MagicNetwork, together with the Jackson-bound models
 * for discovery replies. GetPerformancesByTemplateResponse carries one performance plus a list of
 * others. GetPerformancesResponse wraps a list of AvTemplatePerformance entries, each pairing a
 * PerformanceV2 with an AvTemplateLite.
 */
package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.api.DiscoveryAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.ParsedResponse
import com.peldador.android.network.models.AvTemplateLite
import com.peldador.android.network.models.PerformanceV2

class DiscoveryManager() {

    private val discoveryApi = MagicNetwork.createApi<DiscoveryAPI>(DiscoveryAPI::class.java)

    /**
     * The JSON key performanceIcons fills otherPerformances. Unknown keys are skipped, so extra
     * fields in the body do not fail parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class GetPerformancesByTemplateResponse(
        @JsonProperty("performanceIcons")
        val otherPerformances: List<PerformanceV2> = emptyList(),

        @JsonProperty("performance")
        val performance: PerformanceV2? = null
    ) : ParsedResponse() {
        // An empty companion gives the class a Companion, so extension members can be declared on
        // the class name.
        companion object
    }


    /**
     * The list is read from the avtPerformances key. It defaults to empty rather than null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class GetPerformancesResponse(
        @JsonProperty("avtPerformances")
        val performances: List<AvTemplatePerformance> = emptyList()
    ) : ParsedResponse() {
        companion object
    }

    /**
     * Each element of avtPerformances binds performanceIcon to performance and avTemplate to
     * template.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AvTemplatePerformance(
        @JsonProperty("performanceIcon")
        val performance: PerformanceV2,

        @JsonProperty("avTemplate")
        val template: AvTemplateLite
    )
}
