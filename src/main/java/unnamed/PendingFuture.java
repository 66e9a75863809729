package unnamed;

/**
 * A future whose value, listeners and waiting threads are guarded by its own lock.
 */
public abstract class PendingFuture<V> {
    public volatile Object value;
    public volatile TaskHandle listeners;
    public volatile WaiterNode waiters;
}
