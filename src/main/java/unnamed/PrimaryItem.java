package unnamed;

/** An item of the first table of a sparse table. */
public final class PrimaryItem {
}
