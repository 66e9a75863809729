package com.peldador.android.uploader

/**
 * Cancels the current upload work, then considers enqueueing more, one step after the other.
 */
internal class TransferModeTask (
    private val manager: PerformanceUploadManager2
) {
    suspend fun run () {
        // Runs first, so the enqueue check sees the current work already cancelled.
        manager.cancelUploadWork()
        manager.considerEnqueueingMoreUploadWork()
    }
}
