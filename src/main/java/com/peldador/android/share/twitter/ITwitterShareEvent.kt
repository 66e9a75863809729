/*
 * Lets a state report an event so the automation can change state.
 */
package com.peldador.android.share.twitter

interface ITwitterShareEvent {
    fun broadcastEvent(event: TwitterShareEvent)
}
