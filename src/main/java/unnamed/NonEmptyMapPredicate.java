/*
 * Shared filter that passes a Map only when it holds at least one entry.
 */
package unnamed;

import java.util.Map;

public final class NonEmptyMapPredicate<T> implements Filter {

    public static final NonEmptyMapPredicate INSTANCE
            = new NonEmptyMapPredicate<>();

    @Override
    public final boolean test(final Object it) {
        return !((Map) it).isEmpty();
    }
}
