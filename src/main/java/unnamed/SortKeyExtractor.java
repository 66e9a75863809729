package unnamed;

/** Gives an object its sort key. */
public interface SortKeyExtractor {
    int a(Object value);
}
