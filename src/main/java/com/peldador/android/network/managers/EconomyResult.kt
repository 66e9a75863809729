package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Tracks results from an economy transaction
 */
data class EconomyResult(
        @JsonProperty("type")
        val type: String,

        @JsonProperty("value")
        val value: Int,

        @JsonProperty("trigger")
        val trigger: String?
) {

    /**
     * Types of economy results
     */
    enum class Type {
        /**
         * The type field is a plain String and is never converted here, so comparing it with these
         * names must match exactly.
         */
        EARN,
        SPEND,
        DAILY_LIMIT_REACHED,
        PERFORMANCE_UPLOADING
    }
}
