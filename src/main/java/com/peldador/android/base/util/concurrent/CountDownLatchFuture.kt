package com.peldador.android.base.util.concurrent

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Adapts a [CountDownLatch] to the [Future] interface; the result is always [Unit].
 *
 * Cancellation is not supported, so [cancel] and [isCancelled] always return false. */
internal class CountDownLatchFuture(private var latch: CountDownLatch) : Future<Unit> {

    fun await() {
        latch.await()
    }

    fun awaitTimed(timeout: Long, unit: TimeUnit) {
        // A latch still above zero at the deadline is reported as TimeoutException, as Future
        // callers expect.
        if (!latch.await(timeout, unit))
            throw TimeoutException()
    }

    override fun get(): Unit {
        await()
    }

    override fun get(timeout: Long, unit: TimeUnit): Unit {
        awaitTimed(timeout, unit)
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
        // Zero timeout makes this a non-blocking poll: true once the count has reached zero.
        return latch.awaitUninterruptiblyTimed(0, TimeUnit.MILLISECONDS)
    }

}
