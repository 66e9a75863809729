/*
 * Declares two endpoints, one to read the economy state and one to spend; each returns a Call the
 * caller must execute or enqueue.
 */
package com.peldador.android.network.api

import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.SnpRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.SNP

interface EconomyAPI {

    class EconomyRequest: SnpRequest()
    @SNP
    @POST("/v2/vcservice/get")
    fun getEconomy(@Body request: EconomyRequest) : Call<NetworkResponse>

    /**
     * A plain class rather than a data class, so two instances compare by reference even when
     * requestId, target and trigger match.
     */
    class SpendRequest(val requestId: String, val target: String, val trigger: String): SnpRequest()
    @SNP
    @POST("/v2/vcservice/spend")
    fun spend(@Body body: SpendRequest) : Call<NetworkResponse>

}
