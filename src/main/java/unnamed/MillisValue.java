package unnamed;

/**
 * A length of time held as milliseconds.
 */
public abstract class MillisValue extends AbstractInstant {
    public volatile long millis;

    public MillisValue(long millis) {
        this.millis = millis;
    }
}
