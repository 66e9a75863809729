package unnamed;

public abstract class IteratorSubscriptionBase<T> {
    public abstract void drain();
    public abstract void emitRequested(long requested);
}
