/*
 * Declares a Retrofit service with two POST endpoints for account deletion, one that reads account
 * stats and one that submits the account for deletion. Each request type adds no fields to
 * SnpRequest, so each body carries only what SnpRequest serializes.
 */
package com.peldador.android.network.api

import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.SnpRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.SNP

/**
 * Definition of the APIs for account deletion
 */
interface AccountDeletionAPI {

    @SNP
    @POST("/v2/account/stats")
    fun getStats(
            @Body request: AccountDeletionStatsRequest
    ): Call<NetworkResponse>

    @SNP
    @POST("/v2/account/delete/submit")
    fun submitForDeletion(
            @Body request: AccountDeletionSubmitRequest
    ): Call<NetworkResponse>


    /**
     * These two request types have no fields of their own and exist only to give each endpoint its
     * own body type.
     */
    class AccountDeletionStatsRequest: SnpRequest()
    class AccountDeletionSubmitRequest: SnpRequest()
}
