/*
 * Declares the PIN send and resend operations and the reply type they share. Each operation comes
 * in two forms: a blocking one that returns the parsed reply, and one that takes a callback and
 * returns a Future. Both reply paths build a SendPinResponse from a NetworkResponse.
 */
package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.ParsedResponse
import java.util.concurrent.Future

interface PhoneManager {
    fun sendPin(phoneNumber:String, countryCode:String, registrationDisabled:Boolean):SendPinResponse
    fun sendPin(phoneNumber:String, countryCode:String, registrationDisabled:Boolean, cb:((SendPinResponse) -> Unit)) : Future<*>

    fun resendPin(pinId:String):SendPinResponse
    fun resendPin(pinId:String, cb:((SendPinResponse) -> Unit)) : Future<*>

    /**
     * Unknown JSON fields in the reply are skipped rather than failing the parse.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class SendPinResponse : ParsedResponse() {
        companion object {
            fun fromResponse(r: NetworkResponse):SendPinResponse {
                // The cast assumes create returns an instance of the class passed in.
                return ParsedResponse.create(r, SendPinResponse::class.java) as SendPinResponse
            }
        }

        // Id of the PIN sent by the PIN verification request
        @JsonProperty("pinId")
        lateinit var pinId:String
    }
}
