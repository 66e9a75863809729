/*
 * Stateless filter that passes only non-empty lists; a non-list throws ClassCastException and null
 * throws NullPointerException.
 */
package unnamed;

import java.util.List;

public final class NonEmptyListPredicate<T> implements Filter {
    @Override
    public final boolean test(Object t) {
        List list = (List) t;
        return !list.isEmpty();
    }

    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate<>();
}
