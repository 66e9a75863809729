/*
 * Forwards each SDK log message, paired with its level as a Pair2, onto SdkInstrumentation's
 * shared log subject for its subscribers.
 */
package unnamed;

import com.dalmenix.sdk.Logger;

public final class LoggerAdapter implements Logger {
    public static final LoggerAdapter INSTANCE = new LoggerAdapter();

    @Override // com.dalmenix.sdk.Logger
    public final void printMessage(Logger.LogLevel logLevel, String str) {
        SdkInstrumentation instrumentation = SdkInstrumentation.INSTANCE;
        SdkInstrumentation.logSubject.onNext(new Pair2(logLevel, str));
        SdkInstrumentation instrumentation2 = SdkInstrumentation.INSTANCE;
    }
}
