/*
 * Tracks pending jobs under a lock. Each markJobDone lowers the count and runs the completion
 * callback, outside the lock, when sealed and the count hits zero.
 */
package com.peldador.android.utils

internal class JobWitness(private val onComplete: () -> Unit) {
    private val lock = Any()
    private var pendingJobs = 0
    private var sealed = false

    fun markJobDone() {
        val shouldTriggerCompletion = synchronized(lock) {
            // Rejects a report that arrives once sealed with no jobs pending.
            check(!sealed || pendingJobs != 0) { "All expected jobs are already done" }
            val remainingJobs = --pendingJobs
            sealed && remainingJobs == 0
        }
        if (shouldTriggerCompletion) {
            onComplete()
        }
    }
}
