package com.peldador.android.utils

/**
 * onComplete fires when sealed and the count reaches zero, and runs outside the lock.
 */
internal class JobWitness(private val onComplete: () -> Unit) {
    private val lock = Any()
    private var pendingJobs = 0
    private var sealed = false

    /** Counts one more job, which calls [markJobDone] when it finishes. */
    fun addJob() {
        synchronized(lock) { pendingJobs++ }
    }

    /** Marks that all jobs are added; onComplete fires now if none is pending. */
    fun seal() {
        val shouldTriggerCompletion = synchronized(lock) {
            sealed = true
            pendingJobs == 0
        }
        if (shouldTriggerCompletion) {
            onComplete()
        }
    }

    fun markJobDone() {
        val shouldTriggerCompletion = synchronized(lock) {
            check(!sealed || pendingJobs != 0) { "All expected jobs are already done" }
            val remainingJobs = --pendingJobs
            sealed && remainingJobs == 0
        }
        if (shouldTriggerCompletion) {
            onComplete()
        }
    }
}
