package unnamed;

/** A handle on a running subscription: {@link #cancel()} stops it. */
public interface CancelHandle {
    void cancel();

    boolean isCancelled();
}
