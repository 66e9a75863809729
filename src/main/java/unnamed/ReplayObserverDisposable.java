package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One observer's place in a replayed buffer: {@link #c} the index it reached, {@link #d} whether
 * it was disposed; the counter tracks pending drains.
 */
public final class ReplayObserverDisposable<T> extends AtomicInteger implements DisposableResource {
    public final SourceObserver<? super T> a;
    public Object c;
    public volatile boolean d;

    public ReplayObserverDisposable(SourceObserver<? super T> downstream) {
        this.a = downstream;
    }

    @Override
    public void f() {
        d = true;
    }

    @Override
    public boolean g() {
        return d;
    }
}
