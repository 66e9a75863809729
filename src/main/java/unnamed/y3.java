package unnamed;

/** Finds where a target time lies around the current position of an input, for a binary search seek. */
public interface y3 {
    x3 a(c4 input, long targetTimestamp);
}
