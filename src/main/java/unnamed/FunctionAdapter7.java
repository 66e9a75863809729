/*
 * Adapts a ResultFunction to ThrowingFunction, passing each argument through and returning the
 * function's result unchanged.
 */
package unnamed;

public final class FunctionAdapter7 implements ThrowingFunction {

    public final ResultFunction function;

    public FunctionAdapter7(ResultFunction function) {
        super();
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        return this.function.apply(t);
    }

}
