/*
 * Adapts a one-argument function into a filter by unboxing its result, which must be a non-null
 * Boolean.
 */
package unnamed;

public final class BooleanFunctionPredicate implements Filter {
    public final ResultFunction function;

    @Override
    public final boolean test(Object value) {
        return (Boolean) this.function.apply(value);
    }

    public BooleanFunctionPredicate(ResultFunction function) {
        this.function = function;
    }
}
