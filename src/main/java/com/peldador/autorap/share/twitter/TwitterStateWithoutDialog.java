package com.peldador.autorap.share.twitter;

import android.content.Context;

import com.peldador.android.logging.Log;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.Song;
import com.peldador.autorap.dialogs.ShareDialogActivity;

/**
 * Initial state; either click leaves it for a final state, so it runs at most once.
 */
public class TwitterStateWithoutDialog<AI extends ITwitterShareAction> extends TwitterStateBase<AI> implements ITwitterShareAction {

    /** Twitter share events **/
    public static final TwitterShareEvent TWEET_BUTTON_EVENT = new TwitterShareEvent("CLICK_TWEET_BUTTON");
    public static final TwitterShareEvent DONE_BUTTON_EVENT = new TwitterShareEvent("CLICK_DONE_BUTTON");


    private static final String TAG = TwitterStateWithoutDialog.class.getName();


    public TwitterStateWithoutDialog(AI successorAction, ITwitterShareEvent event, ShareDialogActivity activity, PerformanceV2 performance, Song song, String filename) {
        super(successorAction, event, activity, performance, song, filename);
    }

    @Override
    public void clickDoneButton() {
        activity.getSharedPreferences("sing_prefs", Context.MODE_PRIVATE);
        Log.d(TAG, "Twitter toggle checked: false");

        // Move to the done button pressed state
        event.broadcastEvent(DONE_BUTTON_EVENT);
    }

    /**
     * Post to Twitter, then move to the tweet button pressed state.
     */
    @Override
    public void clickTweetButton() {
        // Posting comes before the transition; later clicks go to the tweet state, which posts on
        // its own.
        postTweet();

        // Move to the tweet button pressed state
        event.broadcastEvent(TWEET_BUTTON_EVENT);
    }
}
