package unnamed;

/** Parses messages of one type. */
public interface Parser2<T> extends Parser<T> {
}
