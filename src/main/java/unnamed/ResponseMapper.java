/*
 * Ignores its input and returns Observable2.just(UnitValue.INSTANCE) on every call.
 */
package unnamed;

public final class ResponseMapper<T, R> implements ThrowingFunction {
    public final OuterRef source;

    @Override
    public final Object apply(Object obj) {
        return Observable2.just(UnitValue.INSTANCE);
    }

    public ResponseMapper(OuterRef outerRef) {
        this.source = outerRef;
    }
}
