/*
 * Stateless filter that passes only non-empty lists. A non-List input throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class EmptyListPredicate2<T> implements Filter {
    public static final EmptyListPredicate2 INSTANCE = new EmptyListPredicate2();

    @Override
    public final boolean test(Object obj) {
        return !((List) obj).isEmpty();
    }
}
