/*
 * Relays one upstream to the PublishDisposable observers kept in the inherited array reference.
 * Removals swap in a smaller copy by compare-and-set, each item goes to the current snapshot, and
 * an error or completion swaps in the terminal array b and signals every observer that was in it.
 * e holds the upstream once, with the instance itself marking it finished; d names the current
 * connection and is cleared on dispose.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** A connection of a published source: the observers it relays to, and its upstream. */
public final class PublishObserver<T> extends AtomicReference<PublishDisposable<T>[]> implements DisposableResource, SourceObserver<T> {
    public static final PublishDisposable[] a = new PublishDisposable[0];
    /**
     * b is an empty array separate from a and compared by identity in g, so terminated is not
     * confused with having no observers yet.
     */
    public static final PublishDisposable[] b = new PublishDisposable[0];
    public final AtomicBoolean c = new AtomicBoolean();
    public final AtomicReference<PublishObserver<T>> d;
    public final AtomicReference<DisposableResource> e = new AtomicReference<>();
    /**
     * Keeps the error that ended the connection.
     */
    public Throwable f;

    public PublishObserver(AtomicReference<PublishObserver<T>> current) {
        this.d = current;
        lazySet(a);
    }

    /** Removes one observer. */
    public final void a(PublishDisposable<T> inner) {
        while (true) {
            PublishDisposable<T>[] current = get();
            int n = current.length;
            if (n == 0) {
                return;
            }
            int index = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == inner) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            // Removing the last observer reuses the shared empty array a instead of allocating
            // one.
            PublishDisposable<T>[] next = a;
            if (n != 1) {
                next = new PublishDisposable[n - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, n - index - 1);
            }
            if (compareAndSet(current, next)) {
                return;
            }
        }
    }

    public final void a(DisposableResource upstream) {
        // Only the first upstream is kept; a later one, or one arriving after dispose or
        // termination set e to this, is disposed at once.
        if (!e.compareAndSet(null, upstream)) {
            upstream.f();
        }
    }

    public final void b(T value) {
        for (PublishDisposable<T> inner : get()) {
            inner.a.b(value);
        }
    }

    public final void a(Throwable error) {
        f = error;
        e.lazySet(this);
        // getAndSet(b) takes the observers and ends the connection in one step, so later items
        // iterate the empty array b and reach no one.
        for (PublishDisposable<T> inner : getAndSet(b)) {
            inner.a.a(error);
        }
    }

    public final void b() {
        e.lazySet(this);
        for (PublishDisposable<T> inner : getAndSet(b)) {
            inner.a.b();
        }
    }

    @Override
    public final void f() {
        // Ends the observer list, clears d only if it still names this connection so a newer one
        // is left alone, then disposes the upstream unless e already held this.
        getAndSet(b);
        d.compareAndSet(this, null);
        Object upstream = e.getAndSet(this);
        if (upstream instanceof DisposableResource && upstream != this) {
            ((DisposableResource) upstream).f();
        }
    }

    @Override
    public final boolean g() {
        return get() == b;
    }
}
