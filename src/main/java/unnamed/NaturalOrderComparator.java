/*
 * Orders two objects by the first one's compareTo; a non-Comparable argument fails with
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ((Comparable) first).compareTo((Comparable) second);
    }
}
