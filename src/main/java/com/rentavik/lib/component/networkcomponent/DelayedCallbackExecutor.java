package com.rentavik.lib.component.networkcomponent;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a callback on the UI thread after a fixed delay.
 */
public class DelayedCallbackExecutor {

    private final long mDelayMillis;

    public DelayedCallbackExecutor(final long delayMillis) {
        mDelayMillis = delayMillis;
    }

    public void execute(final Runnable callback) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, mDelayMillis);
    }
}
