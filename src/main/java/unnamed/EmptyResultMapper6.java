/*
 * A shared function that ignores its argument and always returns EmptyResult.INSTANCE.
 */
package unnamed;

public final class EmptyResultMapper6<T, R> implements ThrowingFunction {
    public static final EmptyResultMapper6 INSTANCE = new EmptyResultMapper6<>();

    @Override
    public final Object apply(Object obj) {
        return EmptyResult.INSTANCE;
    }
}
