/*
 * Sets up display timing state from a context. It looks up the window manager through the
 * application context and, only when one is found, a display change listener and the shared
 * FrameRateHelper. The counters and times are public mutable fields with no logic here, and the
 * constructor seeds only the last frame and release times.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.WindowManager;

public final class DisplayFrameTimer {

    public final DisplayChangeListener displayListener;

    public final FrameRateHelper frameRateHelper;
    public final WindowManager windowManager;

    public boolean started;
    public long defaultRefresh;
    public long vsyncOffset;
    public long lastFrameTime;
    public long lastReleaseTime;
    public long frameCount;
    public long vsyncCount;
    public long lastDisplayRefresh;
    public long droppedCount;

    public DisplayFrameTimer(Context context) {
        if (context != null) {
            context = context.getApplicationContext();
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        } else {
            windowManager = null;
        }

        if (windowManager != null) {

            // DisplayManager exists only from API level 17, so on older versions displayListener
            // stays null.
            displayListener = SearchUtil.SDK_VERSION >= 17 ? createDisplayListener(context) : null;
            frameRateHelper = FrameRateHelper.getInstance();
        } else {
            frameRateHelper = null;
            displayListener = null;
        }
        // Both times start out unset.
        lastFrameTime = -9223372036854775807L;
        lastReleaseTime = -9223372036854775807L;
    }

    public final DisplayChangeListener createDisplayListener(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // Returns null when the display service is unavailable, so displayListener can be null
        // even on API 17 or later.
        return displayManager == null ? null : new DisplayChangeListener(this, displayManager);
    }
}
