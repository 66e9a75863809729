package com.peldador.android.uploader

import com.peldador.android.logging.Log

/**
 * 'Upload.Job.Status' is a sequential 'state machine' where only certain state transitions are valid.
 */

/**
 * Combines two 'Upload.Status' values into a single one.
 */
fun combineUploadStatuses(
    status1: Upload.Status,
    status2: Upload.Status
): Upload.Status = combineMisguidedStatuses(
    status1 = status1,
    status2 = status2
)

/**
 * Indicates whether or not the job transition is allowed.
 */
fun isJobTransitionAllowed(
    oldJobStatus: Upload.Job.Status,
    newJobStatus: Upload.Job.Status
): Boolean = isJobTransitionValid(
    from = oldJobStatus,
    to = newJobStatus
)

/**
 * @return the 'Upload.Status' for a collection of 'Upload.Jobs', or [currentStatus] itself when it is
 *      already final.
 */
fun uploadStatusFromJobs(
    currentStatus: Upload.Status,
    jobs: List<Upload.Job>
): Upload.Status = reduceJobsToStatus(
    currentStatus = currentStatus,
    jobs = jobs
)

// region: Private Methods

/** A two-at-a-time numerical reduction that produces a single 'Upload.Job.Status' for the collection of jobs. */
private fun combineJobStatuses(
    status1: Upload.Job.Status,
    status2: Upload.Job.Status
): Upload.Job.Status {
    // The table ranks job statuses, and the higher one of each pair wins: DONE < PENDING <
    // PENDING_RETRY < UPLOADING < CANCELED < ERROR_FILE_NOT_FOUND < ERROR_INVALID_MEDIA. DONE
    // therefore survives only when every job is DONE. The when lists each pair once, so a new
    // status needs a row against every existing one.
    return when (JobStatusCombination(status1, status2)) {
        JobStatusCombination.PENDING__PENDING -> Upload.Job.Status.PENDING
        JobStatusCombination.PENDING__PENDING_RETRY -> Upload.Job.Status.PENDING_RETRY
        JobStatusCombination.PENDING__UPLOADING -> Upload.Job.Status.UPLOADING
        // A finished job never hides a job still waiting, so the collection is reported as PENDING
        // until all jobs are done.
        JobStatusCombination.PENDING__DONE -> Upload.Job.Status.PENDING
        // Cancellation outranks every in-progress status but is itself outranked by both errors.
        JobStatusCombination.PENDING__CANCELED -> Upload.Job.Status.CANCELED
        JobStatusCombination.PENDING__ERROR_FILE_NOT_FOUND -> Upload.Job.Status.ERROR_FILE_NOT_FOUND
        JobStatusCombination.PENDING__ERROR_INVALID_MEDIA -> Upload.Job.Status.ERROR_INVALID_MEDIA
        JobStatusCombination.PENDING_RETRY__PENDING_RETRY -> Upload.Job.Status.PENDING_RETRY
        JobStatusCombination.PENDING_RETRY__UPLOADING -> Upload.Job.Status.UPLOADING
        JobStatusCombination.PENDING_RETRY__DONE -> Upload.Job.Status.PENDING_RETRY
        JobStatusCombination.PENDING_RETRY__CANCELED -> Upload.Job.Status.CANCELED
        JobStatusCombination.PENDING_RETRY__ERROR_FILE_NOT_FOUND -> Upload.Job.Status.ERROR_FILE_NOT_FOUND
        JobStatusCombination.PENDING_RETRY__ERROR_INVALID_MEDIA -> Upload.Job.Status.ERROR_INVALID_MEDIA
        JobStatusCombination.UPLOADING__UPLOADING -> Upload.Job.Status.UPLOADING
        JobStatusCombination.UPLOADING__DONE -> Upload.Job.Status.UPLOADING
        JobStatusCombination.UPLOADING__CANCELED -> Upload.Job.Status.CANCELED
        JobStatusCombination.UPLOADING__ERROR_FILE_NOT_FOUND -> Upload.Job.Status.ERROR_FILE_NOT_FOUND
        JobStatusCombination.UPLOADING__ERROR_INVALID_MEDIA -> Upload.Job.Status.ERROR_INVALID_MEDIA
        JobStatusCombination.DONE__DONE -> Upload.Job.Status.DONE
        JobStatusCombination.DONE__CANCELED -> Upload.Job.Status.CANCELED
        JobStatusCombination.DONE__ERROR_FILE_NOT_FOUND -> Upload.Job.Status.ERROR_FILE_NOT_FOUND
        JobStatusCombination.DONE__ERROR_INVALID_MEDIA -> Upload.Job.Status.ERROR_INVALID_MEDIA
        JobStatusCombination.CANCELED__CANCELED -> Upload.Job.Status.CANCELED
        JobStatusCombination.CANCELED__ERROR_FILE_NOT_FOUND -> Upload.Job.Status.ERROR_FILE_NOT_FOUND
        JobStatusCombination.CANCELED__ERROR_INVALID_MEDIA -> Upload.Job.Status.ERROR_INVALID_MEDIA
        JobStatusCombination.ERROR_FILE_NOT_FOUND__ERROR_FILE_NOT_FOUND -> Upload.Job.Status.ERROR_FILE_NOT_FOUND
        // When jobs fail for different reasons, ERROR_INVALID_MEDIA is the one reported.
        JobStatusCombination.ERROR_FILE_NOT_FOUND__ERROR_INVALID_MEDIA -> Upload.Job.Status.ERROR_INVALID_MEDIA
        JobStatusCombination.ERROR_INVALID_MEDIA__ERROR_INVALID_MEDIA -> Upload.Job.Status.ERROR_INVALID_MEDIA
    }
}

