package com.peldador.autorap.share.twitter;

import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.twitter.MagicTwitter;
import com.peldador.android.utils.Toaster;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.dialogs.ShareDialogActivity;
import com.peldador.autorap.utils.MiscUtils;

import twitter4j.StatusUpdate;

/**
 * What each state of the Twitter share automaton holds: the share screen, what is shared, the
 * receiver it moves the automaton with, and the text it tweets.
 */
public abstract class TwitterStateBase<AI extends ITwitterShareAction> implements ITwitterShareAction {

    /** The context that forwards the clicks; each state is handed it as its successor action. */
    protected final AI successorAction;
    protected final ITwitterShareEvent event;
    protected final ShareDialogActivity activity;
    protected final PerformanceV2 performance;
    protected final Song song;
    /** The text of the tweet, as the share screen builds it. */
    protected final String filename;

    protected TwitterStateBase(AI successorAction, ITwitterShareEvent event, ShareDialogActivity activity,
                               PerformanceV2 performance, Song song, String filename) {
        this.successorAction = successorAction;
        this.event = event;
        this.activity = activity;
        this.performance = performance;
        this.song = song;
        this.filename = filename;
    }

    /** Tweets the text as the signed-in user; the result is shown as a toast. */
    protected void postTweet() {
        MagicTwitter.TwitterOnPostCallback callback = new MagicTwitter.TwitterOnPostCallback() {
            @Override
            public void onPostSuccess() {
                Toaster.show(activity, activity.getString(R.string.share_success));
            }

            @Override
            public void onPostFail(Exception ex) {
                Toaster.show(activity, activity.getString(R.string.share_fail));
            }
        };
        MagicTwitter twitter = MiscUtils.getTwitter();
        if (twitter == null) {
            callback.onPostFail(new IllegalStateException("Twitter is not set up"));
            return;
        }
        twitter.post(new StatusUpdate(filename), callback);
    }
}
