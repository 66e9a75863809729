package com.peldador.android.base.util.concurrent

import android.os.SystemClock
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.math.max

/** [Future] implementation that succeeds only when all futures succeed. */
internal class AllSucceedFuture(private var futures: List<Future<*>>) : Future<Unit> {
    /** Waits for all futures to be done. */
    fun waitAll() {
        futures.forEach { it.get() }
    }

    /**
     * Waits for all futures to, collectively, succeed before this future's time out occurs.
     * @throws TimeoutException in the event of a timeout.
     */
    fun waitAllTimed(timeout: Long, unit: TimeUnit) {
        val timeoutNanos = unit.toNanos(max(0L, timeout))
        // One deadline is shared by all futures: with 2 seconds total and the first taking 1.5,
        // the rest get at most 0.5.
        val endNanos = SystemClock.elapsedRealtimeNanos() + timeoutNanos
        futures.forEach {
            // Clamped at zero so later futures are still polled instead of given a negative wait;
            // a failed future's exception propagates out of get.
            it.get(max(0L, endNanos - SystemClock.elapsedRealtimeNanos()), TimeUnit.NANOSECONDS)
        }
    }

    override fun get(): Unit {
        return waitAll()
    }

    override fun get(timeout: Long, unit: TimeUnit): Unit {
        return waitAllTimed(timeout, unit)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        // Cancel not supported.
        return false
    }

    override fun isCancelled(): Boolean {
        // Cancel not supported.
        return false
    }

    override fun isDone(): Boolean {
        return futures.all { it.isDone }
    }

}
