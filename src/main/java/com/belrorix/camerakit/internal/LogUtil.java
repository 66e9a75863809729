/*
 * Logs a warning under tag with value appended, e.g. "retries=" and 3 give "retries=3".
 */
package com.belrorix.camerakit.internal;

import android.util.Log;

public abstract class LogUtil {
    public static void logWarning(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
