/*
 * Mutable record of timing values, counters, flags and three object slots, compared and hashed
 * over all thirteen instance fields. equals accepts only the exact DataSnapshot class, and
 * hashCode reads the same fields, so equal snapshots hash alike.
 */
package unnamed;

public final class DataSnapshot {
    /**
     * Shared sentinel that every new snapshot starts with as its tag, so tag begins non-null.
     */
    public static final Object EMPTY_TAG = new Object();
    public long offsetMillis;
    public long lengthMillis;
    public int count;
    public int limit;
    public boolean closed;
    public boolean ready;
    public long stampMillis;
    public boolean paused;
    public Object first;
    public Object second;
    public long startTime;
    public long endTime;
    public Object tag = DataSnapshot.EMPTY_TAG;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result = false;
            // Compares getClass rather than using instanceof; the class is final, so only another
            // DataSnapshot can match either way.
            if (other != null && DataSnapshot.class.equals(other.getClass())) {
                DataSnapshot snapshot = (DataSnapshot) other;
                if (ArrayBinarySearch.equal(this.tag, snapshot.tag) && ArrayBinarySearch.equal(this.first, snapshot.first)
                        && ArrayBinarySearch.equal(this.second, snapshot.second) && this.startTime == snapshot.startTime
                        && this.endTime == snapshot.endTime && this.paused == snapshot.paused && this.closed == snapshot.closed
                        && this.ready == snapshot.ready && this.offsetMillis == snapshot.offsetMillis
                        && this.lengthMillis == snapshot.lengthMillis && this.count == snapshot.count
                        && this.limit == snapshot.limit && this.stampMillis == snapshot.stampMillis) {
                    result = true;
                }
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Seeded with 7 * 31 = 217. tag is dereferenced without a null check, while first and
        // second count as 0 when null.
        int result = ((this.tag.hashCode() + 217) * 31 + (this.first == null ? 0 : this.first.hashCode())) * 31
                + (this.second == null ? 0 : this.second.hashCode());
        // Each long is folded as (int)(x ^ x >>> 32), so startTime = 1L << 32 gives (int)
        // 0x100000001 = 1. Each boolean counts as 1 or 0.
        result = ((((((result * 31 + (int) (this.startTime ^ this.startTime >>> 32)) * 31
                + (int) (this.endTime ^ this.endTime >>> 32)) * 31 + (this.paused ? 1 : 0)) * 31
                + (this.closed ? 1 : 0)) * 31 + (this.ready ? 1 : 0)) * 31
                + (int) (this.offsetMillis ^ this.offsetMillis >>> 32)) * 31;
        long length = this.lengthMillis;
        result = ((result + (int) (length ^ length >>> 32)) * 31 + this.count) * 31 + this.limit;
        long stamp = this.stampMillis;
        return result * 31 + (int) (stamp ^ stamp >>> 32);
    }
}
