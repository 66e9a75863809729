/*
 * Function that ignores its input and returns the same stored value on every call.
 */
package unnamed;

public final class ConstantFunction2 extends AbstractLambda implements ResultFunction {
    public final ResultProvider2 value;

    public ConstantFunction2(final ResultProvider2 value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object apply(final Object input) {
        return value;
    }
}
