/*
 * Holds a value that init sets once, and reads fail at once instead of waiting. The volatile
 * result is read without locking first, then checked again under lock. A stored Failure makes
 * every later read throw.
 */
package com.peldador.android.base.util

import androidx.annotation.GuardedBy

internal class LateInitOnceVal<T>(private val name: String) : LateInitOnce<T> {

    private val lock = Any()

    @GuardedBy("lock")
    @Volatile
    private var result: Result<T>? = null

    override val value: T
        get() {
            // We want a simple and fast 'inside' check without blocking
            result?.let { return it.getOrThrow() }
            // Not set yet, so check again under the lock
            synchronized(lock) {
                // Still null under the lock means init has not run, so this throws
                // IllegalStateException.
                return (result ?: error("$name not initialized yet")).getOrThrow()
            }
        }

    override fun init(initializer: () -> T) {
        synchronized(lock) {
            if (result == null) {
                result = try {
                    Result.Success(initializer())
                } catch (e: Throwable) {
                    Result.Failure(
                        name,
                        e
                    )
                }
            } else {
                error("$name already initialized")
            }
        }
        // The initializer's exception is rethrown to the init caller.
        result?.apply { rethrowFailure() }
    }

    override fun isInitialized(): Boolean = result != null

    override fun toString(): String {
        return if (isInitialized()) value.toString() else "$name not initialized yet"
    }

}
