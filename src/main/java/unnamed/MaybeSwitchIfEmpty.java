/*
 * Subscribes the source with a new SwitchIfEmptyMaybeObserver for each subscriber, handing it the
 * downstream observer and the fallback source.
 */
package unnamed;

public final class MaybeSwitchIfEmpty<T> extends MaybeSource<T, T> {

    public final MaybeSourceBase<? extends T> fallback;

    public MaybeSwitchIfEmpty(MaybeSourceBase<T> source, MaybeSourceBase<? extends T> other) {
        super(source);
        this.fallback = other;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        MaybeSourceBase<T> upstream = this.source;
        // The source is cast to MaybeSourceImpl to subscribe, so it must be of that type.
        SwitchIfEmptyMaybeObserver switchObserver = new SwitchIfEmptyMaybeObserver<>(observer, fallback);
        ((MaybeSourceImpl) upstream).subscribe(switchObserver);
    }
}
