package unnamed;

import java.util.logging.Logger;

public final class OkioUtils {
    public static final Logger a = Logger.getLogger("okio.Okio");

    private OkioUtils() {
    }

    /** Whether the error is the one Android throws from getsockname on a closed socket. */
    public static boolean a(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }
}
