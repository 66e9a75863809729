/*
 * Keeps the in-memory set of uploads, each with its jobs and their resources, and derives upload
 * and performance-level statuses from the job statuses. Uploads are immutable values: every change
 * builds a copy and goes through update, which stores it by id and, when the upload's status
 * changed, asks that upload's performance bucket to recompute its status. Job status changes pass
 * through setJobStatus, which checks each move against isJobTransitionValid, cancels the upload's
 * other unfinished jobs when the new status is a failure, and folds all job statuses into one
 * upload status with reduceJobsToStatus. An upload must be registered through add before any other
 * call names it; the require helpers throw for unknown ids, while getJob and findUpload return
 * null.
 */
package com.peldador.android.uploader

import com.peldador.android.logging.Log
import com.peldador.android.network.models.PerformanceV2
import java.util.SortedSet

internal class UploadRepository(uploads: List<Upload>) {
    companion object {
        private val logger = Log.createLog("UploadRepository")

        /**
         * Only resources whose isSupported is true count as owned, so an unsupported resource may
         * share a file with another upload without tripping add's overlap check; the result is a
         * set, so repeats within one upload collapse.
         */
        private fun ownedFileRefs(resources: Sequence<Upload.Resource>): Set<FileRef> {
            return resources
                .filter { it.isSupported }
                .map { it.fileRef }
                .toSet()
        }
    }

    /**
     * Primary store: one current Upload value per id, replaced wholesale on every change.
     */
    private val uploadsById: MutableMap<Upload.Id, Upload> = HashMap()
    /**
     * Groups upload ids by performanceKey; add creates a bucket the first time a key appears,
     * which is what lets update dereference it with !!. Nothing in this class removes a bucket.
     */
    private val bucketsByPerformance: MutableMap<String, PerformanceBucket> = HashMap()

    /**
     * Runs after the two maps above are initialized, since property initializers and init blocks
     * execute in declaration order. Each constructor entry goes through add, so it is held to the
     * same duplicate-id and shared-file rules, and one bad entry throws from the constructor.
     */
    init {
        uploads.forEach { add(it) }
    }

    /**
     * Finds the job by scanning the upload's job list for an equal jobId; throws
     * IllegalArgumentException from requireNotNull when either the upload or the job is missing.
     */
    private fun requireJobPair(jobId: Upload.Job.Id): Upload.Job.Pair {
        val upload = requireUpload(jobId.uploadId)
        val job = requireNotNull(upload.jobs.firstOrNull { it.jobId == jobId }) {
            "Upload.Job not found: $jobId"
        }

        return Upload.Job.Pair(upload, job)
    }

    private fun requireUpload(uploadId: Upload.Id): Upload {
        return requireNotNull(findUpload(uploadId)) { "Upload not found: $uploadId" }
    }

    /**
     * Lazily walks every resource of every job of every stored upload; add and fileRefs each build
     * a fresh set from it, so their cost grows with the total resource count.
     */
    private fun resourceSequence(): Sequence<Upload.Resource> {
        return uploadsById.values.asSequence()
            .flatMap { it.jobs }
            .flatMap { it.resources }
    }

    private fun setJobFailures(jobId: Upload.Job.Id, failures: Int): Upload.Job.Pair {
        val pair = requireJobPair(jobId)
        val (upload, job) = pair

        // The target job is matched by identity (!==) against the instance requireJobPair
        // returned. If the count is already equal, the return leaves setJobFailures from inside
        // the lambda, skipping update and returning the unchanged pair.
        val updatedJobs = upload.jobs.map { j ->
            if (j !== job) j else
                if (j.consecutiveFailures == failures) return Upload.Job.Pair(upload, j) else
                    j.copy(consecutiveFailures = failures)
        }

        update(upload.copy(jobs = updatedJobs.toUnmodifiableList()))
        // Re-reads from the map so the returned pair holds the stored instances rather than the
        // local copies.
        return requireJobPair(jobId)
    }

