/*
 * Writes channel log messages to a java.util.logging logger, prefixing each with its log id in
 * brackets, as in "[id] message".
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Writes channel log lines. */
public final class ChannelLogWriter {
    public static final Logger a_3 = Logger.getLogger(ChannelLogWriter.class.getName());

    private ChannelLogWriter() {
    }

    public static void a(InternalLogId logId, Level level, String message) {
        // The check skips building the message string when the level is filtered out.
        if (a_3.isLoggable(level)) {
            LogRecord record = new LogRecord(level, "[" + logId + "] " + message);
            // The record carries this logger's name, so handlers see it as logged by this class's
            // logger.
            record.setLoggerName(a_3.getName());
            a_3.log(record);
        }
    }
}
