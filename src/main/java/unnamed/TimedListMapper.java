package unnamed;

import java.util.List;

/**
 * Wraps each incoming list in a TimedList with the timestamp fixed at construction.
 */
public final class TimedListMapper<T, R> implements ThrowingFunction {
    public final long timestamp;

    @Override
    public final Object apply(Object rawList) {
        List list = (List) rawList;
        return new TimedList(this.timestamp, list);
    }

    public TimedListMapper(long timestamp) {
        this.timestamp = timestamp;
    }
}
