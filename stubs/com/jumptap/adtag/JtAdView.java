/*
 * Stand-in for the Jumptap SDK's JtAdView, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: a load ends in onNoAdFound.
 */
package com.jumptap.adtag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.jumptap.adtag.utils.JtException;

public class JtAdView extends FrameLayout {

    /** Read by the rentavik adaptor through reflection; a load starts only while it is set. */
    private boolean isWindowVisible;

    private JtAdViewListener mListener;

    public JtAdView(final Context context, final JtAdWidgetSettings settings) throws JtException {
        super(context);
    }

    public void setAdViewListener(final JtAdViewListener listener) {
        mListener = listener;
    }

    /** Called by the rentavik adaptor through reflection. No ad is served: onNoAdFound follows. */
    private void loadUrlIfVisible() {
        if (isWindowVisible) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onNoAdFound(JtAdView.this, 0);
                    }
                }
            });
        }
    }
}
