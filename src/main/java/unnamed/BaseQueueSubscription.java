package unnamed;

/**
 * Base of the fusion-only subscriptions that hand their items out through {@link #poll}: the
 * downstream pulls, nothing is ever offered into them.
 */
public abstract class BaseQueueSubscription<T> implements Filter2<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
