package unnamed;

/** A source of one value or an error. */
public interface RxSingleSource<T> {
    void a(RxSingleObserver<? super T> observer);
}
