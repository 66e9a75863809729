/*
 * Treats two LensInfo2 values as the same key when both their id fields and their getSource()
 * results are equal.
 */
package unnamed;

public final class KeyPairEquality<T1, T2> implements PairPredicate {
    public static final KeyPairEquality INSTANCE = new KeyPairEquality<>();

    @Override
    public final boolean test(Object first, Object second) {
        LensInfo2 oldKey = (LensInfo2) first;
        LensInfo2 newKey = (LensInfo2) second;
        return Preconditions.areEqual(oldKey.id, newKey.id) && Preconditions.areEqual(oldKey.getSource(), newKey.getSource());
    }
}
