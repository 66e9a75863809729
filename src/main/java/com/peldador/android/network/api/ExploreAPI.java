/*
 * Declares Retrofit POST endpoints for exploring topics, popular accounts and playlists, each
 * taking a request body that extends SnpRequest and returning a Call of NetworkResponse.
 * Parameters live in public fields, and setters return the same object so calls can be chained.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Exploring the best / trending content.
 */
public interface ExploreAPI {

    /**
     * Default value for the cursor field of ExploreAccountGet.
     */
    String EXPLORE_ACCOUNT_CURSOR_DEFAULT = "start";

    /**
     * Get a list of topics
     */
    @SNP
    @POST("/v2/topic")
    Call<NetworkResponse> exploreTopicGet(@Body ExploreTopicGet req);

    /**
     * Get the most popular accounts
     */
    @SNP
    @POST("/v2/account/explore")
    Call<NetworkResponse> exploreAccountsGet(@Body ExploreAccountGet req);
    /**
     * Body for exploreAccountsGet; both fields are boxed, so either can stay null.
     */
    class ExploreAccountGet extends SnpRequest {
        public String cursor;
        public Integer limit;

        public ExploreAccountGet setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }
        public ExploreAccountGet setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }
    }

    /**
     * Get a list of all charts
     */
    @SNP
    @POST("/v2/playlist/explore")
    Call<NetworkResponse> explorePlaylistGet(@Body ExplorePlaylistGetRequest req);
    /**
     * Adds no fields, so the body holds only what SnpRequest provides.
     */
    class ExplorePlaylistGetRequest extends SnpRequest {
    }

    class ExploreTopicGet extends SnpRequest {
    }
}
