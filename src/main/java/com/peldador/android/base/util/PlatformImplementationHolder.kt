package com.peldador.android.base.util

abstract class PlatformImplementationHolder<T : Any>(private val name: String) {

    /**
     * Each holder gets its own non-blocking LateInitOnce, so reading instance before
     * registerInstance throws instead of waiting.
     */
    private val singleton: Singleton<PlatformImplementationHolder<T>, LateInitOnce<T>> =
        singleton { lateInitOnce(name) }
    private val _instance: LateInitOnce<T> by singleton

    /**
     * Returns the platform implementation registered via [registerInstance].
     * Throws [IllegalStateException] if none has been registered yet.
     */
    open val instance: T get() = _instance.value

    /**
     * Registers the platform implementation. It can be registered only once; further calls throw
     * [IllegalStateException].
     *
     * @param platformImplementation The instance that implements T.
     */
    fun registerInstance(platformImplementation: T) {
        _instance.init { platformImplementation }
    }

}
