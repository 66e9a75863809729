package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/** What a timed handle points at: its label for the log and the value the handle's task raises. */
public class TimedHandleTarget {
    public static final Logger logger = Logger.getLogger(TimedHandleTarget.class.getName());

    public String label;
    public final AtomicLong value = new AtomicLong();

    /** The value of {@code target}, changed atomically. */
    public static AtomicLong counterFor(TimedHandleTarget target) {
        return target.value;
    }
}
