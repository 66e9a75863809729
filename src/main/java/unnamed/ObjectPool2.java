package unnamed;

/** A pool that lends out an object and takes it back. */
public interface ObjectPool2<T> {
    /** Borrows an object from the pool. */
    T getObject();

    /** Gives a borrowed object back; returns null, to be stored in place of the reference. */
    T returnObject(Object object);
}