/**
 * A two-at-a-time numerical reduction that produces a single 'Upload.Status' for the accumulated
 * state of allll of the jobs.
 *
 * NOTE: It's unlikely that this function should be used directly.
 * [uploadStatusFromJobs] should be used instead.
 *
 * :WARNING: When [status1] and [status2] are the same this method will always return it. See also
 * the MISGUIDED API WARNING in PerformanceUploadManager2.kt.
 */
@Deprecated(
    message = "See the MISGUIDED API WARNING section in PerformanceUploadManager2.kt",
)
private fun combineMisguidedStatuses(
    status1: Upload.Status,
    status2: Upload.Status
): Upload.Status = when (MisguidedUploadStatusCombination(status1, status2)) {
    // Same ranking idea as the job table, with UNKNOWN lowest so it always yields to the other
    // value, and RENDERING placed just above DONE: UNKNOWN < DONE < RENDERING < PENDING <
    // PENDING_RETRY < UPLOADING < CANCELED < ERROR_FILE_NOT_FOUND < ERROR_INVALID_MEDIA.
    MisguidedUploadStatusCombination.UNKNOWN__UNKNOWN -> Upload.Status.UNKNOWN
    MisguidedUploadStatusCombination.UNKNOWN__PENDING -> Upload.Status.PENDING
    MisguidedUploadStatusCombination.UNKNOWN__PENDING_RETRY -> Upload.Status.PENDING_RETRY
    MisguidedUploadStatusCombination.UNKNOWN__UPLOADING -> Upload.Status.UPLOADING
    MisguidedUploadStatusCombination.UNKNOWN__RENDERING -> Upload.Status.RENDERING
    MisguidedUploadStatusCombination.UNKNOWN__DONE -> Upload.Status.DONE
    MisguidedUploadStatusCombination.UNKNOWN__CANCELED -> Upload.Status.CANCELED
    MisguidedUploadStatusCombination.UNKNOWN__ERROR_FILE_NOT_FOUND -> Upload.Status.ERROR_FILE_NOT_FOUND
    MisguidedUploadStatusCombination.UNKNOWN__ERROR_INVALID_MEDIA -> Upload.Status.ERROR_INVALID_MEDIA
    MisguidedUploadStatusCombination.PENDING__PENDING -> Upload.Status.PENDING
    MisguidedUploadStatusCombination.PENDING__PENDING_RETRY -> Upload.Status.PENDING_RETRY
    MisguidedUploadStatusCombination.PENDING__UPLOADING -> Upload.Status.UPLOADING
    // A pending upload outranks one already rendering, so RENDERING is reported only when
    // everything else is DONE or RENDERING.
    MisguidedUploadStatusCombination.PENDING__RENDERING -> Upload.Status.PENDING
    MisguidedUploadStatusCombination.PENDING__DONE -> Upload.Status.PENDING
    MisguidedUploadStatusCombination.PENDING__CANCELED -> Upload.Status.CANCELED
    MisguidedUploadStatusCombination.PENDING__ERROR_FILE_NOT_FOUND -> Upload.Status.ERROR_FILE_NOT_FOUND
    MisguidedUploadStatusCombination.PENDING__ERROR_INVALID_MEDIA -> Upload.Status.ERROR_INVALID_MEDIA
    MisguidedUploadStatusCombination.PENDING_RETRY__PENDING_RETRY -> Upload.Status.PENDING_RETRY
    MisguidedUploadStatusCombination.PENDING_RETRY__UPLOADING -> Upload.Status.UPLOADING
    MisguidedUploadStatusCombination.PENDING_RETRY__RENDERING -> Upload.Status.PENDING_RETRY
    MisguidedUploadStatusCombination.PENDING_RETRY__DONE -> Upload.Status.PENDING_RETRY
    MisguidedUploadStatusCombination.PENDING_RETRY__CANCELED -> Upload.Status.CANCELED
    MisguidedUploadStatusCombination.PENDING_RETRY__ERROR_FILE_NOT_FOUND -> Upload.Status.ERROR_FILE_NOT_FOUND
    MisguidedUploadStatusCombination.PENDING_RETRY__ERROR_INVALID_MEDIA -> Upload.Status.ERROR_INVALID_MEDIA
    MisguidedUploadStatusCombination.UPLOADING__UPLOADING -> Upload.Status.UPLOADING
    MisguidedUploadStatusCombination.UPLOADING__RENDERING -> Upload.Status.UPLOADING
    MisguidedUploadStatusCombination.UPLOADING__DONE -> Upload.Status.UPLOADING
    MisguidedUploadStatusCombination.UPLOADING__CANCELED -> Upload.Status.CANCELED
    MisguidedUploadStatusCombination.UPLOADING__ERROR_FILE_NOT_FOUND -> Upload.Status.ERROR_FILE_NOT_FOUND
    MisguidedUploadStatusCombination.UPLOADING__ERROR_INVALID_MEDIA -> Upload.Status.ERROR_INVALID_MEDIA
    MisguidedUploadStatusCombination.RENDERING__RENDERING -> Upload.Status.RENDERING
    MisguidedUploadStatusCombination.RENDERING__DONE -> Upload.Status.RENDERING
    MisguidedUploadStatusCombination.RENDERING__CANCELED -> Upload.Status.CANCELED
    MisguidedUploadStatusCombination.RENDERING__ERROR_FILE_NOT_FOUND -> Upload.Status.ERROR_FILE_NOT_FOUND
    MisguidedUploadStatusCombination.RENDERING__ERROR_INVALID_MEDIA -> Upload.Status.ERROR_INVALID_MEDIA
    MisguidedUploadStatusCombination.DONE__DONE -> Upload.Status.DONE
    MisguidedUploadStatusCombination.DONE__CANCELED -> Upload.Status.CANCELED
    MisguidedUploadStatusCombination.DONE__ERROR_FILE_NOT_FOUND -> Upload.Status.ERROR_FILE_NOT_FOUND
    MisguidedUploadStatusCombination.DONE__ERROR_INVALID_MEDIA -> Upload.Status.ERROR_INVALID_MEDIA
    MisguidedUploadStatusCombination.CANCELED__CANCELED -> Upload.Status.CANCELED
    MisguidedUploadStatusCombination.CANCELED__ERROR_FILE_NOT_FOUND -> Upload.Status.ERROR_FILE_NOT_FOUND
    MisguidedUploadStatusCombination.CANCELED__ERROR_INVALID_MEDIA -> Upload.Status.ERROR_INVALID_MEDIA
    MisguidedUploadStatusCombination.ERROR_FILE_NOT_FOUND__ERROR_FILE_NOT_FOUND -> Upload.Status.ERROR_FILE_NOT_FOUND
    MisguidedUploadStatusCombination.ERROR_FILE_NOT_FOUND__ERROR_INVALID_MEDIA -> Upload.Status.ERROR_INVALID_MEDIA
    MisguidedUploadStatusCombination.ERROR_INVALID_MEDIA__ERROR_INVALID_MEDIA -> Upload.Status.ERROR_INVALID_MEDIA
}

