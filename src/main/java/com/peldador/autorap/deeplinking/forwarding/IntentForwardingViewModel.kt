/*
 * Reads a JSON string extra of push parameters from an intent and reports a push click to
 * Analytics, plus a separate Crm click when the push type is "i". A missing extra returns silently
 * and an empty one is only logged. Malformed JSON or missing fields in the Crm case are caught and
 * logged rather than thrown.
 */
package com.peldador.autorap.deeplinking.forwarding

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.fasterxml.jackson.databind.type.TypeFactory
import com.peldador.android.crm.Crm
import com.peldador.android.logging.Analytics
import com.peldador.android.utils.JsonUtils
import com.peldador.android.video.log.Log
import java.util.HashMap

class IntentForwardingViewModel : ViewModel() {

    companion object {
        private const val TAG = "IntentForwardingViewModel"
    }

    /**
     * handlePushParams
     *
     * parses push notification params from an intent and logs push metrics
     *
     * @param intent: Intent
     */
    fun handlePushParams(intent: Intent) {
        if (!intent.hasExtra("PARAMS")) {
            return
        }
        val params = intent.getStringExtra("PARAMS") ?: ""
        if (params.isNotEmpty()) {
            try {
                // Decodes the JSON object into a String-to-String map.
                val paramsMap = JsonUtils.defaultMapper().readValue(
                    params,
                    TypeFactory.defaultInstance()
                        .constructMapType(HashMap::class.java, String::class.java, String::class.java)
                ) as Map<String, String>

                // Absent keys yield null, so each of the four fields is independently optional at
                // this point.
                val type = if (paramsMap["y"] != null) paramsMap["y"] as String else null
                val contextId = if (paramsMap["z"] != null) paramsMap["z"] as String else null
                val notificationTitle = if (paramsMap["c"] != null) paramsMap["c"] as String else null
                val notificationBody = if (paramsMap["g"] != null) paramsMap["g"] as String else null

                if (type != null) {
                    // For type "i", the context id, title and body must all be present; if any is
                    // null, requireNotNull throws, the catch logs it, and the Analytics call below
                    // is skipped too.
                    if (type == "i") {
                        Crm.logPushClick(requireNotNull(contextId), requireNotNull(notificationTitle), requireNotNull(notificationBody), intent.data.toString()) // this is an iris specific metric
                    }
                    // With no data URI, intent.data.toString() passes the text "null".
                    Analytics.logPushClicked(type, contextId, intent.data.toString(), notificationTitle, notificationBody)
                } else {
                    Log.error(TAG, "Missing push type or/and id type=$type")
                }
            } catch (e: Exception) {
                Log.errorWithThrowable(TAG, "Failed to parse push notification params $params", e)
            }
        } else {
            Log.info(TAG, "intent params null")
        }
    }
}
