package com.peldador.smf.camera_x_integration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Use cases bound to this owner follow these calls, not an Activity or Fragment lifecycle.
 */
internal class CameraLifecycleController : LifecycleOwner {
    private var mLifecycle = LifecycleRegistry(this)

    init {
        mLifecycle.o(Lifecycle.State.INITIALIZED)
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycle
    }

    fun init() {
        mLifecycle.o(Lifecycle.State.CREATED)
    }

    fun pause() {
        mLifecycle.o(Lifecycle.State.CREATED)
    }

    fun start() {
        mLifecycle.o(Lifecycle.State.STARTED)
    }

    fun stop() {
        mLifecycle.o(Lifecycle.State.DESTROYED)
    }
}
