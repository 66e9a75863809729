package unnamed;

/**
 * A call to a remote method: its tasks run in its context. An Owner hears the events of the call's stream on its
 * behalf.
 */
public final class ManagedCall {
    public final TaskContext context;

    public ManagedCall(TaskContext context) {
        this.context = context;
    }

    /** Hears the events of a call's stream; the tasks it hands on run in the call's context. */
    public static final class Owner {
        public final ManagedCall outer;

        public Owner(ManagedCall outer) {
            this.outer = outer;
        }
    }
}
