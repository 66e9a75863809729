package com.belrorix.camerakit.internal

import androidx.core.util.Pools

/**
 * The shared pool of recycled audio input frames: obtainFrame takes one from it, recycle hands it back.
 */
internal object FramePool {
    @JvmField
    val instance: Pools.SynchronizedPool<Any> = Pools.SynchronizedPool(4)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> pool(): Pools.Pool<T> = instance as Pools.Pool<T>
}
