package com.peldador.android.common.util

import android.os.SystemClock
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

private fun CountDownLatch.awaitLatchIgnoringInterrupts(maxTimeMs: Long): Boolean {
    var timeLeft = maxTimeMs
    var interrupted = false
    try {
        // Each interrupt subtracts only the time already waited, so the total wait stays near
        // maxTimeMs. For example, an interrupt after 30000 of 120000 ms leaves 90000.
        while (timeLeft > 0) {
            val startAt = SystemClock.elapsedRealtime()
            try {
                return await(timeLeft, TimeUnit.MILLISECONDS)
            } catch (ignore: InterruptedException) {
                interrupted = true
                val elapsed = SystemClock.elapsedRealtime() - startAt
                timeLeft -= elapsed
            }
        }
        // Reached only after interrupts use up the interval, or when maxTimeMs is zero or
        // negative.
        return false
    } finally {
        // Restore the interrupt flag only once waiting is over, so await() does not fail again at once.
        if (interrupted) Thread.currentThread().interrupt()
    }
}

/**
 * Waits until the latch is released, but ignores interruptions, waiting full interval instead.
 */
fun CountDownLatch.awaitLatch(maxTimeMs: Long): Boolean =
    awaitLatchIgnoringInterrupts(maxTimeMs)

/** Creates the [LateInitOnce] delegate. */
fun <T : Any> LateInitOnce(name: String): LateInitOnce<T> =
    BlockingLateInitOnceNotNullVal(name)
