package unnamed;

public abstract class kk6 {
    public abstract void a(mk6 observer);

    /** Runs {@code action} on each subscription, then completes (or reports what it threw). */
    public static kk6 a(lm6 action) {
        return new RunnableCompletable(action);
    }

    /** Subscribes {@code observer}: hands it to {@link #a(mk6)}. */
    public final void b(mk6 observer) {
        a(observer);
    }
}
