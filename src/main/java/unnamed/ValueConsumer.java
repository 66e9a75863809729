/*
 * Consumer that passes each accepted value to the wrapped function's apply and discards whatever
 * apply returns.
 */
package unnamed;

public final class ValueConsumer implements ValueConsumer2 {
    public final ResultFunction function;

    public ValueConsumer(ResultFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.apply(obj);
    }
}
