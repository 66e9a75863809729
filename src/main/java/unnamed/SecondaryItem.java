package unnamed;

/** An item of the second and fourth tables of a sparse table. */
public final class SecondaryItem {
}
