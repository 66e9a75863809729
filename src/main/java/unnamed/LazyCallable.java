/*
 * Supplier that builds a new ReplayBuffer2 on each call, so no two callers share a buffer.
 */
package unnamed;

public final class LazyCallable implements ResultCall<Object> {
    @Override
    public final Observer6<Object> call() {
        return new ReplayBuffer2<>();
    }
}
