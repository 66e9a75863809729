/*
 * Immutable pair of an integer index and a time in milliseconds.
 */
package unnamed;

public final class IndexedOffset {
   public final int index;
   public final long timeMillis;

    public IndexedOffset(int index, long timeMillis) {
        this.index = index;
        this.timeMillis = timeMillis;
    }

}
