/*
 * Carries one performance together with the viewer flags and optional top comment returned with it
 * in JSON.
 */
package com.peldador.android.network.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key lyricVid is exposed under the name lyricVideo.
 */
data class PerformanceV2Details(
    @JsonProperty("performance")
    val performance: PerformanceV2,
    @JsonProperty("restricted")
    val restricted: Boolean,
    @JsonProperty("lyricVid")
    val lyricVideo: Boolean,
    @JsonProperty("bookmarked")
    val bookmarked: Boolean,
    @JsonProperty("favorited")
    val favorited: Boolean,
    @JsonProperty("loved")
    val loved: Boolean,
    @JsonProperty("topComment")
    val topComment: PerformancePost?
)
