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
}
