/*
 * Adapts a ResultFunction to MapperFunction by passing each input to it and returning its result
 * unchanged.
 */
package unnamed;

public final class FunctionMapper3 implements MapperFunction {
    public final ResultFunction function;

    public FunctionMapper3(ResultFunction function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.apply(obj);
    }
}
