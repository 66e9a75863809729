package com.peldador.android.uploader

import com.peldador.android.logging.Log
import com.peldador.android.network.models.PerformanceV2
import java.util.SortedSet

internal class UploadRepository(uploads: List<Upload>) {
    companion object {
        private val logger = Log.createLog("UploadRepository")

        /**
         * Only supported resources claim ownership of a file. Unsupported resources may share a
         * FileRef across uploads.
         */
        private fun ownedFileRefs(resources: Sequence<Upload.Resource>): Set<FileRef> {
            return resources
                .filter { it.isSupported() }
                .map { it.fileRef }
                .toSet()
        }
    }

    private val uploadsById: MutableMap<Upload.Id, Upload> = HashMap()
    private val bucketsByPerformance: MutableMap<String, PerformanceBucket> = HashMap()

    init {
        uploads.forEach { add(it) }
    }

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

    private fun resourceSequence(): Sequence<Upload.Resource> {
        return uploadsById.values.asSequence()
            .flatMap { it.jobs }
            .flatMap { it.resources }
    }

    private fun setJobFailures(jobId: Upload.Job.Id, failures: Int): Upload.Job.Pair {
        val pair = requireJobPair(jobId)
        val (upload, job) = pair

        // A `return` inside this lambda leaves setJobFailures itself, so an unchanged failure
        // count returns early and never calls update.
        val updatedJobs = upload.jobs.map { j ->
            if (j !== job) j else
                if (j.consecutiveFailures == failures) return Upload.Job.Pair(upload, j) else
                    j.copy(consecutiveFailures = failures)
        }

        update(upload.copy(jobs = updatedJobs.toUnmodifiableList()))
        return requireJobPair(jobId)
    }

    private fun update(upload: Upload): Upload {
        val uploadId = upload.uploadId

        val current = requireNotNull(uploadsById[uploadId]) {
            "Invalid update for upload id $uploadId, upload: $upload"
        }

        uploadsById[uploadId] = upload

        if (current.status != upload.status) {
            // `!!` relies on add having created a bucket for every performance key. The bucket is
            // recomputed only when the upload status changed.
            bucketsByPerformance[uploadId.performanceKey]!!.updateStatus(::requireUpload)
        }

        return upload
    }

    fun add(upload: Upload) {
        val uploadId = upload.uploadId
        logger.debug("Adding upload $uploadId with status ${upload.status}")

        // Both checks run before anything is stored, so a rejected upload leaves uploadsById and
        // the buckets untouched.
        require(uploadId !in uploadsById) { "Upload id already added: $uploadId" }

        val overlappingFiles = ownedFileRefs(resourceSequence()).intersect(
            ownedFileRefs(upload.resources2.asSequence())
        )

        require(overlappingFiles.isEmpty()) {
            "Upload $uploadId contains already registered files: $overlappingFiles"
        }

        uploadsById[uploadId] = upload

        // Uploads of the same performance share one bucket. The first upload's performance object
        // is kept.
        val bucket = bucketsByPerformance.getOrPut(uploadId.performanceKey) {
            PerformanceBucket(upload.performance)
        }

        bucket.addUploadId(uploadId)
        bucket.updateStatus(::requireUpload)
    }

    fun cancelUpload(uploadId: Upload.Id): Upload {
        val upload = requireUpload(uploadId)

        // Cancelling an upload that is not cancellable throws. A cancellable upload with no
        // unfinished job is logged and also throws.
        check(upload.status.isCancellable) {
            "Upload $uploadId already in final status: ${upload.status}"
        }

        val cancelableJobs = upload.jobs.filterNot { it.status.isFinished }
        val firstCancelableJob = checkNotNull(cancelableJobs.firstOrNull()) {
            val message = "Cancelable upload $uploadId contains no cancelable jobs"
            logger.error("$message, upload: $upload")
            message
        }

        val after = setJobStatus(firstCancelableJob.jobId, Upload.Job.Status.CANCELED)

        // These checks pass only if setJobStatus treats CANCELED as failed, so that cancelling the
        // first job also cancels every other unfinished job.
        check(cancelableJobs.all {
            after.uploadRef.findJob(it.jobId)!!.status == Upload.Job.Status.CANCELED
        }) {
            logger.error(
                "Not all cancelable jobs are canceled" +
                        ", cancelableJobs: $cancelableJobs" +
                        ", upload: ${after.uploadRef}"
            )
            "Not all cancelable jobs are canceled"
        }

        check(after.uploadRef.jobs.all { it.status.isFinished }) {
            logger.error(
                "Not all jobs are in final status"
                        + ", upload: $upload"
            )
            "Not all jobs are in final status"
        }

        check(after.uploadRef.status == Upload.Status.CANCELED) {
            logger.error(
                "The upload is not in CANCELED status"
                        + ": upload: $upload"
            )
            "The upload is not in CANCELED status"
        }

        return after.uploadRef
    }

