package com.peldador.autorap.share.twitter;

/**
 * Twitter share events. Used to trigger state change between
 *
 * {@link TwitterShareContext}
 * {@link TwitterStateWithoutDialog}
 * {@link TwitterStateDoneButtonPressed}
 * {@link TwitterStateTweetButtonPressed}
 */
public class TwitterShareEvent {

    private final String name;


    /**
     * No equals is defined, so events compare by identity; the name is only stored.
     */
    public TwitterShareEvent(String name)
    {
        this.name = name;
    }

}
