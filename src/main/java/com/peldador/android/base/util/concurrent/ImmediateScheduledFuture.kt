/*
 * Wraps a value that is already known. It reports zero delay and is always done, and both get
 * overloads return the value at once, ignoring any timeout.
 */
package com.peldador.android.base.util.concurrent

import java.util.concurrent.Delayed
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * [ScheduledFuture] implementation that just delivers a ready value directly to callers.
 */
internal class ImmediateScheduledFuture<T>(private val value: T) : ScheduledFuture<T> {

    override fun getDelay(unit: TimeUnit): Long {
        return 0
    }

    override fun compareTo(other: Delayed): Int {
        // Compares the delays in nanoseconds. Against a future that is still 5 ns away, this
        // returns -1, so this future sorts first.
        return TimeUnit.NANOSECONDS.let { getDelay(it).compareTo(other.getDelay(it)) }
    }

    override fun isDone(): Boolean {
        return true
    }

    override fun get(): T {
        return value
    }

    override fun get(timeout: Long, unit: TimeUnit): T {
        return value
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return false
    }

    override fun isCancelled(): Boolean {
        return false
    }
}
