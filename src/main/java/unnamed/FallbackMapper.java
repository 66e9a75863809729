/*
 * Returns the stored fallback for ReadyState inputs; any other input, null included, gives
 * Preconditions2.a(EmptyObservable2.EMPTY).
 */
package unnamed;

public final class FallbackMapper<T, R> implements ThrowingFunction {
    public final Observable2 fallback;

    @Override
    public final Object apply(Object parent) {
        return parent instanceof ReadyState ? fallback : Preconditions2.a(EmptyObservable2.EMPTY);
    }

    public FallbackMapper(Observable2 zk) {
        this.fallback = zk;
    }
}
