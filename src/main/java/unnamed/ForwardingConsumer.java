/*
 * Passes each accepted value to the delegate function and discards whatever that function returns.
 */
package unnamed;

public final class ForwardingConsumer implements ValueConsumer2 {
    public final ResultFunction delegate;

    @Override
    public final void accept(Object value) {
        this.delegate.apply(value);
    }

    public ForwardingConsumer(ResultFunction delegate) {
        this.delegate = delegate;
    }
}
