package com.peldador.android.livedata

import androidx.core.util.Consumer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A wrapper for data that should be emitted exactly once to the observer even if the observer goes away and comes back.
 */
class Event<T>
{
    private var consumed = AtomicBoolean(false)
    private var value: T? = null

    constructor()

    constructor(value: T) {
        this.value = value
    }

    fun consume(consumer: Consumer<T>)
    {
        // Only the first consume call on an Event delivers; later or concurrent calls do nothing.
        if (consumed.compareAndSet(false, true))
        {
            consumer.accept(value)
        }
    }
}
