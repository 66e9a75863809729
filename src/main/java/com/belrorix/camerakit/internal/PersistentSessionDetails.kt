/*
 * Gson-mapped record holding a count, a first-within-month flag, and day, month and year fields
 * under their snake-case JSON keys.
 */
package com.belrorix.camerakit.internal

import com.google.gson.annotations.SerializedName
internal data class PersistentSessionDetails(
    @SerializedName("count") val count: Long,
    @SerializedName("first_within_month") val firstWithinMonth: Boolean,
    @SerializedName("day") val day: Int,
    @SerializedName("month") val month: Int,
    @SerializedName("year") val year: Int
)
