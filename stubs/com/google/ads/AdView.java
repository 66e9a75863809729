/*
 * Stand-in for the legacy AdMob SDK's com.google.ads.AdView, which no registry serves (play-services-ads-lite keeps only AdRequest and
 * AdSize of that package). Only the members the rentavik SDK calls; no ad is ever served: a
 * load ends in onFailedToReceiveAd with NO_FILL.
 */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

    private AdListener mListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mNoFill = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onFailedToReceiveAd(AdView.this, AdRequest.ErrorCode.NO_FILL);
            }
        }
    };

    public AdView(final Activity activity, final AdSize adSize, final String adUnitId) {
        super(activity);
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

    public void destroy() {
        stopLoading();
        mListener = null;
    }
}
