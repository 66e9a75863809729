/*
 * Maps each value, which must be a ValueWrapper, to the result of its getValue call.
 */
package unnamed;

public final class ValueExtractor5<T, R> implements ThrowingFunction {
    public static final ValueExtractor5 INSTANCE = new ValueExtractor5<>();

    @Override
    public final Object apply(Object value) {
        return ((ValueWrapper) value).getValue();
    }
}
