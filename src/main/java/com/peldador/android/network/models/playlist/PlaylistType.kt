/*
 * Playlist kinds, serialized by Jackson as the short code on each constant.
 */
package com.peldador.android.network.models.playlist

import com.fasterxml.jackson.annotation.JsonProperty

enum class PlaylistType {
    @JsonProperty("ACCT")
    ACCOUNT,

    @JsonProperty("ACCTFAV")
    FAVORITES
}
