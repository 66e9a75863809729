/*
 * Maps any input to an Observable that emits TRUE and then FALSE.
 */
package unnamed;

public final class BooleanPairMapper<T, R> implements ThrowingFunction {
    public static final BooleanPairMapper INSTANCE = new BooleanPairMapper<>();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object o) {
        return Observable2.of(Boolean.TRUE, Boolean.FALSE);
    }
}
