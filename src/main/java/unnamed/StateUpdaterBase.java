package unnamed;

/** Takes and gives back a node's state. */
public abstract class StateUpdaterBase {
    public abstract boolean tryAcquire(UpdaterNode node);

    public abstract void release(UpdaterNode node);
}
