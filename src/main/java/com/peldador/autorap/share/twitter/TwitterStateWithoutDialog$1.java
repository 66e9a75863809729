package com.peldador.autorap.share.twitter;

import com.peldador.android.twitter.MagicTwitter;
import com.peldador.android.utils.Toaster;
import com.peldador.autorap.R;

/**
 *  Shows the result of a Twitter post
 */
class TwitterStateWithoutDialog$1 implements MagicTwitter.TwitterOnPostCallback {
    /**
     * Must be set before either callback runs; both callbacks toast through its activity.
     */
    TwitterStateWithoutDialog state;

    @Override
    public void onPostSuccess() {
        // Send feedback that twitter post completed
        Toaster.show(state.activity, state.activity.getString(R.string.share_success));
    }

    @Override
    public void onPostFail(Exception ex) {
        // Send feedback that twitter post failed
        Toaster.show(state.activity, state.activity.getString(R.string.share_fail));

    }
}
