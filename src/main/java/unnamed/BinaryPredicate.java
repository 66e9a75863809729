/*
 * Adapts a two-argument function into a pair predicate by unboxing its result, so the function
 * must return a non-null Boolean or test throws.
 */
package unnamed;

public final class BinaryPredicate implements PairPredicate {
    public final BiResultFunction function;

    @Override
    public final boolean test(Object first, Object second) {
        return (Boolean) this.function.invoke(first, second);
    }

    public BinaryPredicate(BiResultFunction function) {
        this.function = function;
    }
}
