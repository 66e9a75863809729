package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** One observer of a buffering subject, with its place in the buffer; the count serialises its
 * drains. */
public final class ReplayDisposable<T> extends AtomicInteger implements Disposable {
    public final Observer3<? super T> downstream;
    public final BufferingSubject<T> parent;
    public RingBufferNode<T> node;
    public int offset;
    public long index;
    public volatile boolean disposed;

    public ReplayDisposable(Observer3<? super T> downstream, BufferingSubject<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
        this.node = parent.head;
    }

    @Override
    public final void dispose() {
        disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
