/*
 * Declares a Retrofit service with one POST endpoint that lists audio filters. It pages them by
 * sort order, cursor and limit in the request body.
 */
package com.peldador.android.network.api

import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.SnpRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.SNP

/**
 * Definition of the APIs for use with AudioFilter configs API
 */
interface AudioFxAPI {
    @SNP
    @POST("/v2/avfilter/audiofilter/list")
    fun getAudioFiltersList(@Body request: GetAudioFiltersListRequest): Call<NetworkResponse>

    /**
     * A data class, so requests with equal sort, cursor and limit are equal, unlike the plain
     * request classes of the other services.
     */
    data class GetAudioFiltersListRequest(
        val sort: String,
        val cursor: String,
        val limit: Int
    ): SnpRequest()
}
