/*
 * Singleton function that casts its argument to LensSource2 and returns its getLenses() value.
 */
package unnamed;

public final class ResultMapper10<T, R> implements ThrowingFunction {
    public static final ResultMapper10 INSTANCE = new ResultMapper10();

    @Override
    public final Object apply(Object it) {
        return ((LensSource2) it).getLenses();
    }
}
