package com.peldador.android.uploader

import com.peldador.android.base.util.concurrent.critical

/**
 * Invokes upon upload failure. Update the associated [Upload.Job] so that it reflects the failure.
 */
internal suspend fun PerformanceUploadManager2.handleFailedWork(
    id: Upload.Job.Id,
    err: TracksService.Err?
): UploadWorker.Result {
    val signature = "handleFailedWork(" + id + ')'
    log.debug(signature + ", error: " + err)
    val result = critical {
        // A missing job makes the block yield null, which ends as FINISH below.
        var (upload, job) = repository.findJob(id) ?: return@critical null
        var dirtyUpload = false
        var nextStatus = nextJobStatusFor(job, err)

        // Maybe mark the analytics as reported.
        if (job.hasAudio && !upload.audioUploadCompleteAnalyticsFired) {
            if (nextStatus == Upload.Job.Status.DONE) {
                reportSuccess(upload)
                logPerformance(upload, analyticsContext)
            } else {
                reportFailure(upload, err)
            }
            // Setting this flag stops the audio analytics from firing again for this upload.
            upload = repository.markAudioUploadCompleteAnalyticsFired(id.uploadId).also { dirtyUpload = true }
        }

        // Unless done, record the failure and maybe report it for the video.
        if (!nextStatus.let { it == Upload.Job.Status.DONE }) {
            repository.recordFailure(id).let {
                upload = it.upload
                job = it.job
            }
            if (job.hasVideo && nextStatus != null) {
                handleError(upload, err)
                if (nextStatus.isFinished) {
                    reportArrangementFailure(upload, err)
                } else {
                    reportArrangementCancel(upload)
                }
            }
            dirtyUpload = true
        }

        // Maybe block work.
        if (nextStatus == Upload.Job.Status.UPLOADING && job.consecutiveFailures >= 4) {
            nextStatus = Upload.Job.Status.PENDING_RETRY
            repository.blockJob(id).let {
                upload = it.upload
                job = it.job
            }
            dirtyUpload = true
        }

        // Maybe change status.
        if (nextStatus != null) {
            repository.updateJobStatus(job.jobId, nextStatus).let {
                upload = it.upload
                job = it.job
            }
            dirtyUpload = true
        }

        // Return result.
        FailedWorkResult(
            Upload.Job.Pair(upload, job),
            dirtyUpload,
            nextStatus
        )
    }

    // Bail out if the job was not found.
    if (result == null) {
        log.warn("$signature: Job $id not found")
        return UploadWorker.Result.FINISH
    }

    // Report changes.
    if (result.nextStatus != null) {
        radio.publish(result.pair.upload)
    }
    if (result.uploadDirty) {
        storage.put(result.pair.upload)

        // Only try to delete all resources from a terminal state.
        if (result.nextStatus != null && result.nextStatus.isFinished) {
            deleteOwnedResourceFiles(result.pair.job)
        }
    }
    if (result.nextStatus == Upload.Job.Status.PENDING_RETRY) {
        enqueueReanimationWork()
    }

    // Return as directed.
    return if (result.nextStatus == Upload.Job.Status.UPLOADING) {
        UploadWorker.Result.RETRY
    } else {
        UploadWorker.Result.FINISH
    }
}

/**
 * Outcome of handleFailedWork's critical block. A null nextStatus leaves the job status unchanged.
 */
private data class FailedWorkResult(
    val pair: Upload.Job.Pair,
    val uploadDirty: Boolean,
    val nextStatus: Upload.Job.Status?
)
