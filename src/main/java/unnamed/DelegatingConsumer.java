/*
 * Adapts a ResultFunction into a consumer: accept applies the function and drops its return value.
 */
package unnamed;

public final class DelegatingConsumer implements ValueConsumer2 {
    public final ResultFunction function;

    public DelegatingConsumer(ResultFunction functionToWrap) {
        this.function = functionToWrap;
    }

    @Override
    public final void accept(Object value) {
        this.function.apply(value);
    }
}
