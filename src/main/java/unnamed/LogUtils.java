/*
 * Writes to the Android log, filtered by the static logLevel. Debug logs only at level 0, info up
 * to 1, warn up to 2 and error up to 3, so a value of 4 or more silences all of them.
 * withStackTrace builds a message with an indented stack trace attached. If the cause chain holds
 * an UnknownHostException, it attaches a short no-network note instead.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public abstract class LogUtils {

    // Logging Level
    public static int logLevel = 0;

    public static void debug(String tag, String msg) {
        if (logLevel == 0) { Log.d(tag, msg); }
    }
    public static void info(String tag, String msg) {
        if (logLevel <= 1) { Log.i(tag, msg); }
    }
    public static void warn(String tag, String msg) {
        if (logLevel <= 2) { Log.w(tag, msg); }
    }
    /** Logs a warning made from {@code format} and {@code args}. */
    public static void warn(String format, Object... args) {
        // Locale.US keeps number formatting independent of the device locale, and the tag is
        // always "LogUtils". A call with exactly two String arguments resolves to warn(tag, msg),
        // not to this overload.
        warn("LogUtils", String.format(java.util.Locale.US, format, args));
    }
    public static void error(String tag, String msg) {
        if (logLevel <= 3) { Log.e(tag, msg); }
    }

    // Appends the indented stack trace of tr to msg; a missing network gives a short note instead.
    public static String withStackTrace(String msg, Throwable tr) {
        String trace = null;
        if (tr != null) {
            boolean isUnknowHost = false;
            Throwable throwable = tr;
            // Walks the whole cause chain, so an UnknownHostException wrapped at any depth still
            // gives the short note.
            while (throwable != null) {
                if (throwable instanceof UnknownHostException) {
                    isUnknowHost = true;
                    break;
                }
                throwable = throwable.getCause();
            }
            if (isUnknowHost) {
                trace = "UnknownHostException (no network)";
            } else {
                // Trimming drops the trailing newline of the trace, and tabs become four spaces so
                // the indentation below stays even.
                trace = Log.getStackTraceString(tr).trim().replace("\t", "    ");
            }
        }
        // A null tr returns msg unchanged. Otherwise every trace line is indented two spaces and a
        // newline is added at the end. For example, "fail" with trace "E\nat x" gives "fail\n  E\n
        // at x\n".
        return TextUtils.isEmpty(trace)
                ? msg
                : msg + "\n  " + trace.replace("\n", "\n  ") + '\n';
    }
}
