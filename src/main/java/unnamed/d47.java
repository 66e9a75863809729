/*
 * Passes a single value or error straight to the downstream and runs an action once when disposed.
 * The reference holds the upstream, and a shared DISPOSED marker ends it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Passes the value or error on, and runs an action when the subscription is disposed. */
public final class d47<T> extends AtomicReference<am6> implements ml6<T>, am6 {
    public final ml6<? super T> downstream;
    public final lm6 onDispose;

    public d47(ml6<? super T> downstream, lm6 onDispose) {
        this.downstream = downstream;
        this.onDispose = onDispose;
    }

    @Override
    public final void a(am6 upstream) {
        // Only the first upstream is kept. A later one, or one arriving after disposal, is
        // disposed at once.
        if (compareAndSet(null, upstream)) {
            this.downstream.a((am6) this);
        } else {
            upstream.f();
        }
    }

    @Override
    public final void a(T value) {
        this.downstream.a(value);
    }

    @Override
    public final void a(Throwable error) {
        this.downstream.a(error);
    }

    @Override
    public final void f() {
        // getAndSet lets only the first call run the action and dispose the upstream, even under
        // racing calls.
        am6 upstream = getAndSet(DISPOSED);
        if (upstream != DISPOSED) {
            this.onDispose.run();
            if (upstream != null) {
                upstream.f();
            }
        }
    }

    @Override
    public final boolean g() {
        return get() == DISPOSED;
    }

    private static final am6 DISPOSED = new am6() {
        @Override
        public void f() {
        }

        @Override
        public boolean g() {
            return true;
        }
    };
}
