/*
 * A write-once holder for a platform implementation: setInstance succeeds only once, and
 * getInstance throws until it has been called.
 */
package com.peldador.android.logging

/**
 * Holds platform implementation.
 */
abstract class PlatformImplementationHolder<T : Any> {

    private var instance: T? = null

    /**
     * Access platform implementation.
     */
    fun getInstance(): T = instance ?: throw IllegalStateException("Platform implementation is not initialized")

    /**
     * Set platform implementation.
     */
    fun setInstance(instance: T) {
        // A second call throws and names the instance already set.
        if (this.instance != null) throw IllegalStateException("Platform implementation is already initialized with ${this.instance}")
        this.instance = instance
    }
}
