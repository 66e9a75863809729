/*
 * Holds a playlist's icon and performance flag, each bound by Jackson to the JSON key its
 * annotation names.
 */
package com.peldador.android.network.models.playlist

import com.fasterxml.jackson.annotation.JsonProperty

data class PlaylistInfo(@JsonProperty("playlistIconLite") val playlistIconLite: PlaylistIconLite,
                        @JsonProperty("containsPerformance") val containsPerformance: Boolean)
