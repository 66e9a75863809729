package unnamed;

public abstract class RxCompletable {
    public abstract void a(RxCompletableObserver observer);

    /** Runs {@code action} on each subscription, then completes (or reports what it threw). */
    public static RxCompletable a(NoArgAction action) {
        return new RunnableCompletable(action);
    }

    /** Subscribes {@code observer}: hands it to {@link #a(RxCompletableObserver)}. */
    public final void b(RxCompletableObserver observer) {
        a(observer);
    }
}
