package unnamed;

/**
 * The entries of an immutable map, keys and values stored alternately in one array: the key of
 * entry i at 2i + {@link #offset}, its value in the other slot of the pair.
 */
public class ImmutableEntrySet {
    public final Object[] entries;
    public final int offset;
    public final int size;

    public ImmutableEntrySet(Object[] entries, int offset, int size) {
        this.entries = entries;
        this.offset = offset;
        this.size = size;
    }

    public static int sizeOf(ImmutableEntrySet set) {
        return set.size;
    }

    public static Object[] entriesOf(ImmutableEntrySet set) {
        return set.entries;
    }

    public static int offsetOf(ImmutableEntrySet set) {
        return set.offset;
    }
}
