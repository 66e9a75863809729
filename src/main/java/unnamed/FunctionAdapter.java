package unnamed;

/**
 * Wraps a OneArgFunction so it can be used as a ValueFunction; a(o) returns the function's result.
 */
public final class FunctionAdapter implements ValueFunction {
    public final OneArgFunction function;


    public FunctionAdapter(OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final Object a(Object o) {
        return this.function.a(o);
    }
}
