package unnamed;

/**
 * Atomic writes on the fields of a {@link PendingFuture} and its {@link WaiterNode}s.
 */
public abstract class FieldUpdaterBase {
    public abstract boolean compareAndSetListeners(PendingFuture<?> future, TaskHandle expected, TaskHandle update);

    public abstract boolean compareAndSetValue(PendingFuture<?> future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(PendingFuture<?> future, WaiterNode expected, WaiterNode update);

    public abstract void setNext(WaiterNode node, WaiterNode next);

    public abstract void setThread(WaiterNode node, Thread thread);
}
