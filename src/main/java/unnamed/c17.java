package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The link between a shared connection ({@link d17}) and one of its observers; it holds the
 * connection it joined, and disposing it leaves that connection.
 */
public final class c17<T> extends AtomicReference<Object> implements am6 {
    public final el6<? super T> a;

    public c17(el6<? super T> downstream) {
        this.a = downstream;
    }

    @Override
    public void f() {
        Object connection = getAndSet(this);
        if (connection != null && connection != this) {
            ((d17<T>) connection).a(this);
        }
    }

    @Override
    public boolean g() {
        return get() == this;
    }
}
