package unnamed;

/** Wraps runnables so that they run under a qualified name (the runnable side of {@link ContextCallables}). */
public final class ContextRunnables {
    public static Runnable wrap(Runnable runnable, QualifiedName context) {
        // A runnable that is already wrapped is returned as it is, so wrappers never nest.
        return runnable instanceof ContextualTask ? runnable : new ContextRunnable(runnable, context);
    }
}
