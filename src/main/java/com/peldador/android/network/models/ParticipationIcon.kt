/*
 * Pairs a performance with the time its part was created, both read from JSON.
 */
package com.peldador.android.network.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ParticipationIcon(
    @JsonProperty("performanceIcon")
    val performance: PerformanceV2,
    @JsonProperty("partCreatedAt")
    val partCreatedAt: Long
)
