package unnamed;

/**
 * A subscriber that may refuse an item: tryOnNext returns false when the item was not taken, so
 * that the upstream need not count it as delivered.
 */
public interface ConditionalSubscriber<T> extends Subscriber<T> {
    boolean tryOnNext(T t);
}
