/*
 * Counts taps on one view and runs the callback on the fifth tap inside a window timed from the
 * first tap, then starts counting afresh.
 */
package com.peldador.android.debug;

import android.os.SystemClock;
import android.view.View;

/**
 * Opens the diagnostics when the view is tapped five times within three seconds.
 */
public class DiagnosticTapRecognizer {
    private static final int TAPS = 5;
    private static final long WINDOW_MS = 3000L;

    private final Runnable onRecognized;
    private int taps;
    private long firstTapTime;

    public DiagnosticTapRecognizer(View view, Runnable onRecognized) {
        this.onRecognized = onRecognized;
        view.setOnClickListener(v -> onTap());
    }

    private void onTap() {
        long now = SystemClock.elapsedRealtime();
        // For example, taps at 0, 1000, 2000 and 3500 ms leave a count of 1, because the last tap
        // is over 3000 ms past the first and starts a new window.
        if (taps == 0 || now - firstTapTime > WINDOW_MS) {
            taps = 0;
            firstTapTime = now;
        }
        if (++taps == TAPS) {
            taps = 0;
            onRecognized.run();
        }
    }
}
