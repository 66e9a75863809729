package com.peldador.android.livedata

import androidx.core.util.Consumer
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * [LiveData] implementation that emits each instance of the data exactly once.
 */
open class LiveEvent<T>: LiveData<Event<T>>()
{
    /**
     * An [Observer] that unpacks an [Event] wrapper emitted by a [LiveEvent] and hands its
     * value to the consumer, at most once per [Event].
     */
    class ConsumingObserver<T>(private var consumer: Consumer<T>): Observer<Event<T>>
    {
        /**
         * A null notification is ignored.
         */
        override fun onChanged(notification: Event<T>)
        {
            // Each Event delivers once, so an observer that re-subscribes or a second observer
            // gets nothing from an Event already consumed.
            notification?.consume(consumer)
        }
    }
}
