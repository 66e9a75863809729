/*
 * Record for one lens latency event, written to JSON through Gson under the snake_case names given
 * on each field.
 */
package com.belrorix.camerakit.internal

import com.google.gson.annotations.SerializedName
internal data class LatencyReport(
    @SerializedName("lens_id") private val lensId: String,
    @SerializedName("event_name") private val eventName: String,
    @SerializedName("ts") private val timestamp: Long,
    @SerializedName("user_agent") private val userAgent: String,
    @SerializedName("latencies") private val latencyProfile: kotlin.Any,
)
