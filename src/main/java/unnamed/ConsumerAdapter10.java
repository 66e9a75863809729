/*
 * Adapts a ResultFunction to the consumer interface by calling it on each value and dropping its
 * result.
 */
package unnamed;

public final class ConsumerAdapter10 implements ValueConsumer2 {

    public final ResultFunction function;

    public ConsumerAdapter10(ResultFunction function) {
        super();
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        this.function.apply(t);
    }

}
