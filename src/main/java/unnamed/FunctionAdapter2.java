/*
 * Lets a ResultFunction act as a ThrowingFunction by passing each apply call through unchanged.
 */
package unnamed;

public final class FunctionAdapter2 implements ThrowingFunction {
    public final ResultFunction function;

    public FunctionAdapter2(ResultFunction function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        return function.apply(t);
    }
}
