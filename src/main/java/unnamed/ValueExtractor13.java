/*
 * Maps any input to the shared EmptyState instance and ignores the input.
 */
package unnamed;

public final class ValueExtractor13<T, R> implements ThrowingFunction {

    public static final ValueExtractor13 INSTANCE = new ValueExtractor13<>();

    @Override
    public final Object apply(Object it) {
        return EmptyState.INSTANCE;
    }
}
