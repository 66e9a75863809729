package unnamed;

/** A value that a type filter selects. */
public interface FilterTarget {
}
