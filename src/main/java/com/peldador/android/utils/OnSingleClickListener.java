package com.peldador.android.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores the taps that follow an accepted one within a second, so a
 * double tap doesn't run the action twice.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 1000L;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSingleClick();
    }

    public abstract void onSingleClick();

    /** Lets the next tap through at once, e.g. after the dialog that the last one opened closed. */
    public void reset() {
        lastClickTime = 0;
    }
}
