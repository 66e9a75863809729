/*
 * Forwards structured log calls to java.util.logging through JulLogs. ERROR maps to FINE, WARNING
 * to FINER and every other severity to FINEST, and a message is written only when the logger
 * accepts that level.
 */
package com.belrorix.camerakit.internal;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class JulLoggerAdapter extends StructuredLogSink {
    public LogTarget logSink;

    @Override
    public final void write(LogSeverity logSeverity, String str) {
        LogTarget logTarget = this.logSink;
        Level level;
        switch (logSeverity) {
            case ERROR:
                level = Level.FINE;
                break;
            case WARNING:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        if (JulLogs.logger.isLoggable(level)) {
            JulLogs.log(logTarget, level, str);
        }
    }

    @Override
    public final void write(LogSeverity logSeverity, String str, Object... objArr) {
        LogTarget logTarget = this.logSink;
        Level level;
        switch (logSeverity) {
            case ERROR:
                level = Level.FINE;
                break;
            case WARNING:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        // The check comes before MessageFormat.format, so a filtered message is never formatted;
        // for example, a WARNING message is formatted only when FINER is loggable.
        if (JulLogs.logger.isLoggable(level)) {
            JulLogs.log(logTarget, level, MessageFormat.format(str, objArr));
        }
    }
}
