/*
 * Holds a value computed once on first read, with a null field marking "not yet computed" and a
 * lock so that concurrent first reads run the initializer only once.
 */
package com.peldador.android.logging

import kotlin.Lazy

/**
 * Implementation of SynchronizedLazyImpl (internal for kotlin stdlib) with a var value field.
 */
internal class WritableNotNullLazy<T>(initializer: () -> T) : Lazy<T> {
    @Volatile private var _value: T? = null
    private var initializer: (() -> T)? = initializer
    private val lock = Any()

    override val value: T
        get() {
            val v = _value
            if (v != null) {
                @Suppress("UNCHECKED_CAST")
                return v as T
            }

            // The field is checked again under the lock because another thread may have stored the
            // value between the unlocked read and taking the lock.
            return synchronized(lock) {
                val vNew = _value
                if (vNew != null) {
                    @Suppress("UNCHECKED_CAST")
                    vNew as T
                } else {
                    val initialized = initializer!!()
                    _value = initialized
                    // Dropping the initializer lets whatever it captured be collected once the
                    // value exists.
                    initializer = null
                    initialized
                }
            }
        }

    override fun isInitialized(): Boolean = _value != null

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet"
}
