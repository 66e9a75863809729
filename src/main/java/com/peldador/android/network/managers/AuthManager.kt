/*
 * Fetches and stores a JWT access token for a named target system. refreshAccessToken sends the
 * request, parses the body through AccessTokenResponse and keeps the result in accessToken, which
 * getAccessToken returns without any network call. The stored token is null before the first
 * successful refresh and after any failed one.
 */
package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.logging.Log
import com.peldador.android.network.api.AuthAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.ParsedResponse
import java.io.IOException

object AuthManager {
    private var accessToken: String? = null
    private val api: AuthAPI = MagicNetwork.createApi(AuthAPI::class.java)


    @Throws(IOException::class)
    fun refreshAccessToken(targetSystem: String): String? {
        // execute() blocks the calling thread. If it throws an IOException, the exception reaches
        // the caller and the previously stored token is left unchanged.
        val accessTokenResponse = api.getAccessToken(AuthAPI.AccessTokenRequest().withTargetSystem(targetSystem)).execute()
        if (accessTokenResponse.isSuccessful) {
            var response = AccessTokenResponse.parse(accessTokenResponse.body())

            // An HTTP success can still carry a failing status in the body, so ok() is checked
            // before the token is stored.
            if (response.ok()) {
                Log.info("AuthManager", "Jwt token refreshed.")
                accessToken = response.accessToken
            } else {
                accessToken = null
                Log.debug("AuthManager", "Error refreshing token ${response.statusNode?.code}")
            }
        }else {
            Log.debug("AuthManager", "Error refreshing token.")
            accessToken = null
        }
        return accessToken
    }

    class AccessTokenResponse : ParsedResponse() {
        @JsonProperty("accessToken")
        var accessToken: String? = null

        /**
         * This depends only on the status and not on accessToken, so a success status without a
         * token still stores null.
         */
        override fun ok(): Boolean = statusOk()

        companion object {
            fun parse(response: NetworkResponse?): AccessTokenResponse {
                return ParsedResponse.createFromNetworkResponse(response, AccessTokenResponse::class.java)
            }
        }
    }

    fun getAccessToken(): String? {
        return accessToken
    }
}
