package unnamed;

/**
 * Keys of call options: a the retry policy, b the hedging policy.
 */
public final class wf6 {
    public static final wf6 a = new wf6("retryPolicy");
    public static final wf6 b = new wf6("hedgingPolicy");

    public final String name;

    public wf6(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
