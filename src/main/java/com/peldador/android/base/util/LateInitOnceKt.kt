package com.peldador.android.base.util

import com.peldador.android.base.util.concurrent.awaitUninterruptibly
import com.peldador.android.base.util.concurrent.awaitUninterruptiblyTimed
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * True means the latch was released; false only when a non-null timeout ran out first.
 */
internal fun awaitInitialized(latch: CountDownLatch, timeoutMs: Long?): Boolean {
    return awaitLatch(latch, timeoutMs)
}

/** Waits for [latch]; returns false if [timeoutMs] passed first. A null [timeoutMs] waits without limit. */
private fun awaitLatch(latch: CountDownLatch, timeoutMs: Long?): Boolean {
    return if (timeoutMs == null) {
        // Blocks until init counts the latch down; if init is never called, this never returns.
        latch.awaitUninterruptibly()
        true
    } else {
        // Returns false when timeoutMs passes before init releases the latch.
        latch.awaitUninterruptiblyTimed(timeoutMs, TimeUnit.MILLISECONDS)
    }
}

/**
 * Creates a new instance of the [LateInitOnce] delegate that can be initialized only once.
 * If you don't initialize it, accessing the [LateInitOnce] throws an [IllegalStateException].
 *
 * @param T The type of the value of the [LateInitOnce].
 * @param name The name of the [LateInitOnce]. Will be used in error messages.
 *
 * @return [LateInitOnce] of type [T].
 */
fun <T> lateInitOnce(name: String): LateInitOnce<T> = LateInitOnceVal(name)

/**
 * Creates a new instance of the [LateInitOnce] delegate that can be initialized only once, and
 * the access is blocked until it's actually initialized.
 * There is no timeout, so reading the value before [LateInitOnce.init] is called blocks until it is.
 *
 * @param T The type of the value of the [LateInitOnce].
 * @param name The name of the [LateInitOnce]. Will be used in error messages.
 *
 * @return [LateInitOnce] of type [T].
 */
@Suppress("DocumentExceptions")
fun <T> blockingLateInitOnce(name: String): LateInitOnce<T> = blockingLateInitOnceWithTimeout(name)

/**
 * Like [blockingLateInitOnce], but reading the value throws [IllegalStateException] if it's still not initialized
 * after [timeoutMs] milliseconds. A null [timeoutMs] means there is no timeout.
 */
fun <T> blockingLateInitOnceWithTimeout(
    name: String,
    timeoutMs: Long? = null
): LateInitOnce<T> = BlockingLateInitOnceVal(name, timeoutMs)
