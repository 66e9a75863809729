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
    override val key: String
        get(){
            return playlistKey
        }

    /**
     * There is no numeric id here, so this is always 0.
     */
    override val id : Long
    get(){
        return 0
    }

    // First tile of the cover, or a placeholder when there are no tiles
    override val coverUrl: String
        get() {
            return if (cover?.tileUrls.isNullOrEmpty()) {
                "empty_cover"
            } else {
                // The check above rules out a null cover, so this cannot throw.
                cover!!.tileUrls.first()
            }
        }
    override val type: PeldadorContent.Type
        get() {
            return PeldadorContent.Type.PLAYLIST
        }
    override val title: String
        get() {
            return name
        }
    /**
     * Comes from the JSON webUrl field, held as shareUrl.
     */
    override val webUrl: String
        get() {
            return shareUrl
        }
}
