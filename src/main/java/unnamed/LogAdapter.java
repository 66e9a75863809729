/*
 * Channel logger that converts a gRPC channel log level to a java.util.logging level and hands the
 * message, with the logger id, to ChannelLogWriter.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class LogAdapter extends ChannelLogger {
   public InternalLogId logger;

    @Override
    public final void a(GrpcChannelLogLevel logLevel, String message) {
        InternalLogId nti = this.logger;
        Level julLevel = ChannelLogLevels.a(logLevel);
        // The level check against ChannelLogWriter.a_3 comes first, so a disabled level writes
        // nothing.
        if (ChannelLogWriter.a_3.isLoggable(julLevel)) {
            ChannelLogWriter.a(nti, julLevel, message);
        }
    }

    @Override
    public final void a(GrpcChannelLogLevel logLevel, String message, Object... args) {
        InternalLogId nti = this.logger;
        Level julLevel = ChannelLogLevels.a(logLevel);
        if (ChannelLogWriter.a_3.isLoggable(julLevel)) {
            // Formatting runs only after the level check passes, so disabled levels skip it; for
            // example "retry {0}" with argument 3 becomes "retry 3".
            ChannelLogWriter.a(nti, julLevel, MessageFormat.format(message, args));
        }
    }
}
