package unnamed;

/** A queue that a fused source and its consumer share. */
public interface FuseableQueue<T> extends FusionSource, Disposable {
    boolean offer(T value);

    /** The next value, or null when the queue is empty. */
    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
