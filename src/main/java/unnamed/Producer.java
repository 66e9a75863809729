package unnamed;

/** Makes a value when invoked. */
public interface Producer<T> {
    T invoke();
}
