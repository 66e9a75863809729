/*
 * Singleton instrumentation factory that hands out a shared LoggerAdapter and returns null for the
 * profiler listener. It also holds a static publish subject of level-and-message pairs, exposed as
 * logStream, and a volatile enabled flag written by setEnabled.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.InstrumentationDelegatesFactory;
import com.dalmenix.sdk.Logger;
import com.dalmenix.sdk.listener.ProfilerEventListener;

public final class SdkInstrumentation
        implements InstrumentationDelegatesFactory {

    public static final SdkInstrumentation INSTANCE;
    public static final PublishSubject3<ValuePair<Logger.LogLevel, String>> logSubject;
    public static volatile boolean enabled;

    static {
        INSTANCE = new SdkInstrumentation();
        logSubject = new PublishSubject3<>();
        // logStream is declared below but assigned in this block, so it is set before getLogStream
        // can read it.
        logStream = logSubject.asObservable();
    }

    public static final Observable2<ValuePair<Logger.LogLevel, String>> logStream;

    public static Observable2<ValuePair<Logger.LogLevel, String>> getLogStream() {
        return logStream;
    }

    @Override
    public final Logger newLogger() {
        return LoggerAdapter.INSTANCE;
    }

    @Override
    public final ProfilerEventListener newProfilerEventListener() {
        return null;
    }

    public static void setEnabled(boolean enabled) {
        SdkInstrumentation.enabled = enabled;
    }
}
