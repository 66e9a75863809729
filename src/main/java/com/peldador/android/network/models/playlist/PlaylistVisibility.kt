/*
 * Playlist visibility; Jackson maps PRI and PUB to PRIVATE and PUBLIC.
 */
package com.peldador.android.network.models.playlist

import com.fasterxml.jackson.annotation.JsonProperty

enum class PlaylistVisibility {
    @JsonProperty("PRI")
    PRIVATE,

    @JsonProperty("PUB")
    PUBLIC
}
