@file:JvmName("UninterruptiblesKt")

package com.peldador.android.base.util.concurrent

import java.util.concurrent.BlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Awaits this latch, ignoring interrupts; an interrupt that came meanwhile
 * is restored on the current thread afterwards.
 */
fun CountDownLatch.awaitUninterruptibly() {
    // Interrupts are only recorded while waiting. The flag is set again in finally, so callers
    // still see it.
    var interrupted = false
    try {
        while (true) {
            try {
                await()
                return
            } catch (e: InterruptedException) {
                // await() cleared the interrupt status when it threw. Restoring it here would make
                // the next await() throw at once and spin, so restoring waits for finally.
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * Awaits this latch for at most the given time, ignoring interrupts; an interrupt
 * that came meanwhile is restored on the current thread afterwards.
 *
 * @return `true` if the count of this latch reached zero before the timeout
 */
fun CountDownLatch.awaitUninterruptiblyTimed(timeout: Long, unit: TimeUnit): Boolean {
    var interrupted = false
    try {

        // A negative timeout counts as zero, so the latch is checked once without waiting.
        var remainingNanos = unit.toNanos(timeout.coerceAtLeast(0))
        // A fixed deadline stops a retry from restarting the whole timeout: with 100 ms and an
        // interrupt at 30 ms, the retry waits about 70 ms.
        val end = System.nanoTime() + remainingNanos

        while (true) {
            try {
                return await(remainingNanos, TimeUnit.NANOSECONDS)
            } catch (e: InterruptedException) {
                interrupted = true
                remainingNanos = (end - System.nanoTime()).coerceAtLeast(0)
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * Takes the head of this queue, ignoring interrupts; an interrupt that came
 * meanwhile is restored on the current thread afterwards.
 */
fun <E> BlockingQueue<E>.takeUninterruptibly(): E {
    var interrupted = false
    try {
        while (true) {
            try {
                return take()
            } catch (e: InterruptedException) {
                // As with the latch, restoring the interrupt waits until take() has returned.
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}
