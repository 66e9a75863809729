/*
 * Predicate that holds for any list that is not empty, shared through the INSTANCE singleton.
 */
package unnamed;

import java.util.List;

public final class NonEmptyPredicate<T> implements ElementPredicate {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate<>();

    @Override
    public final boolean a(Object list) {
        return !((List) list).isEmpty();
    }
}
