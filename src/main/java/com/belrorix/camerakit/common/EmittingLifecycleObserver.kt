/*
 * Forwards every lifecycle callback of whatever Lifecycle it is added to as the matching
 * Lifecycle.Event to the emitter, so lifecycle changes can be consumed as a stream.
 */
package com.belrorix.camerakit.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.belrorix.camerakit.internal.Emitter

class EmittingLifecycleObserver(private val emitter: Emitter<Lifecycle.Event>) : LifecycleObserver {

    /**
     * The lifecycle library calls ON_ANY handlers for every event, so each transition emits ON_ANY
     * as well as the specific event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny() {
        emitter.onNext(Lifecycle.Event.ON_ANY)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        emitter.onNext(Lifecycle.Event.ON_CREATE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        emitter.onNext(Lifecycle.Event.ON_DESTROY)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        emitter.onNext(Lifecycle.Event.ON_PAUSE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        emitter.onNext(Lifecycle.Event.ON_RESUME)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        emitter.onNext(Lifecycle.Event.ON_START)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        emitter.onNext(Lifecycle.Event.ON_STOP)
    }
}
