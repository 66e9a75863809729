package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds an operation and the listeners registered on it. */
public final class OperationHolder {
    public final Operation operation = new Operation();

    /** An operation's listeners. */
    public static final class Operation {
        public final List<OperationListener> listeners = new CopyOnWriteArrayList<>();
    }
}
