/*
 * Models a scheduled future that is already complete: it has zero delay, cannot be cancelled and
 * always gives a null result.
 */
package com.peldador.android.utils

import java.util.concurrent.Delayed
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class CompletedScheduledFuture<T> : ScheduledFuture<T> {
    private val result: T? = null

    /**
     * Orders by remaining delay in nanoseconds; this delay is 0, so against a peer with 5 ns left
     * it gives 0.compareTo(5) = -1 and sorts first.
     */
    override fun compareTo(other: Delayed): Int {
        return getDelay(TimeUnit.NANOSECONDS).compareTo(other.getDelay(TimeUnit.NANOSECONDS))
    }

    override fun get(): T? {
        return result
    }

    override fun get(timeout: Long, unit: TimeUnit): T? {
        return result
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return false
    }

    override fun getDelay(unit: TimeUnit): Long {
        return 0
    }

    override fun isCancelled(): Boolean {
        return false
    }

    override fun isDone(): Boolean {
        return true
    }
}
