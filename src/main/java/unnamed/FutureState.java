package unnamed;

/**
 * The fields of a future that are set atomically: its value, its listeners and its waiting threads.
 */
public abstract class FutureState<V> {
    public volatile Object value;
    public volatile TaskHandle listeners;
    public volatile WaiterNode waiters;
}
