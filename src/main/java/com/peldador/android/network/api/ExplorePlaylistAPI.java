/*
 * Declares two Retrofit POST endpoints for playlists: one fetches playlists for a list of ids, and
 * the other gets the performances of a single playlist, bounded by limit and offset. Each endpoint
 * takes a request that extends SnpRequest and returns a Call of NetworkResponse. Request classes
 * keep public fields with setters that return this for chaining.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * API for fetching chart information.
 */
public interface ExplorePlaylistAPI {

    /**
     * Get a list of playlists
     */
    @POST("/v2/playlist/list")
    @SNP
    Call<NetworkResponse> getPlaylists(@Body GetPlaylistsRequest req);

    class GetPlaylistsRequest extends SnpRequest {
        public List<Long> playlistIds;
        /**
         * Stores the caller's list by reference, so later changes to that list show up in this
         * request.
         */
        public GetPlaylistsRequest setPlaylistIds(List<Long> playlistIds) {
            this.playlistIds = playlistIds;
            return this;
        }
    }

    /**
     * Get a list of performances related to this playlist
     */
    @POST("/v2/playlist/get")
    @SNP
    Call<NetworkResponse> playlistPerformancesGet(@Body PlaylistPerformancesGetRequest req);

    /**
     * All three fields are boxed and start as null until their setters run.
     */
    class PlaylistPerformancesGetRequest extends SnpRequest {
        public Integer limit;
        public Integer offset;
        public Long playlistId;

        public PlaylistPerformancesGetRequest setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public PlaylistPerformancesGetRequest setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public PlaylistPerformancesGetRequest setPlaylistId(Long playlistId) {
            this.playlistId = playlistId;
            return this;
        }
    }
}