    private fun update(upload: Upload): Upload {
        val uploadId = upload.uploadId

        // update only replaces an existing upload; new ids must go through add, which also runs
        // the file-overlap check that update does not.
        val current = requireNotNull(uploadsById[uploadId]) {
            "Invalid update for upload id $uploadId, upload: $upload"
        }

        uploadsById[uploadId] = upload

        // Bucket status is recomputed only on a status change; edits to flags, failure counts or
        // chunks leave the bucket untouched.
        if (current.status != upload.status) {
            bucketsByPerformance[uploadId.performanceKey]!!.updateStatus(::requireUpload)
        }

        return upload
    }

    fun add(upload: Upload) {
        val uploadId = upload.uploadId
        logger.debug("Adding upload $uploadId with status ${upload.status}")

        // Both checks run before anything is written, so a rejected upload leaves both maps
        // unchanged.
        require(uploadId !in uploadsById) { "Upload id already added: $uploadId" }

        // Compares the supported file refs already held by all uploads with those of the new
        // upload; e.g. existing {a, b} and new {b, c} intersect to {b}, and the add throws.
        val overlappingFiles = ownedFileRefs(resourceSequence()).intersect(
            ownedFileRefs(upload.resources.asSequence())
        )

        require(overlappingFiles.isEmpty()) {
            "Upload $uploadId contains already registered files: $overlappingFiles"
        }

        uploadsById[uploadId] = upload

        val bucket = bucketsByPerformance.getOrPut(uploadId.performanceKey) {
            PerformanceBucket(upload.performance)
        }

        // The bucket looks its members up through requireUpload, so the new id must already be in
        // uploadsById, which the put above ensures before this recomputation.
        bucket.addUploadId(uploadId)
        bucket.updateStatus(::requireUpload)
    }

    fun cancelUpload(uploadId: Upload.Id): Upload {
        val upload = requireUpload(uploadId)

        // An upload whose status is not isCancellable throws IllegalStateException before any job
        // is touched.
        check(upload.status.isCancellable) {
            "Upload $uploadId already in final status: ${upload.status}"
        }

        // Only unfinished jobs can be canceled, since isJobTransitionValid forbids any move out of
        // DONE, CANCELED or either error status.
        val cancelableJobs = upload.jobs.filterNot { it.status.isFinished }
        val firstCancelableJob = checkNotNull(cancelableJobs.firstOrNull()) {
            val message = "Cancelable upload $uploadId contains no cancelable jobs"
            logger.error("$message, upload: $upload")
            message
        }

        // Cancels just one job and depends on setJobStatus's failure cascade to cancel the rest;
        // the checks below throw if CANCELED did not trigger that cascade or if the deduced upload
        // status is not CANCELED.
        val after = setJobStatus(firstCancelableJob.jobId, Upload.Job.Status.CANCELED)

        check(cancelableJobs.all {
            after.upload.findJob(it.jobId)!!.status == Upload.Job.Status.CANCELED
        }) {
            logger.error(
                "Not all cancelable jobs are canceled" +
                        ", cancelableJobs: $cancelableJobs" +
                        ", upload: ${after.upload}"
            )
            "Not all cancelable jobs are canceled"
        }

        // Jobs that were already finished before the call, such as DONE ones, count here too, so
        // every job of the upload must end up finished.
        check(after.upload.jobs.all { it.status.isFinished }) {
            logger.error(
                "Not all jobs are in final status"
                        + ", upload: $upload"
            )
            "Not all jobs are in final status"
        }

        // With all jobs finished and at least one CANCELED, reduceJobsToStatus yields CANCELED
        // unless a job holds an error status, which ranks higher, or the upload's status was
        // already final.
        check(after.upload.status == Upload.Status.CANCELED) {
            logger.error(
                "The upload is not in CANCELED status"
                        + ": upload: $upload"
            )
            "The upload is not in CANCELED status"
        }

        return after.upload
    }

    fun hasUnfinishedUploads(): Boolean {
        return uploadsById.values.any { it.status.isPendingOrUploading }
    }

    /**
     * Unlike ownedFileRefs, this includes unsupported resources as well, and it is rebuilt on each
     * read.
     */
    val fileRefs: Set<FileRef>
        get() = resourceSequence()
            .map { it.fileRef }
            .toSet()

