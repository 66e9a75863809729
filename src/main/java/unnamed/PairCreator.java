/*
 * Stateless BiFunction that combines its two arguments into a new Pair2, keeping their order.
 */
package unnamed;

public final class PairCreator<T1, T2, R> implements BiFunction {
    public static final PairCreator INSTANCE = new PairCreator<>();

    @Override // unnamed.BiFunction
    public final Object apply(Object obj1, Object obj2) {
        return new Pair2(obj1, obj2);
    }
}
