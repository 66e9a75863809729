/*
 * Builds an immutable notification record from either a push message's data map or a Bundle of
 * extras, reading the same string keys in both cases. Both secondary constructors feed the private
 * primary one. Each takes tickerText and message from the same MESSAGE key and resolves the
 * destination through resolveDeepLink, so uri falls back to the network delegate's default deep
 * link when DESTINATION_URI is absent. Only the map path parses PARAMS into a map and carries a
 * real send time. The Bundle path keeps the raw JSON, leaves params null and sets sentTime to 0.
 */
package com.peldador.android

import android.net.Uri
import android.os.Bundle
import androidx.annotation.WorkerThread
import com.fasterxml.jackson.core.type.TypeReference
import com.peldador.android.logging.Log
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.utils.JsonUtils

/**
 *	Class for storing notification info read from message data or from extras.
 */
class MagicNotification private constructor(
    @JvmField
    val uri: Uri?,
    @JvmField
    val tickerText: String?,
    @JvmField
    val header: String?,
    @JvmField
    val message: String?,
    @JvmField
    val paramsJson: String?,
    @JvmField
    val params: Map<String, String>?,
    @JvmField
    val icon: String?,
    @JvmField
    val tag: String?,
    @JvmField
    val sentTime: Long,
) {
    /**
     * Marked for worker threads because it parses the PARAMS JSON while the object is being
     * constructed.
     */
    @WorkerThread
    constructor(data: Map<String, String>, sentTime: Long) : this(
        resolveDeepLink(data["DESTINATION_URI"]),
        data["MESSAGE"],
        data["HEADER"],
        data["MESSAGE"],
        data["PARAMS"],
        parseParamsJson(data["PARAMS"]),
        data["ICON"],
        data["TAG"],
        sentTime,
    )

    // Params are not parsed when built from a Bundle.
    constructor(extras: Bundle) : this(
        resolveDeepLink(extras.getString("DESTINATION_URI")),
        extras.getString("MESSAGE"),
        extras.getString("HEADER"),
        extras.getString("MESSAGE"),
        extras.getString("PARAMS"),
        null,
        extras.getString("ICON"),
        extras.getString("TAG"),
        0,
    )

    override fun toString(): String = "MagicNotification(uri=$uri, tickerText=$tickerText, msg=$message, params=$paramsJson, icon=$icon, tag=$tag, sentTime=$sentTime)"

    companion object {
        @WorkerThread
        private fun parseParamsJson(paramsJson: String?): Map<String, String>? =
            if (paramsJson != null) {
                try {
                    JsonUtils.getObjectMapper().readValue<Map<String, String>>(paramsJson, object : TypeReference<Map<String, String>>() {})
                } catch (e: Exception) {
                    Log.debugWithThrowable("MagicNotification", "Error while parsing paramsJson: $paramsJson", e)
                    // A malformed PARAMS string yields null params instead of failing
                    // construction, while the raw text stays in paramsJson.
                    null
                }
            } else {
                null
            }

        private fun resolveDeepLink(uriStr: String?): Uri {
            return if (uriStr != null) {
                Uri.parse(uriStr)
            } else {
                MagicNetwork.delegate().defaultDeepLink
            }
        }
    }
}