    /**
     * Soft counterpart of requireJobPair: a missing upload or job is logged with a fresh
     * IllegalStateException for its stack trace and yields null instead of throwing.
     */
    fun getJob(jobId: Upload.Job.Id): Upload.Job.Pair? {
        val upload = findUpload(jobId.uploadId)
        if (upload == null) {
            val message = "getJob($jobId): Upload not found: ${jobId.uploadId}"
            logger.errorWithThrowable(message, IllegalStateException(message))
            return null
        }

        val job = upload.findJob(jobId)
        if (job == null) {
            val message = "getJob($jobId): Upload.Job not found: $jobId"
            logger.errorWithThrowable(message, IllegalStateException(message))
            return null
        }

        return Upload.Job.Pair(upload, job)
    }

    @Deprecated("See the MISGUIDED API WARNING section in PerformanceUploadManager2.kt")
    fun getPerformancesWithStatus(
        predicate: (Upload.Status) -> Boolean
    ): List<Pair<PerformanceV2, Upload.Status>> {
        // Each entry pairs a bucket's performance with the status the bucket last computed during
        // add or update.
        return bucketsByPerformance.values
            .filter { predicate(it.status) }
            .map { Pair(it.performance, it.status) }
    }

    fun getUploadsByStatus(
        predicate: (Upload.Status) -> Boolean
    ): List<Upload> {
        return uploadsById.values
            .filter { predicate(it.status) }
    }

    fun getUploadsForPerformance(performanceKey: String): List<Upload> {
        // Unknown keys give an empty list; known keys resolve stored ids through requireUpload,
        // which throws if a bucket names an id missing from uploadsById.
        val bucket = bucketsByPerformance[performanceKey] ?: return emptyList()
        return bucket.resolveUploads(::requireUpload)
    }

    fun retryJob(jobId: Upload.Job.Id): Upload.Job.Pair {
        val (_, job) = requireJobPair(jobId)
        // Only the failure counter moves, by one per call (e.g. 2 becomes 3); the job status stays
        // as it is, so callers change status separately through setJobStatus.
        return setJobFailures(jobId, job.consecutiveFailures + 1)
    }

    fun reanimate(): List<Upload> {
        // Job ids are collected into a set before any change, because each setJobStatus call below
        // replaces uploads in uploadsById that this walk reads.
        val reanimatedJobIds = uploadsById.values.asSequence()
            .flatMap { upload ->
                upload.jobs
                    .filter { job -> job.status == Upload.Job.Status.PENDING_RETRY }
            }
            .map { job -> job.jobId }
            .toSet()

        val affectedUploads = HashMap<Upload.Id, Upload>()
        // PENDING_RETRY to PENDING is an allowed transition; for an upload with several such jobs
        // the map keeps the value from the last call, which already carries all earlier changes.
        reanimatedJobIds.forEach { jobId ->
            val after = setJobStatus(jobId, Upload.Job.Status.PENDING)
            affectedUploads[jobId.uploadId] = after.upload
        }

        // Example: jobs [PENDING_RETRY, DONE] become [PENDING, DONE], which reduce to PENDING; if
        // the upload's status was already final it is kept, and this check throws.
        affectedUploads.values.forEach { upload ->
            check(upload.status.isPendingOrUploading) {
                logger.error(
                    "reanimate(): Inconsistent status for upload: " +
                            "$upload"
                )
                "Upload ${upload.uploadId} " +
                        "is expected to be in a workable status, but it is ${upload.status}"
            }
        }

        logger.debug("reanimate(): Reanimated ${reanimatedJobIds.size} job(s) from ${affectedUploads.size} upload(s)")

        // Each affected upload appears once; the list order follows the HashMap and is not fixed.
        return affectedUploads.values.toList()
    }

