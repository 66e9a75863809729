/*
 * Wraps a performance with its template segments and a track-view flag, read from JSON and
 * parcelable between components.
 */
package com.peldador.android.network.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * templateSegments may be null, so callers must handle its absence.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class PerformanceSegmentsIcon(
    @JsonProperty("performanceIcon")
    val performance: PerformanceV2,

    @JsonProperty("avTmplSegments")
    val templateSegments: List<ArrangementSegment>?,

    @JsonProperty("hasDisabledTrackView")
    val hasDisabledTrackView: Boolean
): Parcelable
