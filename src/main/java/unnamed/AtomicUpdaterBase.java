package unnamed;

/**
 * Atomic writes on the fields of a {@link FutureOwner} and its {@link WaiterNode}s.
 */
public abstract class AtomicUpdaterBase {
    public abstract void setNext(WaiterNode next, WaiterNode thisNext);

    public abstract void setThread(WaiterNode next, Thread thisThread);

    public abstract boolean compareAndSetState(FutureOwner<?> future, TaskHandle expect, TaskHandle update);

    public abstract boolean compareAndSetWaiter(FutureOwner<?> future, WaiterNode expect, WaiterNode update);

    public abstract boolean compareAndSetValue(FutureOwner<?> future, Object expect, Object update);
}
