/*
 * Filter that passes only non-empty lists; the input is cast to List, so other types fail the
 * cast.
 */
package unnamed;

import java.util.List;

public final class NonEmptyListPredicate2<T> implements Filter {
    public static final NonEmptyListPredicate2 instance = new NonEmptyListPredicate2<>();

    @Override
    public final boolean test(Object obj) {
        List list = (List) obj;
        return !list.isEmpty();
    }
}
