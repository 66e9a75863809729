/*
 * Chooses an operator from a Pair2. A true second element gives IdentityOperator2.INSTANCE and
 * false gives the pair's first element; both casts run before the choice is made.
 */
package unnamed;

public final class PairSelector2<T, R> implements ThrowingFunction {
    public static final PairSelector2 instance = new PairSelector2<>();

    @Override
    public final Object apply(Object o) {
        Pair2 pair2 = (Pair2) o;
        ResultTransformer3 first = (ResultTransformer3) pair2.first;
        return ((Boolean) pair2.second).booleanValue() ? IdentityOperator2.INSTANCE : first;
    }
}
