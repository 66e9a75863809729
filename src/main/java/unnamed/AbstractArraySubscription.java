package unnamed;

public abstract class AbstractArraySubscription<T> {
    public abstract void drain();
    public abstract void request(long n);
}
