/*
 * Declares one Retrofit call that posts an SnpRequest body to the trending-searches path and
 * returns the server's answer as a NetworkResponse.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Retrofit endpoints of the server's recommendations.
 */
public interface RecommendationAPI {

    @SNP
    @POST("/v2/rec/trendingSearches")
    Call<NetworkResponse> getRecommendedTrendings(@Body SnpRequest body);
}
