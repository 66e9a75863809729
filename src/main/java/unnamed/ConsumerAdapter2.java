/*
 * Adapts a ResultFunction to a value consumer: accept calls apply and drops its result.
 */
package unnamed;

public final class ConsumerAdapter2 implements ValueConsumer2 {
    public final ResultFunction delegate;

    public ConsumerAdapter2(ResultFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object o) {
        this.delegate.apply(o);
    }
}
