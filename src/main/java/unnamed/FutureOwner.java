package unnamed;

/**
 * A future whose value, state (its listeners) and waiting threads are set through field updaters.
 */
public abstract class FutureOwner<V> {
    public volatile Object value;
    public volatile TaskHandle state;
    public volatile WaiterNode waiter;
}
