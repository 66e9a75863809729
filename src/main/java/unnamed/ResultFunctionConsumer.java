/*
 * Adapts a ResultFunction to a consumer: accept calls the function and discards its return value.
 */
package unnamed;

public final class ResultFunctionConsumer implements ValueConsumer2 {

    public final ResultFunction function;

    public ResultFunctionConsumer(ResultFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.apply(value);
    }
}
