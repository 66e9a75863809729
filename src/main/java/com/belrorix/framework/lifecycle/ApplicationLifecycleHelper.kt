/*
 * Starts the telemetry component on construction and follows process-level pause and resume events
 * through a lifecycle observer. The init block adds the observer once, guarded by an atomic flag
 * that unregisterObserver clears when it removes it. The resume handler stores the current
 * wall-clock time in lastForegroundTime.
 */
package com.belrorix.framework.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.belrorix.camerakit.internal.ObservationHandle
import com.belrorix.camerakit.internal.ProcessLifecycleSupplier
import com.belrorix.camerakit.internal.Provider
import com.belrorix.camerakit.internal.TelemetryComponent
import com.belrorix.camerakit.internal.TelemetryHolder
import com.belrorix.dagger.scope.CoreServiceScope
import java.util.concurrent.atomic.AtomicBoolean

@CoreServiceScope
open class ApplicationLifecycleHelper(
    telemetryComponent: Provider<TelemetryComponent>
) : ObservationHandle {

    /**
     * Milliseconds of the latest resume; stays 0 until the first ON_RESUME arrives.
     */
    private var lastForegroundTime: Long = 0

    private val lifecycleObserver = object : LifecycleObserver {

        // A getter, so each access fetches the client from TelemetryHolder again.
        private val client get() = TelemetryHolder.getClient()

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onApplicationBackground() {
            client
            System.currentTimeMillis()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onApplicationForeground() {
            client
            lastForegroundTime = System.currentTimeMillis()
        }
    }

    private val observing = AtomicBoolean(false)

    /**
     * Built on first use in the init block; the supplier is given isNotObserving as a callback.
     */
    private val processLifecycleOwner: LifecycleOwner by lazy { ProcessLifecycleSupplier({ isNotObserving() }) }

    override fun unregisterObserver() {
        // Only the caller that switches the flag from true to false removes the observer, so
        // repeated calls do nothing.
        if (observing.compareAndSet(true, false)) {
            processLifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    override fun isNotObserving() = !observing.get()

    init {
        telemetryComponent.get().start()
        if (observing.compareAndSet(false, true)) {
            processLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        }
    }
}
