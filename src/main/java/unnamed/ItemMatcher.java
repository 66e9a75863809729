package unnamed;

/**
 * Lookup contract: find an entry's index, or test whether the entry is present.
 */
public interface ItemMatcher<T> {

    int indexOf(T entry);

    boolean contains(T entry);
}
