package unnamed;

/** An upstream that hands over its queue, and can be disposed. */
public interface FusedQueueDisposable<T> extends FusedQueue<T>, Disposable {
}
