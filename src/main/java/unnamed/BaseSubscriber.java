package unnamed;

public abstract class BaseSubscriber<T> {
    public abstract void onNext(T value);
}
