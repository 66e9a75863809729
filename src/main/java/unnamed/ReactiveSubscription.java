package unnamed;

/**
 * The link between a source and a subscriber: {@link #a(long)} requests items, {@link #cancel()}
 * stops them.
 */
public interface ReactiveSubscription {
    void a(long n);

    void cancel();
}
