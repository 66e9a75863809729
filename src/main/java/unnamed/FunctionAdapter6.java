/*
 * Adapts a ResultFunction to ThrowingFunction by passing apply straight through to the wrapped
 * function.
 */
package unnamed;

public final class FunctionAdapter6 implements ThrowingFunction
{
    public final ResultFunction function;
    
    @Override
    public final Object apply(final Object o) {
        return this.function.apply(o);
    }
    
    public FunctionAdapter6(final ResultFunction function) {
        this.function = function;
    }
}
