/*
 * Runs the job and then marks it done, so a throwing job is never marked.
 */
package com.peldador.android.utils

internal class JobCompletionRunnable(
    private val witness: JobWitness,
    private val job: Runnable
) : Runnable {
    override fun run() {
        job.run()
        witness.markJobDone()
    }
}
