/*
 * Declares the Retrofit endpoint that posts an access-token request and returns an unexecuted Call
 * of NetworkResponse, which the caller must execute or enqueue.
 */
package com.peldador.android.network.api

import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.SnpRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.SNP

interface AuthAPI {

    @SNP(allowGuest=true,deviceInfo=true)
    @POST("/v2/access/token")
    fun getAccessToken(@Body request: AccessTokenRequest) : Call<NetworkResponse>

    class AccessTokenRequest: SnpRequest() {
        var targetSystem: String? = null

        // Sets the field and returns this same instance so the setter can be chained; passing null
        // leaves targetSystem null.
        fun withTargetSystem(targetSystem: String?): AccessTokenRequest {
            this.targetSystem = targetSystem
            return this
        }
    }

}