    fun setJobStatus(jobId: Upload.Job.Id, status: Upload.Job.Status): Upload.Job.Pair {
        val logPrefix = "setJobStatus($jobId, $status)"
        logger.debug(logPrefix)

        val pair = requireJobPair(jobId)
        val upload = pair.upload
        // Asking for the current status returns the stored pair without consulting
        // isJobTransitionValid, which would otherwise reject every same-status move.
        if (pair.job.status == status) return pair

        val updatedJobs = upload.jobs.map { j ->
            if (j === pair.job) {
                // An illegal requested move throws IllegalArgumentException before anything is
                // stored.
                require(isJobTransitionAllowed(j.status, status)) {
                    "$logPrefix: Illegal transition from ${j.status} to $status" +
                            " (requested)"
                }
                j.copy(status = status)
            } else {
                // A failed job cancels the other unfinished jobs of the upload
                if (j.status.isFinished || !status.isFailed) {
                    j
                } else {
                    // Siblings are always moved to CANCELED, which isJobTransitionValid allows
                    // from PENDING, PENDING_RETRY and UPLOADING.
                    val target = Upload.Job.Status.CANCELED
                    require(isJobTransitionAllowed(j.status, target)) {
                        "$logPrefix: Illegal transition from ${j.status} to $status" +
                                " (deduced)"
                    }
                    j.copy(status = target)
                }
            }
        }.toUnmodifiableList()

        // Example: jobs [UPLOADING, DONE] with the first set to DONE give [DONE, DONE], which
        // reduce to DONE and map to RENDERING; markUploadDone later moves the upload to DONE.
        val unverifiedDeduced = uploadStatusFromJobs(upload.status, updatedJobs)
        logger.debug("$logPrefix: Deduced Upload.Status: $unverifiedDeduced")
        val updatedUpload = upload.copy(status = unverifiedDeduced, jobs = updatedJobs)

        // update recomputes the performance bucket only when this deduced status differs from the
        // stored one.
        update(updatedUpload)
        return requireJobPair(jobId)
    }

    fun markUploadDone(uploadId: Upload.Id): Upload {
        val upload = requireUpload(uploadId)
        // RENDERING is what reduceJobsToStatus gives when every job is DONE, and this is the only
        // method in the class that sets Upload.Status.DONE.
        require(upload.status == Upload.Status.RENDERING) {
            "Upload $uploadId not RENDERING"
        }
        return update(upload.copy(status = Upload.Status.DONE))
    }

    fun setUploadedChunks(
        jobId: Upload.Job.Id,
        uploadedChunks: SortedSet<Upload.Chunk>
    ): Upload.Job.Pair {
        val pair = requireJobPair(jobId)
        val (upload, job) = pair

        // Chunk progress is stored on the single resource of a video job; any other job, or one
        // with a different resource count, throws IllegalArgumentException.
        require(job.hasVideo) { "Not a video job: ${jobId}" }
        require(job.resources.size == 1) {
            "Expected exactly one resource, found: ${job.resources.size}"
        }

        // Converted before comparing, so the check below compares set contents against the chunks
        // already stored on the resource.
        val immutableUploadedChunks = uploadedChunks.toUnmodifiableSortedSet()

        val updatedJobs = upload.jobs.map { j ->
            if (j !== job) j else {
                val resource = j.resources.first()
                // An equal set returns from setUploadedChunks itself, skipping update; otherwise
                // the job gets a new one-element resource list.
                return@map if (immutableUploadedChunks == resource.uploadedChunks) {
                    return Upload.Job.Pair(upload, j)
                } else {
                    j.copy(resources = listOf(resource.copy(uploadedChunks = immutableUploadedChunks)))
                }
            }
        }
        update(upload.copy(jobs = updatedJobs.toUnmodifiableList()))

        return requireJobPair(jobId)
    }

    fun markUploadPaused(uploadId: Upload.Id): Upload {
        val upload = requireUpload(uploadId)
        // Only sets audioUploadCompleteAnalyticsFired; the status does not change, so update
        // leaves the bucket alone.
        return update(upload.copy(audioUploadCompleteAnalyticsFired = true))
    }

    fun markUploadStopped(uploadId: Upload.Id): Upload {
        val upload = requireUpload(uploadId)
        // Only sets audioUploadStartAnalyticsFired; the status does not change, so update leaves
        // the bucket alone.
        return update(upload.copy(audioUploadStartAnalyticsFired = true))
    }

