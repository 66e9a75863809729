package com.peldador.android.livedata

import androidx.annotation.MainThread

/**
 * Publicly mutable version of [LiveEvent] that allows publishing of events.
 */
class MutableLiveEvent<T>: LiveEvent<T>()
{
    /**
     * postValue may be called from any thread; posts made before the main thread runs collapse
     * into the last one.
     */
    public override fun postValue(value: Event<T>) = super.postValue(value)

    /**
     * setValue must run on the main thread.
     */
    @MainThread
    public override fun setValue(value: Event<T>) = super.setValue(value)

    /** Wraps [value] in an [Event] and posts it from any thread. */
    fun post(value: T) = postValue(Event(value))

    /** Wraps [value] in an [Event] and sets it; must run on the main thread. */
    @MainThread
    fun send(value: T) = setValue(Event(value))
}
