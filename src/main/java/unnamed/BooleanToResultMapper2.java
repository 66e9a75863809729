/*
 * Turns a Boolean into a Result: true yields the shared IdentityFunction2 instance cast to Result,
 * and false yields a fresh NoResult.
 */
package unnamed;

public final class BooleanToResultMapper2<T, R> implements ThrowingFunction {

    public static final BooleanToResultMapper2 INSTANCE = new BooleanToResultMapper2<>();

    @Override
    public final Object apply(Object value) {
        Result result;
        // Unboxing means a null input fails here with a NullPointerException.
        if ((Boolean) value) {
            result = (Result) IdentityFunction2.INSTANCE;
        } else {
            result = (Result) (new NoResult());
        }
        return result;
    }
}