    fun hasUnfinishedUploads(): Boolean {
        return uploadsById.values.any { it.status.isPendingOrUploading }
    }

    /**
     * Unlike ownedFileRefs, this also includes refs of unsupported resources.
     */
    val fileRefs: Set<FileRef>
        get() = resourceSequence()
            .map { it.fileRef }
            .toSet()

    /**
     * Unlike the require helpers, this logs and returns null for an unknown upload or job.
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
        val bucket = bucketsByPerformance[performanceKey] ?: return emptyList()
        return bucket.resolveUploads(::requireUpload)
    }

    fun retryJob(jobId: Upload.Job.Id): Upload.Job.Pair {
        val (_, job) = requireJobPair(jobId)
        // This adds one to the failure count, for example 2 becomes 3. resetJobFailures sets it
        // back to 0.
        return setJobFailures(jobId, job.consecutiveFailures + 1)
    }

    fun reanimate(): List<Upload> {
        // The ids are collected with toSet before any status change, so this lazy sequence over
        // uploadsById is fully consumed before setJobStatus replaces entries.
        val reanimatedJobIds = uploadsById.values.asSequence()
            .flatMap { upload ->
                upload.jobs
                    .filter { job -> job.status == Upload.Job.Status.PENDING_RETRY }
            }
            .map { job -> job.jobId }
            .toSet()

        val affectedUploads = HashMap<Upload.Id, Upload>()
        reanimatedJobIds.forEach { jobId ->
            val after = setJobStatus(jobId, Upload.Job.Status.PENDING)
            // An upload with several reanimated jobs is stored more than once, and the last write
            // holds its final state.
            affectedUploads[jobId.uploadId] = after.uploadRef
        }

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

        return affectedUploads.values.toList()
    }

    fun setJobStatus(jobId: Upload.Job.Id, status: Upload.Job.Status): Upload.Job.Pair {
        val logPrefix = "setJobStatus($jobId, $status)"
        logger.debug(logPrefix)

        val pair = requireJobPair(jobId)
        val upload = pair.uploadRef
        // Setting the current status again is a no-op and skips the transition check.
        if (pair.job.status == status) return pair

        val updatedJobs = upload.jobs.map { j ->
            if (j === pair.job) {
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
                    val target = Upload.Job.Status.CANCELED
                    require(isJobTransitionAllowed(j.status, target)) {
                        "$logPrefix: Illegal transition from ${j.status} to $status" +
                                " (deduced)"
                    }
                    j.copy(status = target)
                }
            }
        }.toUnmodifiableList()

        // The upload status is derived from its previous status and the updated jobs, not set
        // directly.
        val unverifiedDeduced = uploadStatusFromJobs(upload.status, updatedJobs)
        logger.debug("$logPrefix: Deduced Upload.Status: $unverifiedDeduced")
        val updatedUpload = upload.copy(status = unverifiedDeduced, jobs = updatedJobs)

        update(updatedUpload)
        // The pair is read again so it holds the upload as stored, not the local copy.
        return requireJobPair(jobId)
    }

    fun markUploadDone(uploadId: Upload.Id): Upload {
        val upload = requireUpload(uploadId)
        // DONE can be reached only from RENDERING.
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

        // Chunk progress is tracked only for video jobs with exactly one resource.
        require(job.hasVideo) { "Not a video job: ${jobId}" }
        require(job.resources.size == 1) {
            "Expected exactly one resource, found: ${job.resources.size}"
        }

        val immutableUploadedChunks = uploadedChunks.toUnmodifiableSortedSet()

        val updatedJobs = upload.jobs.map { j ->
            if (j !== job) j else {
                val resource = j.resources.first()
                // The inner `return` leaves the whole function when the chunks are equal, so
                // nothing is stored and bucket status is not recomputed.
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
        return update(upload.copy(audioUploadCompleteAnalyticsFired = true))
    }

    fun markUploadStopped(uploadId: Upload.Id): Upload {
        val upload = requireUpload(uploadId)
        return update(upload.copy(audioUploadStartAnalyticsFired = true))
    }

    fun findUpload(uploadId: Upload.Id): Upload? {
        return uploadsById[uploadId]
    }

    fun resetJobFailures(jobId: Upload.Job.Id): Upload.Job.Pair {
        return setJobFailures(jobId, 0)
    }
}
