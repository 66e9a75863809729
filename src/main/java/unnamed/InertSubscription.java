package unnamed;

/**
 * The subscription with nothing to deliver: {@link #INSTANCE} for an ended source,
 * {@link #CANCELLED} for a cancelled one.
 */
public enum InertSubscription implements ReactiveSubscription {
    INSTANCE,
    CANCELLED;

    @Override
    public void a(long n) {
    }

    @Override
    public void cancel() {
    }
}
