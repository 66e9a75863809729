/*
 * Adapts a ResultFunction to ThrowingFunction by passing each input to it and returning its result
 * unchanged.
 */
package unnamed;

public final class FunctionMapper implements ThrowingFunction {
    public final ResultFunction function;

    public FunctionMapper(ResultFunction resultFunction) {
        this.function = resultFunction;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.apply(obj);
    }
}
