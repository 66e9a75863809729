package unnamed;

/** A state that holds an object, enabled or not. */
public final class HolderState extends PrioritizedTask {
    public final Object holder;
    public final boolean enabled;

    public HolderState(Object holder, boolean enabled) {
        super(0);
        this.holder = holder;
        this.enabled = enabled;
    }
}
