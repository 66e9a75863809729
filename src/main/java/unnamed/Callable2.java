package unnamed;

/** A source whose single value, or null for none, can be read at assembly time. */
public interface Callable2<T> {
    T call();
}
