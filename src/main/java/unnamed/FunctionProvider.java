/*
 * Provider that calls the wrapped zero-argument function on every get and returns that result,
 * keeping nothing between calls.
 */
package unnamed;

public final class FunctionProvider implements Factory2 {
    public final ZeroArgFunction function;

    @Override
    public final Object get() {
        return function.invoke();
    }

    public FunctionProvider(ZeroArgFunction function) {
        this.function = function;
    }
}
