/*
 * Gives CameraX a lifecycle owner that callers move by hand. It begins at INITIALIZED, init and
 * pause set CREATED, start sets STARTED so that bound use cases run, and stop sets DESTROYED.
 */
package com.peldador.smf.camera_x_integration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

internal class CameraLifecycleController : LifecycleOwner {
    private var mLifecycle = LifecycleRegistry(this)

    init {
        mLifecycle.currentState = Lifecycle.State.INITIALIZED
    }

    override val lifecycle: Lifecycle
        get() = mLifecycle

    fun init() {
        mLifecycle.currentState = Lifecycle.State.CREATED
    }

    fun pause() {
        mLifecycle.currentState = Lifecycle.State.CREATED
    }

    fun start() {
        mLifecycle.currentState = Lifecycle.State.STARTED
    }

    fun stop() {
        mLifecycle.currentState = Lifecycle.State.DESTROYED
    }
}