/** @return 'true' if the job transition is allowed, 'false' otherwise */
private fun isJobTransitionValid(
    from: Upload.Job.Status,
    to: Upload.Job.Status
): Boolean = when (from) {
    // Allowed paths: PENDING -> UPLOADING -> DONE or an error, with a retry loop UPLOADING ->
    // PENDING_RETRY -> PENDING -> UPLOADING. CANCELED is reachable from every non-final state. A
    // status never transitions to itself.
    Upload.Job.Status.PENDING -> when (to) {
        Upload.Job.Status.PENDING -> false
        Upload.Job.Status.PENDING_RETRY -> false
        Upload.Job.Status.UPLOADING -> true
        Upload.Job.Status.DONE -> false
        Upload.Job.Status.CANCELED -> true
        Upload.Job.Status.ERROR_FILE_NOT_FOUND -> false
        Upload.Job.Status.ERROR_INVALID_MEDIA -> false
    }

    // A retry must go back through PENDING before uploading again; jumping straight to UPLOADING
    // is rejected.
    Upload.Job.Status.PENDING_RETRY -> when (to) {
        Upload.Job.Status.PENDING -> true
        Upload.Job.Status.PENDING_RETRY -> false
        Upload.Job.Status.UPLOADING -> false
        Upload.Job.Status.DONE -> false
        Upload.Job.Status.CANCELED -> true
        Upload.Job.Status.ERROR_FILE_NOT_FOUND -> false
        Upload.Job.Status.ERROR_INVALID_MEDIA -> false
    }

    // Only UPLOADING can lead to DONE or to either error, so those outcomes can only come from an
    // upload attempt.
    Upload.Job.Status.UPLOADING -> when (to) {
        Upload.Job.Status.PENDING -> false
        Upload.Job.Status.PENDING_RETRY -> true
        Upload.Job.Status.UPLOADING -> false
        Upload.Job.Status.DONE -> true
        Upload.Job.Status.CANCELED -> true
        Upload.Job.Status.ERROR_FILE_NOT_FOUND -> true
        Upload.Job.Status.ERROR_INVALID_MEDIA -> true
    }

    // No transition is allowed out of a final state
    Upload.Job.Status.DONE,
    Upload.Job.Status.CANCELED,
    Upload.Job.Status.ERROR_FILE_NOT_FOUND,
    Upload.Job.Status.ERROR_INVALID_MEDIA -> false
}

