/*
 * Stream credentials decoded by Jackson, with unknown keys ignored: app, user and channel
 * identifiers, a role, a token with its expiry, and the host's user id.
 */
package com.peldador.android.network.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AgoraStream(
    @JsonProperty("appId")
    val appId: String,
    @JsonProperty("userId")
    val userId: Int,
    @JsonProperty("channelName")
    val channelName: String,
    @JsonProperty("role")
    val role: Role,
    @JsonProperty("token")
    val token: String,
    @JsonProperty("expireAt")
    val expireAt: Long,
    @JsonProperty("hostUserId")
    val hostUid: Int
) {
    /**
     * Maps the server value "PLAY" to AUDIENCE and "BROADCAST" to BROADCAST.
     */
    enum class Role {
        /**
         * AUDIENCE is used for an unrecognized role only when the mapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
         */
        @JsonProperty("PLAY")
        @JsonEnumDefaultValue
        AUDIENCE,
        @JsonProperty("BROADCAST")
        BROADCAST
    }
}
