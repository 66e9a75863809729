/*
 * Comparator that casts both arguments to String and orders them with String.compareTo.
 */
package unnamed;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((String) obj).compareTo((String)obj2);
    }
}
