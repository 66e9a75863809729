/*
 * Logs an Android warning under tag, with prefix placed directly before message.
 */
package com.belrorix.camerakit.internal;

import android.util.Log;

public abstract class LogUtils {
    public static void logWarning(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}
