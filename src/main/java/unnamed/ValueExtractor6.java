/*
 * Maps each Component to the stream its observe method returns.
 */
package unnamed;

public final class ValueExtractor6<T, R> implements ThrowingFunction {
    public static final ValueExtractor6 INSTANCE = new ValueExtractor6();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object t) {
        Component it = (Component) t;
        return it.observe();
    }
}
