/*
 * Cancels one upload inside a critical block: it looks the upload up, stops if it is missing or
 * not cancellable, cancels it in the repository and fires analytics for the canceled jobs.
 * Afterwards it saves the resulting upload and deletes the owned resource files of each canceled
 * job.
 */
package com.peldador.android.uploader

import com.peldador.android.base.util.concurrent.critical

internal suspend fun cancelUpload(logTag: String, manager: PerformanceUploadManager2, uploadId: Upload.Id) {
    PerformanceUploadManager2.log.info(logTag)

    // Null means nothing was cancelled, and the elvis at the block's end then returns from the
    // function early.
    val result = critical {
        val existing = manager.repository.findUpload(uploadId)
        if (existing == null) {
            PerformanceUploadManager2.log.warn("$logTag: No such upload")
            return@critical null
        }

        if (!existing.status.isCancellable) {
            PerformanceUploadManager2.log.warn("$logTag: Upload is not cancellable, status: ${existing.status}")
            return@critical null
        }

        var upload: Upload = manager.repository.cancelUpload(uploadId)

        val canceledJobs = upload.jobs.filter { it.status == Upload.Job.Status.CANCELED }

        // Report the cancel once, then reload the upload from the repository
        if (canceledJobs.any { it.hasAudio } && !upload.audioUploadCompleteAnalyticsFired) {
            upload.reportCancel()
            upload = manager.repository.markUploadPaused(upload.uploadId)
        }

        if (canceledJobs.any { it.hasVideo }) {
            upload.reportArrangement()
        }
        CriticalResult(upload,  canceledJobs)
    } ?: return

    // Saving and file deletion run outside the critical block, on the upload and jobs it returned.
    manager.saveUploadFor(result.upload)

    result.canceledJobs.forEach {
        manager.deleteOwnedResourceFiles(it)
    }
}
