/*
 * Holds a value that init sets once, while readers block on a one-count latch until init has
 * stored either a Success or a Failure, giving up after timeoutMs if one was given. The result is
 * written under the latch's monitor and read through the volatile field without locking. The latch
 * opens only after the result is assigned, so a woken reader finds it set.
 */
package com.peldador.android.base.util

import androidx.annotation.GuardedBy
import java.util.concurrent.CountDownLatch

internal class BlockingLateInitOnceVal<T>(
    private val name: String,
    private val timeoutMs: Long?
) : LateInitOnce<T> {

    private val initLatch: CountDownLatch = CountDownLatch(1)

    @GuardedBy("initLatch")
    @Volatile
    private var result: Result<T>? = null

    override val value: T
        get() {
            // Fast path: return right away if already initialized
            result?.let { return it.getOrThrow() }
            // Not set yet, so wait for the initialization
            if (awaitInitialized(initLatch, timeoutMs)) {
                return (result ?: error("Bug in BlockingLateInitOnceVal ($name)")).getOrThrow()
            } else {
                error("$name still not initialized after $timeoutMs ms timeout")
            }
        }

    override fun init(initializer: () -> T) {
        synchronized(initLatch) {
            if (result == null) {
                result = try {
                    Result.Success(initializer())
                } catch (e: Throwable) {
                    Result.Failure(name, e)
                }
            } else {
                error("$name already initialized")
            }
        }
        // This is reached after a failed initializer too, so waiting readers wake and then throw.
        initLatch.countDown()
        result?.apply { rethrowFailure() }
    }

    override fun isInitialized(): Boolean = result != null

    override fun toString(): String {
        return if (isInitialized()) value.toString() else "$name not initialized yet"
    }

}
