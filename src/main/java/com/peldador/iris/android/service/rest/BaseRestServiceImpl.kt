/*
 * Supplies shared request building for the REST services: a protobuf player message derived from
 * the constructor's Player, and a POST builder that adds protobuf content headers, the API key and
 * the app identity. Subclasses serialize their own message, pass the bytes and an endpoint to
 * getRestRequest, and hand the Request to OkHttp.
 */
package com.peldador.iris.android.service.rest

import com.peldador.iris.android.model.Player

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseRestServiceImpl(private val player: Player,
                               private val apiKey: String,
                               private val appName: String,
                               private val appVersionString: String) {
    // Built on first use from the player's identifiers
    protected val protoPlayer: com.peldador.iris.player.Player by lazy {
        // Kotlin's default lazy is synchronized, so the message is built once even if two requests
        // first touch it at the same time.
        com.peldador.iris.player.Player.newBuilder()
            .setAccountId(player.accountId)
            .setPlayerId(player.playerId)
            .setApp(player.app)
            .build()
    }

    protected fun getRestRequest(url: String, postData: ByteArray): Request {
        val requestBuilder: Request.Builder = Request.Builder()

        requestBuilder.url(url)
        requestBuilder.addHeader("content-type", "application/protobuf")
        requestBuilder.addHeader("accept", "application/protobuf")
        requestBuilder.addHeader("X-IRIS-API-KEY", apiKey)
        // Name and version are joined by one space, so appName "Foo" with version "2.1" sends "Foo
        // 2.1".
        requestBuilder.addHeader("X-IRIS-APP", "${appName} ${appVersionString}")

        val requestBody: RequestBody =
            postData.toRequestBody(
                "application/protobuf".toMediaTypeOrNull(),
                0,
                postData.size
            )

        requestBuilder.post(requestBody)

        return requestBuilder.build()
    }

}
