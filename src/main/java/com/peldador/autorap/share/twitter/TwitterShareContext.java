/*
 * Builds a three-state Twitter share machine and forwards each button click to whichever state is
 * current. The constructor creates the initial, tweet-pressed and done-pressed states, and passes
 * this context to each as both successor action and event sink. A state's broadcastEvent therefore
 * moves currentState here. Only the initial state gets transitions: done leads to the done-pressed
 * state and tweet leads to the tweet-pressed state.
 */
package com.peldador.autorap.share.twitter;

import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.Song;
import com.peldador.autorap.dialogs.ShareDialogActivity;

public class TwitterShareContext extends TwitterAutomatonBase<ITwitterShareAction> implements ITwitterShareAction {

    private ShareDialogActivity activity;

    private TwitterShareContext(ShareDialogActivity activity, PerformanceV2 performance, Song song, String filename) {
        this.activity = activity;
        TwitterStateWithoutDialog<ITwitterShareAction> initialState = new TwitterStateWithoutDialog<>(this, this, activity, performance, song, filename);
        TwitterStateTweetButtonPressed<ITwitterShareAction> stateTweetPressed = new TwitterStateTweetButtonPressed<>(this, this, this.activity, performance, song, filename);
        TwitterStateDoneButtonPressed<ITwitterShareAction> stateDonePressed = new TwitterStateDoneButtonPressed<>(this, this, this.activity, performance, song, filename);
        addTransition(initialState, TwitterStateWithoutDialog.DONE_BUTTON_EVENT, stateDonePressed);
        addTransition(initialState, TwitterStateWithoutDialog.TWEET_BUTTON_EVENT, stateTweetPressed);

        // The first click of either button goes to the initial state.
        currentState = initialState;
    }

    /**
     * The constructor is private, so this factory is the only way to build a context.
     */
    public static TwitterShareContext create(ShareDialogActivity activity, PerformanceV2 performance, Song song, String filename) {
        return new TwitterShareContext(activity, performance, song, filename);
    }

    @Override
    public void clickDoneButton() {
        currentState.clickDoneButton();
    }

    @Override
    public void clickTweetButton() {
        currentState.clickTweetButton();
    }

}
