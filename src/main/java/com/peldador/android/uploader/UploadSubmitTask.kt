package com.peldador.android.uploader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Submits a new upload.
 * 1. Saves the upload to the repository
 * 2. Schedules the dispatch of the work
 */
internal class UploadSubmitTask (
    private val request: UploadRequest,
    private val manager: PerformanceUploadManager2
) {
    suspend fun run () {
        val upload = request.toUpload()
        // NonCancellable lets the save finish even if the caller is cancelled, so the upload is
        // stored before any work gets scheduled.
        withContext (Dispatchers.Main + NonCancellable) {
            manager.repository.save(upload)
        }

        manager.saveUploadFor (upload)
        manager.preferences.setLastUploadId (upload.uploadId)

        manager.enqueueUploadWorkFor()
    }
}
