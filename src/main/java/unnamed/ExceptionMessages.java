package unnamed;

import java.util.concurrent.TimeUnit;

/** Texts of the errors the operators signal. */
public final class ExceptionMessages {
    private ExceptionMessages() {
    }

    /** The message of the TimeoutException a timed-out source ends with (as TimeoutMainObserver words it). */
    public static String timeoutMessage(long timeout, TimeUnit unit) {
        return "The source did not signal an event for " + timeout + " " + unit.toString().toLowerCase()
                + " and has been terminated.";
    }
}
