/*
 * Adapts a Publisher into a ReactiveSource. Each subscription subscribes to the source with a new
 * SingleValueSubscriber wrapped around the downstream observer.
 */
package unnamed;

public final class SourceAdapter2<T> extends ReactiveSource<T> {
    public final Publisher<T> source;

    public SourceAdapter2(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(final ResultObserver3<? super T> resultObserver3) {
        this.source.subscribe(new SingleValueSubscriber<>(resultObserver3));
    }
}
