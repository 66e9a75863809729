package com.peldador.android.uploader

/**
 * Class responsible for checking whether or not upload work needs to be enqueued.
 */
internal class ConsiderEnqueueingMoreUploadWorkCheck(private val manager: PerformanceUploadManager2) {
    /**
     * Checks the manager's repository for upload work.
     *
     * @return true if more upload work is needed, otherwise false.
     */
    fun run(): Boolean =
        manager.repository.hasUnfinishedUploads()
}
