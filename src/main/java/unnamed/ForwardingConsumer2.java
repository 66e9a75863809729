/*
 * Adapts a ResultFunction to ValueConsumer2: each accepted value goes to the function and its
 * result is dropped.
 */
package unnamed;

public final class ForwardingConsumer2 implements ValueConsumer2 {

    public final ResultFunction function;

    @Override
    public final void accept(Object value) {
        this.function.apply(value);
    }

    public ForwardingConsumer2(ResultFunction function) {
        this.function = function;
    }
}
