package unnamed;

import android.os.Trace;
import android.util.Log;

/**
 * Marks sections of work in the system trace and writes trace log lines. Used as an object:
 * {@link #INSTANCE} and {@link #instance} are the one instance.
 */
public final class Tracer {
    public static final Tracer INSTANCE = new Tracer();
    public static final Tracer instance = INSTANCE;

    private Tracer() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection(String name) {
        Trace.endSection();
    }

    /** Writes {@code message} to the log at {@code level} under the tag {@code traceId}. */
    public static void logOnly(Object traceId, int level, String message) {
        Log.println(level, String.valueOf(traceId), message);
    }
}
