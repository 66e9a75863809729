package unnamed;

/** Receives the items, the error or the completion of a stream. */
public interface Observer<T> extends Observer3<T> {
}
