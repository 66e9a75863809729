/*
 * Models the economy reply, whose vcService key maps to an SNPEconomy that stays null when absent,
 * and rebuilds it from a raw NetworkResponse.
 */
package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.ParsedResponse

data class EconomyResponse(
    @JsonProperty("vcService")
    val vcService: SNPEconomy? = null
) : ParsedResponse() {

    companion object {
        /**
         * Re-creates the response from a [NetworkResponse] body
         */
        fun fromResponse(response: NetworkResponse) : EconomyResponse {
            // Passes the class token so ParsedResponse.create reads the body into an
            // EconomyResponse.
            return ParsedResponse.create(response, EconomyResponse::class.java)
        }
    }
}
