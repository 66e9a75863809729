/*
 * Holds a value that init() sets exactly once and value reads back, throwing IllegalStateException
 * on a read before init or on a second init; reads never wait for a future init.
 */
package com.peldador.android.base.util

class LateInitOnceNotNullVal<T : Any>(private val name: String) : LateInitOnce<T> {
    @Volatile
    private var current: T? = null
    private val lock = Any()

    /**
     * The fast path reads the volatile field without locking; the locked recheck makes a read that
     * overlaps a running init() wait for it and then return its value.
     */
    override val value: T get() = current ?: synchronized(lock) {
        current ?: throw IllegalStateException("$name not initialized yet")
    }

    override fun init(initializer: () -> T) {
        synchronized(lock) {
            if (current != null) {
                throw IllegalStateException("$name already initialized")
            }
            current = initializer()
        }
    }

    override fun isInitialized(): Boolean = current != null

    override fun toString(): String = if (isInitialized()) value.toString() else "$name not initialized yet"
}
