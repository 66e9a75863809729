/*
 * Adapts a ResultFunction to ValueConsumer2 by applying it to each accepted value and discarding
 * the result.
 */
package unnamed;

public final class ConsumerForwarder implements ValueConsumer2 {

    public final ResultFunction target;

    public ConsumerForwarder(ResultFunction target) {
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        target.apply(t);
    }

}
