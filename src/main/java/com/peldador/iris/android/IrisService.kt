package com.peldador.iris.android

interface IrisService {

    /**
     * Takes an IrisListenerAdapter, so listeners need not implement every callback.
     */
    fun init(config: IrisConfig, listener: IrisListenerAdapter?)

    fun mute()

    fun unmute()

    /**
     * Clears every mute at once; with showPending, a campaign delayed while muted is shown.
     */
    fun forceUnmute(showPending: Boolean)

    fun logEvent(event: IrisEvent)
}
