/*
 * Holds a non-null value that is computed lazily on first read but can also be overwritten at any
 * time. A null cachedValue marks the uninitialized state, and the initializer is dropped once any
 * value exists.
 */
package com.peldador.android.base.util

import androidx.annotation.GuardedBy
import kotlin.reflect.KProperty

/** Variant of [WritableLazy] for storing non-null values. */
internal class WritableNotNullLazy<T : Any>(initializer: () -> T) : WritableLazy<T> {
    @GuardedBy("lock")
    private var initializer: (() -> T)? = initializer

    @GuardedBy("lock")
    @Volatile
    private var cachedValue: T? = null

    private val lock = Any()

    override val value: T
        get() {
            // Fast path: once a value is cached, reads take the volatile field without locking.
            cachedValue?.let { return it }
            var localField: T
            synchronized(lock) {
                // Checks again under the lock, so concurrent first readers run the initializer
                // only once.
                localField = cachedValue ?: initializer!!().also {
                    cachedValue = it
                    initializer = null
                }
            }
            return localField
        }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        synchronized(lock) {
            cachedValue = value
            initializer = null
        }
    }

    override fun isInitialized(): Boolean {
        return cachedValue != null
    }

    override fun toString(): String {
        return if (isInitialized())
            value.toString()
        else
            "Lazy value not initialized yet"
    }
}
