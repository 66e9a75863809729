package unnamed;

/** A result that may hold data. */
public interface DataResult {
    /** The data, or null when the result holds none. */
    Object dataOrNull();
}
