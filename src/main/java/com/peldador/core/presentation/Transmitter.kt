package com.peldador.core.presentation

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Passes events sent through it to whoever currently collects the flow returned by [invoke].
 */
interface Transmitter<Event> {
    /**
     * If a back event was given when this transmitter was created, it sends
     * that event through the transmitter. Otherwise this has no effect
     */
    fun back()

    /**
     * Returns a flow that receives every event sent through the transmitter while it is collected.
     */
    operator fun invoke(): Flow<Event>

    /**
     * Sends an event through the transmitter
     */
    fun send(event: Event)

    companion object {
        /**
         * Creates a transmitter; [initial], if not null, is sent when [Transmitter.back] is called.
         */
        fun <Event> of(initial: Event?): Transmitter<Event> {
            return object : Transmitter<Event> {
                /**
                 * Volatile so that send on any thread sees the callback set or cleared by the
                 * current collector.
                 */
                @Volatile
                private var callback: ((Event) -> Unit)? = null

                override fun invoke(): Flow<Event> {
                    return callbackFlow {
                        // Each new collection replaces the callback, so only the latest collector
                        // receives events. trySend drops an event when the channel cannot take it.
                        callback = { channel.trySend(it) }
                        awaitClose { callback = null }
                    }
                }

                override fun back() {
                    if (initial != null) {
                        send(initial)
                    }
                }

                override fun send(event: Event) {
                    // With no active collector the event is dropped silently.
                    callback?.invoke(event)
                }
            }
        }
    }
}
