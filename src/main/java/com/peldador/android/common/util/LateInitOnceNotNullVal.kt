/*
 * Holds a value that init sets once under the given lock. Reading value before init throws at once
 * instead of waiting.
 */
package com.peldador.android.common.util

private class LateInitOnceNotNullVal<T : Any>(
    private val name: String,
    private val lock: Any,
) : LateInitOnce<T> {

    @Volatile
    private var storedValue: T? = null

    override fun init(initializer: () -> T) {
        synchronized(lock) {
            if (storedValue != null)
                throw IllegalStateException("$name already initialized")

            storedValue = initializer()
        }
    }

    override val value: T
        get() {
            // The fast path reads the volatile field without locking; the locked re-read only
            // decides whether to throw.
            storedValue?.let { return it }

            synchronized(lock) {
                return storedValue
                    ?: throw IllegalStateException("$name not initialized yet")
            }
        }

    override fun isInitialized(): Boolean = storedValue != null

    override fun toString(): String =
        if (isInitialized()) value.toString() else "$name not initialized yet"
}
