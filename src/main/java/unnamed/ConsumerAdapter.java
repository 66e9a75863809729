/*
 * Forwards each accepted value to the wrapped Action and discards whatever apply returns.
 */
package unnamed;

public final class ConsumerAdapter implements ValueConsumer2 {
    public final Action delegate;

    public ConsumerAdapter(Action action) {
        this.delegate = action;
    }

    @Override
    public final void accept(Object obj) {
        this.delegate.apply(obj);
    }
}
