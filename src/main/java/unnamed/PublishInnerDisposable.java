package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The link between a shared connection ({@link PublishConnection}) and one of its observers; it holds the
 * connection it joined, and disposing it leaves that connection.
 */
public final class PublishInnerDisposable<T> extends AtomicReference<Object> implements DisposableResource {
    public final SourceObserver<? super T> a;

    public PublishInnerDisposable(SourceObserver<? super T> downstream) {
        this.a = downstream;
    }

    @Override
    public void f() {
        Object connection = getAndSet(this);
        if (connection != null && connection != this) {
            ((PublishConnection<T>) connection).a(this);
        }
    }

    @Override
    public boolean g() {
        return get() == this;
    }
}
