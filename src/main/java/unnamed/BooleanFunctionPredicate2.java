/*
 * Adapts a function into a filter by unboxing its result as a Boolean; a non-Boolean result fails
 * the cast.
 */
package unnamed;

public final class BooleanFunctionPredicate2 implements Filter {

    public final ResultFunction function;

    @Override
    public final boolean test(final Object t) {
        return (Boolean) function.apply(t);
    }

    public BooleanFunctionPredicate2(final ResultFunction function) {
        this.function = function;
    }
}
