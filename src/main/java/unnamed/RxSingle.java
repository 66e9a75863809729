package unnamed;

/** A source of one value or an error; subclasses do the work in b. */
public abstract class RxSingle<T> implements RxSingleSource<T> {
    @Override
    public final void a(RxSingleObserver<? super T> observer) {
        NullSafeObjects.a(observer, "observer is null");
        b(observer);
    }

    public abstract void b(RxSingleObserver<? super T> observer);
}
