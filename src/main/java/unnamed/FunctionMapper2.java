/*
 * Adapts a ResultFunction to the ThrowingFunction interface by forwarding each apply call to the
 * wrapped mapper unchanged.
 */
package unnamed;

public final class FunctionMapper2<T, R> implements ThrowingFunction {
    public final ResultFunction mapper;

    public FunctionMapper2(ResultFunction resultFunction) {
        this.mapper = resultFunction;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object t) {
        return this.mapper.apply(t);
    }
}
