package unnamed;

public abstract class BaseSubscriber<T> {
    public BaseSubscriber() {
    }

    public BaseSubscriber(Object p0) { // LCTODO
    }


    public abstract void onNext(T value);
}
