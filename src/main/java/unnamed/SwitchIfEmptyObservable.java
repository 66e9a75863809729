package unnamed;

public final class SwitchIfEmptyObservable<T> extends ex6<T, T> {
    public final cl6<? extends T> fallback;

    public SwitchIfEmptyObservable(cl6<T> source, cl6<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public final void b(el6<? super T> observer) {
        q27 switchObserver = new q27<>(observer, this.fallback);
        observer.a(switchObserver.c);
        e.a(switchObserver);
    }
}
