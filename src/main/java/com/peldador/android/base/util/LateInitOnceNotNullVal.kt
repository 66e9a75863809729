package com.peldador.android.base.util

class LateInitOnceNotNullVal<T : Any>(private val name: String) : LateInitOnce<T> {
    @Volatile
    private var value: T? = null
    private val lock = Any()

    /**
     * Null reads retry under the lock, waiting out an init in progress before throwing.
     */
    override fun getValue(): T = value ?: synchronized(lock) {
        value ?: throw IllegalStateException("$name not initialized yet")
    }

    override fun init(initializer: () -> T) {
        // A second init throws instead of replacing the value.
        synchronized(lock) {
            if (value != null) {
                throw IllegalStateException("$name already initialized")
            }
            value = initializer()
        }
    }

    override fun isInitialized(): Boolean = value != null

    override fun toString(): String = if (isInitialized()) getValue().toString() else "$name not initialized yet"
}
