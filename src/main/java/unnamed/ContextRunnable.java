/*
 * Runs a wrapped runnable after registering its context in PendingActionQueue's shared state, then
 * resets the pending actions.
 */
package unnamed;

/**
 * Wraps a runnable and ensures that the runnable runs with the provided context.
 */
public class ContextRunnable implements Runnable, ContextualTask {

    public static final ContextWrapperFactory CONTEXT_WRAPPER_FACTORY = new ContextWrapperFactory();

    public final Runnable runnable;
    public final QualifiedName context;

    public ContextRunnable(Runnable runnable, QualifiedName context) {
        this.runnable = runnable;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            PendingActionQueue.QUEUE_STATE.update(new QueueAdder(this.context));
            this.runnable.run();
        } finally {
            PendingActionQueue.resetPendingActions();
        }
    }
}
