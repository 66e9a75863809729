/*
 * Stand-in for the InMobi SDK's IMAdInterstitial, which no registry serves. Only the members the rentavik SDK
 * calls; no ad is ever served: every load ends in a NO_FILL failure.
 */
package com.inmobi.androidsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class IMAdInterstitial {

    public enum State { INIT, LOADING, READY, ACTIVE, UNKNOWN }

    private IMAdInterstitialListener mListener;

    private State mState = State.INIT;

    public IMAdInterstitial(final Activity activity, final String appId) {
    }

    public void setIMAdInterstitialListener(final IMAdInterstitialListener listener) {
        mListener = listener;
    }

    public State getState() {
        return mState;
    }

    /** No ad is served: the listener hears NO_FILL and the state goes back to INIT. */
    public void loadNewAd(final IMAdRequest request) {
        mState = State.LOADING;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mState = State.INIT;
                if (mListener != null) {
                    mListener.onAdRequestFailed(IMAdInterstitial.this, IMAdRequest.ErrorCode.NO_FILL);
                }
            }
        });
    }

    /** Nothing is ever ready, so there is nothing to show. */
    public void show() {
    }
}
