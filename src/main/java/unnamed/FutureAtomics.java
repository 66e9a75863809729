package unnamed;

/**
 * Atomic writes on the fields of a {@link FutureState} and its {@link WaiterNode}s.
 */
public abstract class FutureAtomics {
    public abstract void setNext(WaiterNode waiterNode, WaiterNode next);

    public abstract void setWaiterThread(WaiterNode node, Thread newValue);

    public abstract boolean compareAndSwapListeners(FutureState<?> future, TaskHandle expect, TaskHandle update);

    public abstract boolean compareAndSwapWaiters(FutureState<?> future, WaiterNode expect, WaiterNode update);

    public abstract boolean compareAndSwapValue(FutureState<?> future, Object expect, Object update);
}
