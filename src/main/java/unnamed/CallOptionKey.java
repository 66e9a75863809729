package unnamed;

/**
 * Keys of call options: a the retry policy, b the hedging policy.
 */
public final class CallOptionKey {
    public static final CallOptionKey a = new CallOptionKey("retryPolicy");
    public static final CallOptionKey b = new CallOptionKey("hedgingPolicy");

    public final String name;

    public CallOptionKey(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
