/*
 * Adapts a ResultFunction to ThrowingFunction by passing each apply call straight through.
 */
package unnamed;

public final class FunctionAdapter4 implements ThrowingFunction {
    public final ResultFunction function;

    public FunctionAdapter4(ResultFunction function) {
        super();
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        return function.apply(o);
    }
}
