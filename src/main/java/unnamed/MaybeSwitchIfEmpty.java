package unnamed;

public final class MaybeSwitchIfEmpty<T> extends AbstractMaybeWithUpstream<T, T> {

    public final MaybeSourceBase<? extends T> fallback;

    public MaybeSwitchIfEmpty(MaybeSourceBase<T> source, MaybeSourceBase<? extends T> other) {
        super(source);
        this.fallback = other;
    }

    @Override
    public final void subscribeActual(MaybeObserver2<? super T> observer) {
        MaybeSourceBase<T> upstream = this.source;
        SwitchIfEmptyMaybeObserver switchObserver = new SwitchIfEmptyMaybeObserver<>(observer, fallback);
        ((MaybeBase) upstream).subscribe(switchObserver);
    }
}
