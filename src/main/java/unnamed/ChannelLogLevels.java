package unnamed;

import java.util.logging.Level;

public final class ChannelLogLevels {
    private ChannelLogLevels() {
    }

    /** The java.util.logging level that a channel log level is written at. */
    public static Level a(GrpcChannelLogLevel level) {
        switch (level) {
            case ERROR:
            case WARNING:
                return Level.FINE;
            case INFO:
                return Level.FINER;
            default:
                return Level.FINEST;
        }
    }
}
