package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A clock: the current time in a given unit. The other names read the same clock.
 */
public interface TimeConverter {

    long getDuration(TimeUnit unit);

    default long now(TimeUnit unit) {
        return getDuration(unit);
    }

    default long currentTime(TimeUnit unit) {
        return getDuration(unit);
    }

    default long getMillis(TimeUnit unit) {
        return getDuration(unit);
    }

    default long a(TimeUnit unit) {
        return getDuration(unit);
    }
}
