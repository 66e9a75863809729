/*
 * Lets a share state report a button event to whatever owns its state.
 */
package com.peldador.autorap.share.twitter;

public interface ITwitterShareEvent {
    void broadcastEvent(TwitterShareEvent event);
}
