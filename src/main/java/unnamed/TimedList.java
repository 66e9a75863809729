/*
 * Value pair of a timestamp and a list, equal only when both match; the lists are compared with
 * NullSafeEquals, so two null lists count as equal.
 */
package unnamed;

import java.util.List;

/** A list with the time it was taken at. */
public final class TimedList {
    public final long timestamp;
    public final List list;

    public TimedList(long timestamp, List list) {
        this.timestamp = timestamp;
        this.list = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedList)) {
            return false;
        }
        TimedList that = (TimedList) other;
        return timestamp == that.timestamp && NullSafeEquals.a(list, that.list);
    }

    @Override
    public int hashCode() {
        // Hash is the timestamp's hash times 31 plus the list's hash, or 0 for a null list; for
        // example timestamp 2 with a null list gives 62.
        return Long.hashCode(timestamp) * 31 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "TimedList(timestamp=" + timestamp + ", list=" + list + ")";
    }
}
