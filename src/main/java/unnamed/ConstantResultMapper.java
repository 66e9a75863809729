/*
 * Ignores its input and maps every value to an observable of only the shared SignalEvent instance.
 */
package unnamed;

public final class ConstantResultMapper<T, R> implements ThrowingFunction {
    public static final ConstantResultMapper INSTANCE = new ConstantResultMapper<>();

    @Override
    public final Object apply(Object value) {
        return Observable2.just(SignalEvent.INSTANCE);
    }
}
