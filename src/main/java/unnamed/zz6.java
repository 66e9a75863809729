package unnamed;

/**
 * A source of the items that share one key {@link #a}, as a group-by operator hands it on.
 */
public abstract class zz6<K, V> implements cl6<V> {
    public final K a;

    public zz6(K key) {
        this.a = key;
    }
}
