/*
 * Shared predicate that accepts non-empty lists and rejects empty ones; a non-List argument throws
 * ClassCastException.
 */
package unnamed;

import java.util.List;

public final class EmptyListPredicate<T> implements ElementPredicate {
    public static final EmptyListPredicate INSTANCE = new EmptyListPredicate<>();

    @Override
    public final boolean a(Object o) {
        return !((List) o).isEmpty();
    }
}
