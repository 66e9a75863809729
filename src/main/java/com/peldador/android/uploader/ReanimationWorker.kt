/*
 * Runs as a coroutine WorkManager job that calls reanimatePendingRetry on the shared
 * PerformanceUploadManager2 instance, returning success when that call completes and asking for a
 * retry if it throws.
 */
package com.peldador.android.uploader

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.peldador.android.logging.Log

/**
 * Worker that asks the upload manager to reanimate pending uploads.
 */
@Keep
class ReanimationWorker(
    appContext: Context,
    workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private val LOG = Log.createLog("ReanimationWorker")
    }

    override suspend fun doWork(): Result {
        // Tagging each log line with the worker id ties the start, done and error messages to a
        // single run.
        val workName = "doWork(workId=$id)"
        try {
            LOG.debug(workName)
            val manager = PerformanceUploadManager2.getInstance()
            manager.reanimatePendingRetry()
            LOG.debug("$workName: Done")
            return Result.success()
        } catch (e: java.lang.Exception) {
            // Group the root cause into a RuntimeException object
            LOG.errorWithThrowable("$workName: ReanimationWorker threw up", RuntimeException(e))
            // Returning retry hands rescheduling to WorkManager's backoff policy instead of
            // dropping the pending uploads.
            return Result.retry()
        }
    }
}
