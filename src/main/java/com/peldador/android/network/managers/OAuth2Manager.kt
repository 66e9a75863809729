/*
 * Declares the OAuth2 operations on a client app. authorize and getInfo each come in a blocking
 * form that returns a parsed response and a callback form that returns a Future, and both take
 * response type, client id, scope, state and redirect URI. InfoResponse and AuthorizeResponse are
 * mutable Jackson models rebuilt from a NetworkResponse through ParsedResponse.create. webLogin
 * reports a Uri on success or an error string.
 */
package com.peldador.android.network.managers

import android.net.Uri
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.ParsedResponse
import java.util.concurrent.Future

interface OAuth2Manager {
    /**
     * Authorize a client app (specified by clientId) for the user.
     *
     * @return the response from the service
     */
    fun authorize(
        responseType: String,
        clientId: String,
        scope: String,
        state: String,
        redirectUri: String
    ): AuthorizeResponse

    /**
     * Asynchronous authorize
     */
    fun authorize(
        responseType: String,
        clientId: String,
        scope: String,
        state: String,
        redirectUri: String,
        cb: (AuthorizeResponse) -> Unit
    ): Future<*>

    /**
     * Retrieve additional information about a client application
     * (specified by clientId).
     *
     * @return the response from the service
     */
    fun getInfo(
        responseType: String,
        clientId: String,
        scope: String,
        state: String,
        redirectUri: String
    ): InfoResponse

    /**
     * Asynchronous getInfo
     */
    fun getInfo(
        responseType: String,
        clientId: String,
        scope: String,
        state: String,
        redirectUri: String,
        cb: (InfoResponse) -> Unit
    ): Future<*>

    /**
     * Fields are nullable vars with null defaults, so Jackson can construct the object first and
     * then set whatever keys are present. Unknown keys are ignored.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class InfoResponse : ParsedResponse() {
        @JsonProperty("clientName")
        var mClientName: String? = null

        @JsonProperty("scopes")
        var mScopes: Set<String>? = null

        @JsonProperty("denyUri")
        var mDenyUri: String? = null

        override fun toString(): String {
            // mResponse is inherited from ParsedResponse and printed ahead of the parsed fields.
            return "InfoResponse  [mResponse=$mResponse, mScopes=$mScopes" +
                    ", mClientName=$mClientName, mDenyUri=$mDenyUri]"
        }

        companion object {
            /**
             * Re-creates the response from a [NetworkResponse] body
             */
            fun fromResponse(response: NetworkResponse): InfoResponse {
                return ParsedResponse.create(response, InfoResponse::class.java)
            }
        }
    }

    /**
     * Response of an authorize request.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class AuthorizeResponse : ParsedResponse() {
        @JsonProperty("redirectUri")
        var mRedirectUri: String? = null

        override fun toString(): String {
            return "AuthorizeResponse [mResponse=$mResponse, mRedirectUri=$mRedirectUri]"
        }

        companion object {
            fun fromResponse(response: NetworkResponse): AuthorizeResponse {
                return ParsedResponse.create(response, AuthorizeResponse::class.java)
            }
        }
    }

    /**
     * Unlike authorize and getInfo, this reports only through the two callbacks and returns
     * nothing. The parameters string may be null.
     */
    fun webLogin(parameters: String?, onSuccess: (Uri) -> Unit, onError: (String) -> Unit)
}
