/*
 * Adapts a BiResultFunction to BiFunction by forwarding both arguments to invoke and returning its
 * result unchanged.
 */
package unnamed;

public final class FunctionAdapter5 implements BiFunction {
    public final BiResultFunction function;

    @Override
    public final Object apply(Object a, Object b) {
        return this.function.invoke(a, b);
    }

    public FunctionAdapter5(BiResultFunction function) {
        super();
        this.function = function;
    }
}
