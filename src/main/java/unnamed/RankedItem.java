/*
 * Pairs a TextStyle2 value with an int rank; items sort by rank in ascending order.
 */
package unnamed;

public final class RankedItem implements Comparable {
    public final int rank;
    public final TextStyle2 value;

    @Override
    public final int compareTo(Object any) {
        RankedItem other = (RankedItem) any;
        // Difference of the ranks: rank 3 compared with rank 5 gives -2, so 3 sorts first; an
        // argument that is not a RankedItem throws ClassCastException.
        return this.rank - other.rank;
    }

    public RankedItem(int i, TextStyle2 tag) {
        this.rank = i;
        this.value = tag;
    }

}
