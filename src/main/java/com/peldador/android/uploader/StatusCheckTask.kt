package com.peldador.android.uploader

import java.util.concurrent.CancellationException

/**
 * Runs a status check and logs when it gets cancelled.
 */
internal class StatusCheckTask (
    private val manager: PerformanceUploadManager2
) {
    suspend fun run () {
        // A cancellation is logged as a warning and then passed on to the caller.
        try {
            manager.checkStatus()
        } catch (x: CancellationException) {
            PerformanceUploadManager2.log.warn("Status check cancelled")
            throw x
        }
    }
}
