/*
 * Runs one upload step per WorkManager invocation. A process-wide mutex serializes invocations,
 * and each one asks PerformanceUploadManager2 for the next job and sends it through TracksService
 * as either a video-chunk upload or a resource upload. Outcomes go back to the manager, which is
 * asked to consider enqueueing more work after a finished unit or after an exception. A shared
 * counter of consecutive exceptions stops that re-enqueueing once four throws happen in a row, and
 * it resets whenever a unit completes without throwing.
 */
package com.peldador.android.uploader

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.peldador.android.logging.Log
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A WorkManager [CoroutineWorker] that asynchronously runs upload jobs. */
@Keep
class UploadWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    enum class Result {
        /** Indicates that the worker is finished performing its work (can be success or failure). */
        FINISH,
        /** Indicates that the worker is *not* yet finished work and should be run again later. */
        RETRY
    }

    /**
     * Companion members are shared by every worker instance in the process, so the counter and the
     * mutex persist across separate doWork invocations.
     */
    companion object {
        private val LOG: Log = Log.createLog("UploadWorker")

        /**
         * Number of worker exceptions that happened in a row.
         * @see MAX_CONSECUTIVE_EXCEPTIONS
         */
        private val consecutiveExceptions = AtomicInteger()

        /** Intra-process synchronization to ensure that WorkManager work units are processed sequentially. */
        private val sequentialWorkMutex = Mutex()

        /** Number of worker exceptions in a row that will cause us to stop attempting to enqueue more work. */
        private const val MAX_CONSECUTIVE_EXCEPTIONS: Int = 4
    }

    /**
     * The lock is held for the whole of doWorkDammit, so a concurrently started worker suspends
     * here until the current unit returns. FINISH maps to success and RETRY to retry.
     */
    final override suspend fun doWork(): ListenableWorker.Result {
        // Ensure that we only handle one job at a time.
        sequentialWorkMutex.withLock {
            return when(doWorkDammit()) {
                Result.FINISH -> ListenableWorker.Result.success()
                Result.RETRY -> ListenableWorker.Result.retry()
            }
        }
    }

    /**
     * NonCancellable keeps the upload and the manager bookkeeping running even if WorkManager
     * stops the worker. Every exception is caught and turned into FINISH, so a throw never
     * produces a WorkManager retry; follow-up work then depends only on
     * considerEnqueueingMoreUploadWork.
     */
    private suspend fun doWorkDammit(): Result = withContext(NonCancellable) {
        val msgPrefix = "doWorkDammit(workId=$id)"

        try {
            LOG.debug(msgPrefix)

            val upMan = PerformanceUploadManager2.getInstance()
            val tracksService = create(applicationContext)
            // A null result means no pending job, and the method returns FINISH without asking for
            // more work.
            val work = upMan.prepareForUploadWork()

            if (work == null) {
                LOG.debug("$msgPrefix: Nothing to do")
                return@withContext Result.FINISH
            }

            // Jobs with video go through the chunked path; all others upload their resources in a
            // single call.
            val workDone = if (work.job.hasVideo) {
                doVideoChunkUploadWork(work, upMan, tracksService)
            } else {
                doResourceUploadWork(work, upMan, tracksService)
            }
            when (workDone) {
                Result.FINISH -> {
                    LOG.debug("$msgPrefix: Work unit for ${work.job.jobId} is finished")
                    // More work is considered only after FINISH. A RETRY result relies on
                    // WorkManager re-running this worker instead.
                    upMan.considerEnqueueingMoreUploadWork()
                }
                Result.RETRY -> {
                    val error = RuntimeException("$msgPrefix: Work unit for ${work.job.jobId} is marked for retry")
                    LOG.errorWithThrowable(error.message!!, error)
                }
            }

            // The counter is reset on every non-throwing path, whether the unit finished or asked
            // for a retry.
            consecutiveExceptions.set(0)

            return@withContext workDone
        } catch (e: Exception) {
            // The nested try keeps a failure in logging or enqueueing from escaping doWorkDammit.
            try {
                LOG.errorWithThrowable("$msgPrefix: UploadWorker threw up", RuntimeException(e))

                // With a count of 3 before this throw, the increment gives 4 and enqueueing stops;
                // counts of 0 to 2 still enqueue. The count only resets when a later run completes
                // without throwing.
                if (consecutiveExceptions.incrementAndGet() >= MAX_CONSECUTIVE_EXCEPTIONS) {
                    LOG.warn("$msgPrefix: Too many consecutive exceptions, giving up for now")
                } else {
                    LOG.warn("$msgPrefix: Attempting to enqueue more work")
                    val upMan = PerformanceUploadManager2.getInstance()
                    upMan.considerEnqueueingMoreUploadWork()
                }
            } catch (e2: Exception) {
                // Last-ditch exception handler -- just log.
                LOG.errorWithThrowable("$msgPrefix: UploadWorker's general exception handler failed", RuntimeException(e2))
            }
        }

        // Signal that we're done
        return@withContext Result.FINISH
    }

    private suspend fun doVideoChunkUploadWork(
        work: Upload.Job.Pair,
        uploadManager: PerformanceUploadManager2,
        tracksService: TracksService
    ) : Result {
        val msgPrefix = "doVideoChunkUploadWork(jobId=${work.job.jobId}, workId=$id)"
        LOG.debug(msgPrefix)

        // A Fail result returns whatever handleFailedWork decides. A completed resource or an
        // empty job marks the whole job successful, while ChunkDone records only the uploaded
        // chunks.
        return when (val innerResult = tracksService.uploadVideoChunk(work.upload, work.job)) {
            is TracksService.UploadVideoChunkResult.Fail -> uploadManager.handleFailedWork(work.job.jobId, innerResult.error)
            TracksService.UploadVideoChunkResult.ResourceDone,
            TracksService.UploadVideoChunkResult.NothingToDo -> {
                uploadManager.handleSuccessfulWork(work.job.jobId)
                Result.FINISH
            }
            is TracksService.UploadVideoChunkResult.ChunkDone -> {
                uploadManager.handleSuccessfulWorkChunk(work.job.jobId, innerResult.uploadedChunks)
                Result.FINISH
            }
        }
    }

    private suspend fun doResourceUploadWork(
        work: Upload.Job.Pair,
        uploadManager: PerformanceUploadManager2,
        tracksService: TracksService
    ) : Result {
        val msgPrefix = "doResourceUploadWork(jobId=${work.job.jobId}, workId=$id)"
        LOG.debug(msgPrefix)

        // This path has only two outcomes: failure, delegated to the manager, or a completed job.
        return when (val innerResult = tracksService.uploadResources(work.upload, work.job)) {
            is TracksService.UploadResourcesResult.Fail -> uploadManager.handleFailedWork(work.job.jobId, innerResult.error)
            TracksService.UploadResourcesResult.Done -> {
                uploadManager.handleSuccessfulWork(work.job.jobId)
                Result.FINISH
            }
        }
    }
}