    fun findUpload(uploadId: Upload.Id): Upload? {
        return uploadsById[uploadId]
    }

    fun resetJobFailures(jobId: Upload.Job.Id): Upload.Job.Pair {
        // Goes through setJobFailures, so a job already at zero is returned without an update.
        return setJobFailures(jobId, 0)
    }
}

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
    // Acts as a max over the order DONE < PENDING < PENDING_RETRY < UPLOADING < CANCELED <
    // ERROR_FILE_NOT_FOUND < ERROR_INVALID_MEDIA; the exhaustive when implies one
    // JobStatusCombination entry per unordered pair, 28 for seven statuses. Example: DONE with
    // PENDING gives PENDING, which combined with UPLOADING gives UPLOADING.
    return when (JobStatusCombination.combine(status1, status2)) {
        JobStatusCombination.PENDING__PENDING -> Upload.Job.Status.PENDING
        JobStatusCombination.PENDING__PENDING_RETRY -> Upload.Job.Status.PENDING_RETRY
        JobStatusCombination.PENDING__UPLOADING -> Upload.Job.Status.UPLOADING
        JobStatusCombination.PENDING__DONE -> Upload.Job.Status.PENDING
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
/**
 * Same max shape as combineJobStatuses over UNKNOWN < DONE < RENDERING < PENDING < PENDING_RETRY <
 * UPLOADING < CANCELED < ERROR_FILE_NOT_FOUND < ERROR_INVALID_MEDIA, with 45 pairs for nine
 * statuses; UNKNOWN always yields to the other side, and RENDERING with PENDING gives PENDING.
 */
private fun combineMisguidedStatuses(
    status1: Upload.Status,
    status2: Upload.Status
): Upload.Status = when (MisguidedUploadStatusCombination.combine(status1, status2)) {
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
    // Forward moves only: PENDING may start uploading or be canceled, PENDING_RETRY may return to
    // PENDING or be canceled, and UPLOADING may end in DONE, CANCELED or an error, or fall back to
    // PENDING_RETRY. Staying in the same status is never allowed, which is why setJobStatus
    // returns early on equal statuses.
    Upload.Job.Status.PENDING -> when (to) {
        Upload.Job.Status.PENDING -> false
        Upload.Job.Status.PENDING_RETRY -> false
        Upload.Job.Status.UPLOADING -> true
        Upload.Job.Status.DONE -> false
        Upload.Job.Status.CANCELED -> true
        Upload.Job.Status.ERROR_FILE_NOT_FOUND -> false
        Upload.Job.Status.ERROR_INVALID_MEDIA -> false
    }

    Upload.Job.Status.PENDING_RETRY -> when (to) {
        Upload.Job.Status.PENDING -> true
        Upload.Job.Status.PENDING_RETRY -> false
        Upload.Job.Status.UPLOADING -> false
        Upload.Job.Status.DONE -> false
        Upload.Job.Status.CANCELED -> true
        Upload.Job.Status.ERROR_FILE_NOT_FOUND -> false
        Upload.Job.Status.ERROR_INVALID_MEDIA -> false
    }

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
        currentStatus.isFinal -> {
            // a final status is not overwritten
            currentStatus
        }

        else -> {
            // reduce throws UnsupportedOperationException on an empty list, so an upload whose
            // status is not final must have at least one job; a single job maps straight through.
            jobs
                .map { job -> job.status }
                .reduce { job1, job2 -> combineJobStatuses(job1, job2) }
                .let { jobStatus ->
                    when (jobStatus) {
                        Upload.Job.Status.PENDING -> Upload.Status.PENDING
                        Upload.Job.Status.PENDING_RETRY -> Upload.Status.PENDING_RETRY
                        Upload.Job.Status.UPLOADING -> Upload.Status.UPLOADING
                        // DONE ranks lowest in combineJobStatuses, so only an all-DONE list
                        // reaches this branch, and it maps to RENDERING rather than DONE;
                        // markUploadDone completes that step.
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
