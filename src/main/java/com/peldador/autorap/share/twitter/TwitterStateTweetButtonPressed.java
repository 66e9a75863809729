/*
 * Handles clicks once a tweet has gone out: another tweet click posts again through postTweet, and
 * the done click does nothing.
 */
package com.peldador.autorap.share.twitter;

import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.Song;
import com.peldador.autorap.dialogs.ShareDialogActivity;

/**
 * Tweet button pressed state
 */

public class TwitterStateTweetButtonPressed<AI extends ITwitterShareAction> extends TwitterStateBase<AI> implements ITwitterShareAction {

    /**
     * The context passes itself as both successorAction and event, and the base class stores
     * everything.
     */
    public TwitterStateTweetButtonPressed(AI successorAction, ITwitterShareEvent event, ShareDialogActivity activity, PerformanceV2 performance, Song song, String filename) {
        super(successorAction, event, activity, performance, song, filename);
    }

    /**
     * Post to twitter again
     */
    @Override
    public void clickTweetButton() {
        postTweet();
    }

    /**
     * Done changes nothing here; the context registers no transitions out of this state.
     */
    @Override
    public void clickDoneButton() {
        // No state change
    }

}
