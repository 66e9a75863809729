package com.peldador.iris.android

interface IrisService {

    /**
     * Takes an IrisListenerAdapter, so listeners need not implement every callback.
     */
    fun init(config: IrisConfig, listener: IrisListenerAdapter)

    fun mute()

    fun unmute()

    fun logEvent(event: IrisEvent)
}
