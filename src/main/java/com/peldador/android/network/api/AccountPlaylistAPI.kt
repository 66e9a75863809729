/*
 * Declares a Retrofit service for account playlists: listing them, reading one and its recordings,
 * creating, updating and deleting them, adding and removing performances, and the favorites
 * playlist. Every method takes one request object, sent as the POST body, and returns an
 * unexecuted Call with a generic NetworkResponse. Parsing that response is left to the caller. The
 * request classes nested at the end hold the fields sent for each endpoint.
 */
package com.peldador.android.network.api

import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.SnpRequest
import com.peldador.android.network.models.playlist.PlaylistVisibility
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.SNP

/**
 * Definition of the APIs for use with playlist related requests
 */
interface AccountPlaylistAPI {

    @SNP
    @POST("/v2/aplist/list")
    fun getPlaylists(
        @Body playlistsRequest: PlaylistsRequest
    ): Call<NetworkResponse>

    /**
     * Same paging fields as getPlaylists, plus containsPerformance, a performance key sent
     * together with the list query.
     */
    @SNP
    @POST("/v2/aplist/list/info")
    fun getPlaylistsAndQueryForPerformance(
        @Body playlistsRequest: PlaylistsQueryPerformanceRequest
    ): Call<NetworkResponse>

    @SNP
    @POST("/v2/aplist")
    fun getPlaylist(
        @Body playlistRequest: PlaylistRequest
    ): Call<NetworkResponse>


    @SNP
    @POST("/v2/aplist/view")
    fun getPlaylistRecordings(
        @Body playlistRecordingsRequest: PlaylistRecordingsRequest
    ): Call<NetworkResponse>

    /**
     * Unlike getPlaylistRecordings, this request carries no cursor or limit, so the whole
     * recording list is asked for in one call.
     */
    @SNP
    @POST("/v2/aplist/view/all")
    fun getAllPlaylistRecordings(
        @Body playlistAllRecordingsRequest: PlaylistAllRecordingsRequest
    ): Call<NetworkResponse>


    @SNP
    @POST("/v2/aplist/create")
    fun createPlaylist(@Body createPlaylistRequest: CreatePlaylistRequest): Call<NetworkResponse>

    @SNP
    @POST("/v2/aplist/update")
    fun updatePlaylist(@Body updatePlaylistRequest: UpdatePlaylistRequest): Call<NetworkResponse>

    @SNP
    @POST("/v2/aplist/delete")
    fun deletePlaylist(@Body deletePlaylistRequest: DeletePlaylistRequest): Call<NetworkResponse>


    @SNP
    @POST("/v2/aplist/perf/add")
    fun addPerformanceToPlaylist(@Body addPerformanceRequest: AddPerformanceRequest): Call<NetworkResponse>

    /**
     * Removal takes a list of perfKeys, so several performances can leave a playlist in one
     * request, while adding takes a single perfKey.
     */
    @SNP
    @POST("/v2/aplist/perf/delete")
    fun removePerformanceFromPlaylist(@Body removePerformanceRequest: RemovePerformanceRequest): Call<NetworkResponse>


    @SNP
    @POST("/v2/aplist/favorites/create")
    fun createFavoritePlaylist(@Body createFavoritesPlaylistRequest: CreateFavoritesPlaylistRequest): Call<NetworkResponse>

    @SNP
    @POST("/v2/aplist/favorites")
    fun getFavoritesPlaylist(@Body favoritesPlaylistRequest: FavoritesPlaylistRequest): Call<NetworkResponse>



    /**
     * accountId is nullable, so a request can be built without an account id. Paging uses an
     * opaque cursor string plus a limit.
     */
    class PlaylistsRequest(val accountId: Long?, val cursor: String, val limit: Int) : SnpRequest()
    class PlaylistsQueryPerformanceRequest(val accountId: Long?, val cursor: String, val limit: Int, val containsPerformance: String) : SnpRequest()

    class PlaylistRequest(val playlistKey: String) : SnpRequest()
    class PlaylistRecordingsRequest(val playlistKey: String, val cursor: String, val limit: Int) : SnpRequest()
    class PlaylistAllRecordingsRequest(val playlistKey: String) : SnpRequest()

    /**
     * visibility is required on creation, while description and tags may be null.
     */
    class CreatePlaylistRequest(val name: String, val description: String?, val visibility: PlaylistVisibility, val tags: List<String>?) : SnpRequest()
    /**
     * Every field except playlistKey is nullable, so a request can carry only the fields that
     * change. How null fields are serialized depends on the converter in use.
     */
    class UpdatePlaylistRequest(val playlistKey: String, val name: String?, val description: String?, val visibility: PlaylistVisibility?, val tags: List<String>?) : SnpRequest()
    class DeletePlaylistRequest(val playlistKey: String) : SnpRequest()

    class AddPerformanceRequest(val playlistKey: String, val perfKey: String) : SnpRequest()
    class RemovePerformanceRequest(val playlistKey: String, val perfKeys: List<String>) : SnpRequest()

    class CreateFavoritesPlaylistRequest : SnpRequest()
    class FavoritesPlaylistRequest(val accountId: Long?) : SnpRequest()
}
