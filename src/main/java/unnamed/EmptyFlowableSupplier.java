/*
 * Stateless function that ignores its input and returns an observable of the single shared empty
 * holder value.
 */
package unnamed;

public final class EmptyFlowableSupplier<T, R> implements Function {
    public static final EmptyFlowableSupplier INSTANCE = new EmptyFlowableSupplier<>();

    @Override
    public final Object apply(Object obj) {
        return Observable2.just(EmptyHolder3.instance);
    }
}
