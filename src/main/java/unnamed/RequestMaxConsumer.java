/*
 * Asks each subscription it receives for Long.MAX_VALUE items, so demand is never limited.
 */
package unnamed;

public enum RequestMaxConsumer implements ValueConsumer2 {
    INSTANCE;

    @Override
    public final void accept(Object subscription) {
        ((Subscription2) subscription).request(Long.MAX_VALUE);
    }
}
