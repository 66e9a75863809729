/*
 * Adapts a ResultFunction to ThrowingFunction by forwarding each apply call and its result
 * unchanged.
 */
package unnamed;

public final class FunctionWrapper implements ThrowingFunction {
    public final ResultFunction function;

    public final Object apply(Object value) {
        return this.function.apply(value);
    }

    public FunctionWrapper(ResultFunction function) {
        this.function = function;
    }
}
