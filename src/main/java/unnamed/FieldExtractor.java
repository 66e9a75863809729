/*
 * Singleton function that casts its argument to ActivatedResultWithLensState and returns that
 * object's result field.
 */
package unnamed;

public final class FieldExtractor<T, R> implements ThrowingFunction {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    @Override
    public final Object apply(Object it) {
        return ((ActivatedResultWithLensState) it).result;
    }
}
