package unnamed;

/** An item of the third and fifth tables of a sparse table. */
public final class TertiaryItem {
}
