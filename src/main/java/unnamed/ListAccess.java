package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Element access on lists.
 */
public final class ListAccess {
    private ListAccess() {
    }

    /** The first element of {@code list}; fails on an empty list. */
    public static <T> T firstOf(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
