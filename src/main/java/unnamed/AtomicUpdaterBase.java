package unnamed;

/**
 * Atomic writes on the fields of a {@link FutureState} and its {@link WaiterNode}s.
 */
public abstract class AtomicUpdaterBase {
    public abstract void setNext(WaiterNode next, WaiterNode thisNext);

    public abstract void setThread(WaiterNode next, Thread thisThread);

    public abstract boolean compareAndSetState(FutureState<?> future, TaskHandle expect, TaskHandle update);

    public abstract boolean compareAndSetWaiter(FutureState<?> future, WaiterNode expect, WaiterNode update);

    public abstract boolean compareAndSetValue(FutureState<?> future, Object expect, Object update);
}
