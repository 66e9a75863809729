/*
 * Passes every item, error and completion of the upstream to the downstream a, except that a
 * completion arriving before any item subscribes this same observer to the fallback b instead. The
 * flag empty records whether an item has passed, and c holds the current subscription, upstream
 * first and fallback later.
 */
package unnamed;

/**
 * Passes the upstream on to {@link #a}, switching to {@link #b} when the upstream completes
 * empty; {@link #c} holds the current subscription.
 */
public final class EmptyFallbackObserver<T> implements SourceObserver<T> {
    public final SourceObserver<? super T> a;
    public final ObservableItemSource<? extends T> b;
    public final ReplaceableDisposable c = new ReplaceableDisposable();
    public boolean empty = true;

    public EmptyFallbackObserver(SourceObserver<? super T> downstream, ObservableItemSource<? extends T> fallback) {
        this.a = downstream;
        this.b = fallback;
    }

    @Override
    public void a(DisposableResource disposable) {
        // Retries until the swap succeeds; once c holds DisposedDisposable.INSTANCE, each later
        // disposable is disposed at once instead of stored.
        for (;;) {
            DisposableResource current = c.get();
            if (current == DisposedDisposable.INSTANCE) {
                disposable.f();
                return;
            }
            if (c.compareAndSet(current, disposable)) {
                return;
            }
        }
    }

    @Override
    public void b(T t) {
        if (empty) {
            empty = false;
        }
        a.b(t);
    }

    @Override
    public void a(Throwable error) {
        a.a(error);
    }

    /**
     * The flag is cleared before subscribing to b, so a fallback that also completes empty
     * completes the downstream rather than subscribing to b again.
     */
    @Override
    public void b() {
        if (empty) {
            empty = false;
            ((ObservableItemSource<T>) b).a(this);
        } else {
            a.b();
        }
    }
}
