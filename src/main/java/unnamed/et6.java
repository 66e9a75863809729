package unnamed;

/**
 * The shared connection of a counted source: {@link #c} counts its subscribers, {@link #d} tells
 * whether it is connected, {@link #b} holds the timer that ends it when no subscriber is left.
 */
public final class et6 {
    public long c;
    public boolean d;
    public am6 b;
}
