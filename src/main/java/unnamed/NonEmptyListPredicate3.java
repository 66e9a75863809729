/*
 * A Filter that accepts a List only when it has at least one element.
 */
package unnamed;

import java.util.List;

public final class NonEmptyListPredicate3<T> implements Filter {
    public static final NonEmptyListPredicate3 INSTANCE = new NonEmptyListPredicate3<>();

    @Override // unnamed.Filter
    public final boolean test(Object obj) {
        // A non-List argument throws ClassCastException, and a null argument throws
        // NullPointerException.
        return !((List) obj).isEmpty();
    }
}
