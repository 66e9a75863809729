package com.peldador.android.uploader

/**
 * Fetches all uploads that are currently in non-final states.
 */
internal class CheckStatusNonFinalUploads(private val manager: PerformanceUploadManager2) {

    /**
     * Returns every stored upload whose status is not final.
     */
    fun run() : List<Upload> =
        manager.repository.getUploadsByStatus(NonFinalUploadStatusPredicate)

}
