/*
 * Adapts a ResultFunction to a ValueConsumer2: each accepted value is passed to apply, and the
 * return value is discarded.
 */
package unnamed;

public final class ConsumerAdapter11 implements ValueConsumer2 {
    public final ResultFunction function;

    @Override
    public final void accept(Object value) {
        this.function.apply(value);
    }

    public ConsumerAdapter11(ResultFunction function) {
        this.function = function;
    }
}
