/*
 * Singleton function mapping a ComponentProvider to its face tracker's current value; any other
 * argument type throws ClassCastException.
 */
package unnamed;

public final class ValueExtractor<T, R> implements ThrowingFunction {

    @Override
    public final Object apply(Object t) {
        ComponentProvider dep = (ComponentProvider) t;
        return dep.getFaceTracker().value();
    }

    // Lam (componentProvider) => componentProvider.getFaceTracker().value()
    public static final ValueExtractor INSTANCE = new ValueExtractor<>();
}
