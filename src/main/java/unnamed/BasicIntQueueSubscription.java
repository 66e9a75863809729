package unnamed;

public abstract class BasicIntQueueSubscription<T> {
    public abstract int requestFusion(int mode);
    public abstract void request(long n);
    public abstract void cancel();
    public abstract void clear();
    public abstract boolean isEmpty();
    public abstract T poll();
}
