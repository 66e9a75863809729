/*
 * Declares two POST endpoints for listing performances, each returning an unexecuted Call of
 * NetworkResponse.
 */
package com.peldador.android.network.api

import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.SnpRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.SNP

interface DiscoveryAPI {

    /**
     * performanceKey is nullable, so this request can be built with only an avTemplateId.
     */
    data class GetPerformancesByAVTemplateRequest(val avTemplateId: Long, val performanceKey: String?): SnpRequest()

    /**
     * Typed as the base SnpRequest, so any subclass, including GetPerformancesByAVTemplateRequest,
     * is accepted here.
     */
    @SNP
    @POST("/v2/discovery/perf/list")
    fun getPerformances(@Body request: SnpRequest): Call<NetworkResponse>

    @SNP
    @POST("/v2/discovery/perf/listByAvTemplate")
    fun getPerformancesByAVTemplate(@Body request: GetPerformancesByAVTemplateRequest): Call<NetworkResponse>
}
