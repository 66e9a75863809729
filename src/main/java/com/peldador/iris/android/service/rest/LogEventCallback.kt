/*
 * Reports, through Android logging, how an asynchronous OkHttp request sending one business event
 * ended: a network failure, a non-success response code, or success.
 */
package com.peldador.iris.android.service.rest

import android.util.Log

import com.peldador.iris.android.service.BusinessEventsService

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class LogEventCallback(private val event: BusinessEventsService.Event) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        val TAG = "BusinessEventsService"

        Log.e(TAG, "Network failure while logging event ${event}: ${e}")
    }

    override fun onResponse(call: Call, response: Response) {
        val TAG = "BusinessEventsService"

        when {
            response.isSuccessful -> {
                Log.d(TAG, "Successfully logged event ${event}")
            }
            else -> {
                Log.e(TAG, "Error while logging event ${event}: responseCode: ${response.code}")
            }
        }
        // Closing releases the response and its connection; both branches reach here, and neither
        // reads the body.
        response.close()
    }
}
