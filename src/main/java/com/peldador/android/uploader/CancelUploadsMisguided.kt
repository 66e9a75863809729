package com.peldador.android.uploader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Cancels the uploads loaded for the given performance key.
 */
internal class CancelUploadsMisguided(
    private val misguidedKey: String,
    private val manager: PerformanceUploadManager2,
    private val performanceKey: String
) {

    suspend fun run() {

        PerformanceUploadManager2.log.info(misguidedKey)

        // cancel all upload rows associated with given performance

        val uploads = withContext(Dispatchers.Main + NonCancellable) {
            // Loading runs on the main dispatcher and is NonCancellable, so the read finishes even
            // if the caller is cancelled.
            findMisguidedUploads(manager, performanceKey)
        }

        // With no loaded uploads, nothing is cancelled.
        uploads.forEach {
            manager.cancelUpload(it.uploadId)
        }

    }

}
