/*
 * Adapts a ResultFunction to the ValueConsumer2 interface, calling apply on each accepted value
 * and discarding the result.
 */
package unnamed;

public final class ConsumerAdapter8 implements ValueConsumer2 {
    public final ResultFunction consumer;

    public ConsumerAdapter8(ResultFunction resultFunction) {
        this.consumer = resultFunction;
    }

    @Override
    public final void accept(Object obj) {
        this.consumer.apply(obj);
    }
}
