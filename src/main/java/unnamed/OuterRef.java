package unnamed;

/** The enclosing object that a mapping function was made in. */
public interface OuterRef {
}
