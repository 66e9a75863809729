/*
 * Subscribes an observer through an EmptyFallbackObserver that holds the fallback source. The
 * observer receives the switch observer's c before the upstream is subscribed.
 */
package unnamed;

public final class SwitchIfEmptyObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final ObservableItemSource<? extends T> fallback;

    public SwitchIfEmptyObservable(ObservableItemSource<T> source, ObservableItemSource<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public final void b(SourceObserver<? super T> observer) {
        EmptyFallbackObserver switchObserver = new EmptyFallbackObserver<>(observer, this.fallback);
        // Handing over c first means the observer has it before any upstream signal can arrive.
        observer.a(switchObserver.c);
        e.a(switchObserver);
    }
}
