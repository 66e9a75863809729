package unnamed;

/**
 * The start or the end of a range.
 */
public enum Boundary {
    START,
    END
}
