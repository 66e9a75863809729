package unnamed;

// Supplies a value of the given type.
public interface Provider2<T> {

    /**
     * Returns the supplied value; the interface sets no rule on caching or null.
     */
    T get();

}
