/*
 * Runs a callback repeatedly on the IO dispatcher: first after initialDelay milliseconds, then
 * every delay milliseconds, until stop cancels the job.
 */
package com.peldador.iris.android.util

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CoroutineTimer(
    private val initialDelay: Long,
    private val delay: Long,
    private val sessionComplete: () -> Unit
) {
    private var currentJob: Job? = null
    private val coroutineContext = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun start() {
        // Only one job runs at a time; calling start again before stop just logs and returns.
        if (currentJob != null) {
            Log.d(
                CoroutineTimer::class.java.simpleName,
                "Can not launch another job while we have a running one!"
            )
            return
        }

        currentJob = coroutineContext.launch {
            delay(initialDelay)
            while (isActive) {
                sessionComplete()
                delay(delay)
            }
        }
    }

    fun stop() {
        currentJob?.cancel()
        // Clearing the reference lets a later start launch a new job.
        currentJob = null
    }
}
