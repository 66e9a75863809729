package unnamed;

/**
 * The subscription with nothing to deliver: {@link #INSTANCE} for an ended source,
 * {@link #CANCELLED} for a cancelled one.
 */
public enum r77 implements gq7 {
    INSTANCE,
    CANCELLED;

    @Override
    public void a(long n) {
    }

    @Override
    public void cancel() {
    }
}
