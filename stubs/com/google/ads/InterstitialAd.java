/*
 * Stand-in for the legacy AdMob SDK's com.google.ads.InterstitialAd, which no registry serves (play-services-ads-lite keeps only AdRequest and
 * AdSize of that package). Only the members the rentavik SDK calls; no ad is ever served: a
 * load ends in onFailedToReceiveAd with NO_FILL.
 */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private AdListener mListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mNoFill = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onFailedToReceiveAd(InterstitialAd.this, AdRequest.ErrorCode.NO_FILL);
            }
        }
    };

    public InterstitialAd(final Activity activity, final String adUnitId) {
    }

    @Override
    public void setAdListener(final AdListener listener) {
        mListener = listener;
    }

    @Override
    public void loadAd(final AdRequest request) {
        mHandler.post(mNoFill);
    }

    @Override
    public void stopLoading() {
        mHandler.removeCallbacks(mNoFill);
    }

    /** Nothing is ever received, so there is nothing to show. */
    public void show() {
    }
}
