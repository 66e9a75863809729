package com.peldador.android.uploader

import com.peldador.android.base.util.concurrent.critical
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Invokes upon upload failure. Update the associated [Upload.Job] so that it reflects the failure.
 */
internal suspend fun PerformanceUploadManager2.handleFailedWork(
    id: Upload.Job.Id,
    err: TracksService.Err
): UploadWorker.Result {
    val signature = "handleFailedWork(" + id + ')'
    PerformanceUploadManager2.log.debug(signature + ", error: " + err)
    // nextJobStatus and the repository are main-thread only, as in the manager's other handlers.
    val result = withContext(Dispatchers.Main + NonCancellable) { critical {
        // A missing job makes the block yield null, which ends as FINISH below.
        var (upload, job) = repository.getJob(id) ?: return@critical null
        var dirtyUpload = false
        var nextStatus = nextJobStatus(job, err)

        // Maybe mark the analytics as reported.
        if (job.hasAudio && !upload.audioUploadCompleteAnalyticsFired) {
            if (nextStatus == Upload.Job.Status.DONE) {
                upload.reportSuccess()
                upload.logPerformance(analyticsUploadService)
            } else {
                upload.reportFailure(err)
            }
            // Setting this flag stops the audio analytics from firing again for this upload.
            upload = repository.markUploadPaused(id.uploadId).also { dirtyUpload = true }
        }

        // Unless done, record the failure and maybe report it for the video.
        if (!nextStatus.let { it == Upload.Job.Status.DONE }) {
            repository.retryJob(id).let {
                upload = it.upload
                job = it.job
            }
            if (job.hasVideo && nextStatus != null) {
                upload.handleError(err)
                if (nextStatus.isFinished) {
                    upload.reportArrangementFailure(err)
                } else {
                    upload.reportArrangementCancel()
                }
            }
            dirtyUpload = true
        }

        // Maybe block work.
        if (nextStatus == Upload.Job.Status.UPLOADING && job.consecutiveFailures >= 4) {
            nextStatus = Upload.Job.Status.PENDING_RETRY
            repository.resetJobFailures(id).let {
                upload = it.upload
                job = it.job
            }
            dirtyUpload = true
        }

        // Maybe change status.
        if (nextStatus != null) {
            repository.setJobStatus(job.jobId, nextStatus).let {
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
    } }

    // Bail out if the job was not found.
    if (result == null) {
        PerformanceUploadManager2.log.warn("$signature: Job $id not found")
        return UploadWorker.Result.FINISH
    }

    // Report changes.
    if (result.nextStatus != null) {
        radio.broadcastUpload(result.pair.upload)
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
