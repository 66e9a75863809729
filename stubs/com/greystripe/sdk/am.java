/*
 * Stand-in for the Greystripe SDK's banner view base class (named "am" in that SDK), which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: every load ends in the failure callback.
 */
package com.greystripe.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class am extends FrameLayout implements GSAd {

    private final List<GSAdListener> mListeners = new ArrayList<GSAdListener>();

    protected am(final Context context, final String appId) {
        super(context);
    }

    @Override
    public void addListener(final GSAdListener listener) {
        mListeners.add(listener);
    }

    /** No ad is served: every listener hears NO_AD. */
    public void refresh() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (final GSAdListener listener : new ArrayList<GSAdListener>(mListeners)) {
                    listener.onFailedToFetchAd(am.this, GSAdErrorCode.NO_AD);
                }
            }
        });
    }
}
