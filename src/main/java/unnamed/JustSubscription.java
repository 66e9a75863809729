package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The subscription of a source of one item: the first request delivers {@link #b} to
 * {@link #a} and completes it; cancelling before that delivers nothing.
 */
public final class JustSubscription<T> extends AtomicInteger implements ReactiveSubscription {
    public final ReactiveStreamsSubscriber<? super T> a;
    public final T b;

    public JustSubscription(ReactiveStreamsSubscriber<? super T> subscriber, T value) {
        this.a = subscriber;
        this.b = value;
    }

    @Override
    public void a(long n) {
        if (n <= 0L) {
            PreconditionShortcuts.c(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        if (compareAndSet(0, 1)) {
            a.b(b);
            if (get() != 2) {
                a.b();
            }
        }
    }

    @Override
    public void cancel() {
        lazySet(2);
    }
}
