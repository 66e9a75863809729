/*
 * Stand-in for the Greystripe SDK's GSFullscreenAd, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: every load ends in the failure callback.
 */
package com.greystripe.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GSFullscreenAd implements GSAd {

    private final List<GSAdListener> mListeners = new ArrayList<GSAdListener>();

    public GSFullscreenAd(final Context context, final String appId) {
    }

    @Override
    public void addListener(final GSAdListener listener) {
        mListeners.add(listener);
    }

    /** No ad is served: every listener hears NO_AD. */
    public void fetch() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (final GSAdListener listener : new ArrayList<GSAdListener>(mListeners)) {
                    listener.onFailedToFetchAd(GSFullscreenAd.this, GSAdErrorCode.NO_AD);
                }
            }
        });
    }

    /** Nothing is ever fetched, so there is nothing to display. */
    public void display() {
    }
}
