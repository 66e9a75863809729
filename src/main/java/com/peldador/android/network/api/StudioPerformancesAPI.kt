/*
 * Declares Retrofit POST endpoints for studio performances, each taking a request body that
 * extends SnpRequest and returning an unexecuted Call<NetworkResponse> for the caller to execute
 * or enqueue. The list, children and by-performer requests carry a paging cursor and limit.
 */
package com.peldador.android.network.api

import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.SnpRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.SNP

interface StudioPerformancesAPI {

    @SNP
    @POST("/v2/studio/performance")
    fun getPerformance(
        @Body request: GetPerformanceRequest
    ): Call<NetworkResponse>

    @SNP
    @POST("/v2/studio/performance/list")
    fun getPerformancesList(
        @Body request: GetPerformancesListRequest
    ): Call<NetworkResponse>

    @SNP
    @POST("/v2/studio/performance/byPerformer")
    fun getPerformancesWithSegmentsByAccount(
        @Body request: PerformancesWithSegmentsByAccountRequest
    ): Call<NetworkResponse>

    /**
     * Omitting cursor and limit asks for the page at cursor "start" with a limit of 25; the
     * children and by-performer requests use the same defaults.
     */
    data class GetPerformancesListRequest(
        val category:String,
        val cursor: String = "start",
        val limit: Int = 25
    ): SnpRequest()

    data class GetPerformanceRequest(
        val performanceKey: String
    ): SnpRequest()

    @SNP
    @POST("/v2/studio/performance/children")
    fun getPerformanceChildren(
        @Body request: GetPerformanceChildrenRequest
    ): Call<NetworkResponse>

    data class GetPerformanceChildrenRequest(
        val performanceKey: String,
        val cursor: String = "start",
        val limit: Int = 25
    ): SnpRequest()

    /**
     * accountId is nullable, unlike the keys of the other requests.
     */
    data class PerformancesWithSegmentsByAccountRequest (
        val accountId: Long?,
        val cursor: String = "start",
        val limit: Int = 25
    ): SnpRequest()

}
