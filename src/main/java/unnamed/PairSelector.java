/*
 * Returns HiddenValue.INSTANCE when the pair's Boolean second is true and the pair's first
 * otherwise; a null second throws.
 */
package unnamed;

public final class PairSelector<T, R> implements ThrowingFunction {
    public static final PairSelector INSTANCE = new PairSelector<>();

    @Override
    public final Object apply(Object obj) {
        Pair2 pair = (Pair2) obj;
        Object first = pair.first;
        boolean hidden = ((Boolean) pair.second).booleanValue();
        return hidden ? HiddenValue.INSTANCE : first;
    }
}
