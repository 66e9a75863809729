package com.peldador.android.twitter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.peldador.android.network.core.MagicNetwork;

import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;

/**
 * The app's Twitter client: one instance for the process, made by {@link #init} with the app's
 * consumer key and secret. It posts through twitter4j once a user's access token is set on it.
 */
public class MagicTwitter {

    /** The result of a post, given on the main thread. */
    public interface TwitterOnPostCallback {
        void onPostSuccess();

        void onPostFail(Exception ex);
    }

    private static MagicTwitter instance;

    private final Twitter twitter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MagicTwitter(String consumerKey, String consumerSecret) {
        twitter = TwitterFactory.getSingleton();
        twitter.setOAuthConsumer(consumerKey, consumerSecret);
    }

    public static synchronized void init(Context context, String consumerKey, String consumerSecret) {
        if (instance == null) {
            instance = new MagicTwitter(consumerKey, consumerSecret);
        }
    }

    /** Null until {@link #init} has run. */
    public static synchronized MagicTwitter getInstance() {
        return instance;
    }

    /** True once a user's access token is set, so posts are made as that user. */
    public boolean isLoggedIn() {
        return twitter.getAuthorization().isEnabled();
    }

    /** Posts the status in the background. */
    public void post(final StatusUpdate status, final TwitterOnPostCallback callback) {
        MagicNetwork.runInBackground(() -> {
            try {
                twitter.updateStatus(status);
                mainHandler.post(callback::onPostSuccess);
            } catch (Exception e) {
                mainHandler.post(() -> callback.onPostFail(e));
            }
        });
    }
}
