/*
 * Shared one-argument function that ignores its argument and returns null on every call.
 */
package unnamed;

public final class NullFunction extends AbstractLambda implements ResultFunction {
    public static final NullFunction INSTANCE = new NullFunction();

    public NullFunction() {
        super(1);
    }

    @Override
    public final Object apply(Object param) {
        return null;
    }
}
