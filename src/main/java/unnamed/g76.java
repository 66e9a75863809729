/*
 * Logs a message prefixed by the bracketed log id, building the record only when the level is
 * enabled.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Writes channel log lines. */
public final class g76 {
    public static final Logger a_3 = Logger.getLogger(g76.class.getName());

    private g76() {
    }

    public static void a(e36 logId, Level level, String message) {
        if (a_3.isLoggable(level)) {
            LogRecord record = new LogRecord(level, "[" + logId + "] " + message);
            // Records go out under this class's logger name.
            record.setLoggerName(a_3.getName());
            a_3.log(record);
        }
    }
}
