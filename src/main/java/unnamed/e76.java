package unnamed;

import java.util.logging.Level;

public final class e76 {
    private e76() {
    }

    /** The java.util.logging level that a channel log level is written at. */
    public static Level a(p16 level) {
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
