/*
 * Holds the playlist API client and the Jackson-mapped response models for account playlist calls.
 * Each model extends ParsedResponse and gives every field a default, so a JSON body that lacks a
 * key still yields a usable object. Missing lists become empty, cursors become fresh CursorModel
 * instances, and single-playlist responses fall back to the shared placeholder favorites playlist
 * returned by getFavoritesPlaylist.
 */
package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.api.AccountPlaylistAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.ParsedResponse
import com.peldador.android.network.models.AccountIcon
import com.peldador.android.network.models.CursorModel
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.network.models.playlist.PlaylistCover
import com.peldador.android.network.models.playlist.PlaylistIcon
import com.peldador.android.network.models.playlist.PlaylistIconLite
import com.peldador.android.network.models.playlist.PlaylistInfo
import com.peldador.android.network.models.playlist.PlaylistItem
import com.peldador.android.network.models.playlist.PlaylistStats
import com.peldador.android.network.models.playlist.PlaylistType
import com.peldador.android.network.models.playlist.PlaylistVisibility

object AccountPlaylistsManager {
    /**
     * Built once, when the object is first accessed, so all callers share one API instance created
     * through MagicNetwork.
     */
    private val api: AccountPlaylistAPI = MagicNetwork.createApi(AccountPlaylistAPI::class.java)

    // Placeholder favorites playlist used as the default for playlist responses
    private val defaultFavoritesPlaylist = PlaylistIcon(
        "favoritePlaylistKey",
        PlaylistType.FAVORITES,
        PlaylistVisibility.PUBLIC,
        createdAt = "",
        updatedAt = "",
        PlaylistCover(emptyList()),
        emptyList(),
        PlaylistStats(0, 0, 0),
        AccountIcon(),
        coverType = ""
    )

    @Volatile
    private var favoritesPlaylistCache = defaultFavoritesPlaylist

    @JvmStatic
    fun getFavoritesPlaylist(): PlaylistIcon {
        return defaultFavoritesPlaylist
    }


    /**
     * One page of lightweight playlist entries, returned together with the cursor the server sent
     * alongside them.
     */
    data class PlaylistsResponse(
        @JsonProperty("playlists")
        val playlists: List<PlaylistIconLite> = listOf(),
        @JsonProperty("cursor")
        val cursor: CursorModel = CursorModel()
    ) : ParsedResponse() {

        companion object
    }

    /**
     * Same shape as PlaylistsResponse, but the page holds PlaylistInfo entries read from the
     * playlistInfos key.
     */
    data class PlaylistsQueryPerformanceResponse(
        @JsonProperty("playlistInfos")
        val playlistInfos: List<PlaylistInfo> = listOf(),
        @JsonProperty("cursor")
        val cursor: CursorModel = CursorModel()
    ) : ParsedResponse() {

        companion object
    }

    /**
     * All constructor parameters have defaults, so a no-argument constructor exists. A body
     * without playlistIcon therefore yields the placeholder favorites playlist rather than null.
     */
    data class PlaylistResponse(
        @JsonProperty("playlistIcon")
        val playlistIcon: PlaylistIcon = getFavoritesPlaylist()
    ) : ParsedResponse() {

        companion object
    }

    data class PlaylistRecordingsResponse(
        @JsonProperty("items")
        val items: List<PlaylistItem> = listOf(),
        @JsonProperty("cursor")
        val cursor: CursorModel = CursorModel(),
    ) : ParsedResponse() {

        companion object
    }

    data class SNPPlaylistItemResponse(
        @JsonProperty("items")
        val items: List<SNPPlaylistItem> = listOf(),
        @JsonProperty("cursor")
        val cursor: CursorModel = CursorModel(),
    ) : ParsedResponse() {

        companion object
    }

    /**
     * This is not a data class and its field is private, so the performance read from the
     * performanceIcon key has no public getter in Kotlin.
     */
    class SNPPlaylistItem(
        @JsonProperty("performanceIcon")
        private val performance: PerformanceV2
    )

    /**
     * Unlike PlaylistRecordingsResponse, this has no cursor field, so only the items list is read
     * from the body.
     */
    data class PlaylistAllRecordingResponse(
        @JsonProperty("items")
        val items: List<PlaylistItem> = listOf()
    ) : ParsedResponse() {

        companion object
    }

    data class CreatePlaylistResponse(
        @JsonProperty("playlistIcon")
        val playlistIcon: PlaylistIcon = getFavoritesPlaylist(),
    ) : ParsedResponse() {

        companion object
    }

    data class UpdatePlaylistResponse(
        @JsonProperty("playlistIcon")
        val playlistIcon: PlaylistIcon = getFavoritesPlaylist(),
    ) : ParsedResponse() {

        companion object
    }

    /**
     * This class and the add and remove responses below declare no fields, so everything they
     * report comes from ParsedResponse.
     */
    class DeletePlaylistResponse : ParsedResponse() {

        companion object
    }

    class AddPerformanceResponse : ParsedResponse() {

        companion object
    }

    class RemovePerformanceResponse : ParsedResponse() {

        companion object
    }

    /**
     * Uses the same fallback as PlaylistResponse: a missing playlistIcon yields the shared
     * placeholder instance.
     */
    data class CreateFavoritesPlaylistResponse(
        @JsonProperty("playlistIcon")
        val playlistIcon: PlaylistIcon = getFavoritesPlaylist(),
    ) : ParsedResponse() {

        companion object {
        }
    }

    data class FavoritesPlaylistResponse(
        @JsonProperty("playlistIcon")
        val playlistIcon: PlaylistIcon = getFavoritesPlaylist(),
    ) : ParsedResponse() {

        companion object
    }
}