/** Reduces the statuses of all jobs into a single 'Upload.Status', unless [currentStatus] is already final. */
private fun reduceJobsToStatus(
    currentStatus: Upload.Status,
    jobs: List<Upload.Job>
): Upload.Status {
    val status = when {
        // This check runs before the reduction, so a final status is returned even when [jobs] is
        // empty.
        currentStatus.isFinal() -> {
            // a final status is not overwritten
            currentStatus
        }

        else -> {
            // reduce throws on an empty list, so [jobs] must hold at least one job whenever
            // [currentStatus] is not final. Example: [PENDING, UPLOADING, DONE] folds to
            // UPLOADING, then UPLOADING with DONE stays UPLOADING, giving Upload.Status.UPLOADING.
            jobs
                .map { job -> job.status }
                .reduce { job1, job2 -> combineJobStatuses(job1, job2) }
                .let { jobStatus ->
                    when (jobStatus) {
                        Upload.Job.Status.PENDING -> Upload.Status.PENDING
                        Upload.Job.Status.PENDING_RETRY -> Upload.Status.PENDING_RETRY
                        Upload.Job.Status.UPLOADING -> Upload.Status.UPLOADING
                        // All jobs being DONE does not finish the upload; it moves to RENDERING.
                        // Upload.Status.DONE is never produced here.
                        Upload.Job.Status.DONE -> Upload.Status.RENDERING
                        Upload.Job.Status.CANCELED -> Upload.Status.CANCELED
                        Upload.Job.Status.ERROR_FILE_NOT_FOUND -> Upload.Status.ERROR_FILE_NOT_FOUND
                        Upload.Job.Status.ERROR_INVALID_MEDIA -> Upload.Status.ERROR_INVALID_MEDIA
                    }
                }
        }
    }.also { theStatus ->
        Log.d(
            "UploadRepository",
            "uploadStatusFromJob(" +
                    "currentStatus=$currentStatus, " +
                    "jobs=${jobs.map { job -> "(${job.jobId}, ${job.status})" }}" +
                    ") = $theStatus"
        )
    }

    return status
}

// endregion: Private Methods
