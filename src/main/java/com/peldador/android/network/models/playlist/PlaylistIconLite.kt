/*
 * Reduced playlist summary read by Jackson. Compared with PlaylistIcon, it lacks the description,
 * tags and share URL, reads AccountIconLite from the accountIconLite key, and is neither
 * Parcelable nor PeldadorContent.
 */
package com.peldador.android.network.models.playlist

import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.models.AccountIconLite

data class PlaylistIconLite(
        @JsonProperty("playlistKey") val playlistKey: String,
        @JsonProperty("type") val playlistType: PlaylistType,
        @JsonProperty("visibility") val visibility: PlaylistVisibility,
        @JsonProperty("name") val name: String,
        @JsonProperty("cover") val cover: PlaylistCover?,
        @JsonProperty("stats") val stats: PlaylistStats,
        @JsonProperty("accountIconLite") val accountIconLite: AccountIconLite
)
