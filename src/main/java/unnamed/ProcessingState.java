package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state of a processing run: how long it took and the errors it met.
 */
public class ProcessingState {
    public final Timing timing = new Timing();
    public final List<Throwable> errors = new CopyOnWriteArrayList<>();

    /** The time a run took, in milliseconds. */
    public static final class Timing {
        public volatile long elapsedMillis;
    }
}
