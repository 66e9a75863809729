package unnamed;

public abstract class Single<T> {
    public abstract void subscribeActual(SingleObserver<? super T> observer);
}
