package unnamed;

/**
 * Atomic writes on the fields of a {@link FutureState} and its {@link WaiterNode}s.
 */
public abstract class FieldUpdaterBase {
    public abstract boolean compareAndSetListeners(FutureState<?> future, TaskHandle expected, TaskHandle update);

    public abstract boolean compareAndSetValue(FutureState<?> future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(FutureState<?> future, WaiterNode expected, WaiterNode update);

    public abstract void setNext(WaiterNode node, WaiterNode next);

    public abstract void setThread(WaiterNode node, Thread thread);
}
