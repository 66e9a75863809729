package unnamed;

/**
 * A source of the items that share one key {@link #a}, as a group-by operator hands it on.
 */
public abstract class GroupedObservable<K, V> implements ObservableItemSource<V> {
    public final K a;

    public GroupedObservable(K key) {
        this.a = key;
    }
}
