/*
 * Playlist summary that Jackson fills from JSON and that is also a PeldadorContent, so it can be
 * handled like other content kinds. The interface getters map onto its own fields: getTitle
 * returns name, and getWebUrl returns the webUrl value.
 */
package com.peldador.android.network.models.playlist

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.models.AccountIcon
import com.peldador.android.network.models.PeldadorContent
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlaylistIcon(
        @JsonProperty("playlistKey") val playlistKey: String,
        @JsonProperty("type") val playlistType: PlaylistType,
        @JsonProperty("visibility") val visibility: PlaylistVisibility,
        @JsonProperty("name") val name: String,
        @JsonProperty("description") val description: String?,
        @JsonProperty("cover") val cover: PlaylistCover?,
        @JsonProperty("tags") val tags: List<String>,
        @JsonProperty("stats") val stats: PlaylistStats,
        @JsonProperty("accountIcon") val accountIcon: AccountIcon,
        @JsonProperty("webUrl") val shareUrl: String
) : Parcelable, PeldadorContent {

    /**
     * Playlists are identified by playlistKey as their PeldadorContent key.
     */
    override fun getKey(): String {
            return playlistKey
        }

    override fun getId(): Long {
        // There is no numeric id field, so every playlist reports 0; getKey supplies playlistKey
        // instead.
        return 0
    }

    // First tile of the cover, or a placeholder when there are no tiles
    override fun getCoverUrl(): String {
            // isNullOrEmpty is true both for a null cover and for an empty tile list, so either
            // case yields the placeholder.
            return if (cover?.tileUrls.isNullOrEmpty()) {
                "empty_cover"
            } else {
                // The !! cannot throw here, because the check above already sent a null cover to
                // the placeholder branch.
                cover!!.tileUrls.first()
            }
        }
    override fun getType(): PeldadorContent.Type {
            return PeldadorContent.Type.PLAYLIST
        }
    override fun getTitle(): String {
            return name
        }
    override fun getWebUrl(): String {
            return shareUrl
        }
}
