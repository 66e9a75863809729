package com.peldador.android.uploader

/**
 * Synchronous way to submit an upload.
 * wrapper around manager.submitUpload.
 */
internal class SubmitUploadSyncTask (
    private val manager: PerformanceUploadManager2, private val request: UploadRequest
) {
    /**
     * Suspends until manager.submitUpload returns and adds nothing of its own.
     */
    suspend fun run () {
        manager.submitUpload(request)
    }
}
