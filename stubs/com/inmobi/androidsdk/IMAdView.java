/*
 * Stand-in for the InMobi SDK's IMAdView, which no registry serves. Only the members the rentavik SDK
 * calls; no ad is ever served: every load ends in a NO_FILL failure.
 */
package com.inmobi.androidsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class IMAdView extends RelativeLayout {

    public enum AnimationType { ANIMATION_OFF, ROTATE_HORIZONTAL_AXIS, ANIMATION_ALPHA, ROTATE_VERTICAL_AXIS }

    private IMAdListener mListener;

    public IMAdView(final Activity activity, final int adUnit, final String appId) {
        super(activity);
    }

    public void setAnimationType(final AnimationType type) {
    }

    public void setIMAdListener(final IMAdListener listener) {
        mListener = listener;
    }

    public void setRefreshInterval(final int interval) {
    }

    /** No ad is served: the listener hears NO_FILL. */
    public void loadNewAd(final IMAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onAdRequestFailed(IMAdView.this, IMAdRequest.ErrorCode.NO_FILL);
                }
            }
        });
    }
}
