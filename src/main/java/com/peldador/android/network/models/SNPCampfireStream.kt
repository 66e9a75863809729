/*
 * Tags a campfire stream with its type and optional Agora details.
 */
package com.peldador.android.network.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

data class SNPCampfireStream (
    @JsonProperty("type")
    val type: Type,
    @JsonProperty("agoraStream")
    val agoraStream: AgoraStream?
) {
    enum class Type {
        /**
         * Used for unrecognised type strings when the mapper enables unknown-enum defaulting.
         */
        @JsonEnumDefaultValue
        UNKNOWN,
        @JsonProperty("AGORA")
        AGORA
    }
}
