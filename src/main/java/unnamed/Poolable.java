package unnamed;

/**
 * An object of a pool that knows its index and goes back to the pool when recycled (PooledObject).
 */
public interface Poolable {
    void recycle();

    int getIndex();
}
