package unnamed;

/** Holds the position an extractor asks the next read to start from. */
public final class PositionHolder {
    public long a;
}
