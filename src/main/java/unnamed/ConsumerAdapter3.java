/*
 * Lets a ResultFunction act as a consumer: each accepted value is passed to the function and the
 * result is dropped.
 */
package unnamed;

public final class ConsumerAdapter3 implements ValueConsumer2 {
    public final ResultFunction consumer;

    public ConsumerAdapter3(ResultFunction consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object t) {
        consumer.apply(t);
    }
}
