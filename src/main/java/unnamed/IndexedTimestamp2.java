/*
 * Pairs an integer index with a long timestamp in two final fields.
 */
package unnamed;

public class IndexedTimestamp2 {
    public final int index;
    public final long timestamp;

    public IndexedTimestamp2(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
