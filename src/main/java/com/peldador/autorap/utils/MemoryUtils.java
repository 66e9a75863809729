package com.peldador.autorap.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.peldador.android.logging.EventLogger2;

/**
 * Watches the device's free memory as screens start.
 */
public final class MemoryUtils {
    private MemoryUtils() {
    }

    /** Logs a "low_memory" event, with the free and threshold bytes, when the system is low on memory. */
    public static void checkMemory(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        if (info.lowMemory) {
            EventLogger2.getInstance().logEvent("low_memory", activity.getClass().getSimpleName(),
                    info.availMem, info.threshold);
        }
    }
}
