/*
 * Declares the phone PIN login endpoints: pinSend posts the number, country code and registration
 * flag, and pinResend posts only a pinId; both return Calls the caller must run.
 */
package com.peldador.android.network.api

import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.SnpRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.SNP

interface PhoneAPI {
    /**
     * Unlike the other endpoints in these interfaces, both PIN calls set needsSession=false
     * alongside allowGuest and deviceInfo.
     */
    @SNP(allowGuest=true,deviceInfo=true,needsSession=false)
    @POST("/v2/login/phone/pin/send")
    fun pinSend(@Body request: PinSendRequest) : Call<NetworkResponse>

    data class PinSendRequest(
        val phoneNumber: String,
        val countryCode: String,
        val registrationDisabled: Boolean) : SnpRequest()

    @SNP(allowGuest=true,deviceInfo=true,needsSession=false)
    @POST("/v2/login/phone/pin/resend")
    fun pinResend(@Body request: PinResendRequest) : Call<NetworkResponse>

    data class PinResendRequest(
        val pinId: String): SnpRequest()
}
