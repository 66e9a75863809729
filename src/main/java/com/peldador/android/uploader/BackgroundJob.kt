/*
 * Wraps each run of an android-job Job so subclasses implement runBackgroundJob instead of the
 * final onRunJob. The result passes through unchanged, but FAILURE and RESCHEDULE each add a debug
 * log entry carrying a freshly built exception. Anything thrown, including Errors, is rethrown as
 * a RuntimeException with the original as its cause.
 */
package com.peldador.android.uploader

import androidx.annotation.WorkerThread
import com.evernote.android.job.Job
import com.peldador.android.logging.Log

/**
 * Base class for background upload jobs. Logs FAILURE and RESCHEDULE results.
 */
internal abstract class BackgroundJob : Job() {
    @WorkerThread
    protected abstract fun runBackgroundJob(params: Params): Result

    @WorkerThread
    final override fun onRunJob(params: Params): Result {
        return try {
            val result = runBackgroundJob(params)
            when (result) {
                Result.FAILURE -> {
                    // The exception is never thrown; it only gives the debug log a stack trace
                    // leading back here.
                    val excp = RuntimeException("Background upload job returned FAILURE")
                    Log.debugWithThrowable(TAG, excp.message.orEmpty(), excp)
                }
                Result.RESCHEDULE -> {
                    val excp = RuntimeException("Background upload job returned RESCHEDULE")
                    Log.debugWithThrowable(TAG, excp.message.orEmpty(), excp)
                }
                else -> {
                }
            }
            result
        } catch (excp: Throwable) {
            throw RuntimeException("Background upload job threw up", excp)
        }
    }

    companion object {
        private const val TAG = "uploader.BackgroundJob"
    }
}
