package unnamed;

/** The cache a sparse table reads through. */
public final class TableCache {
}
