package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Owns the tasks that are pending; its state can be swapped for a fresh one. */
public final class TaskOwner {
    public State state = new State();

    /** The pending tasks. */
    public static final class State {
        public final List<OperationListener> tasks = new CopyOnWriteArrayList<>();
    }
}
