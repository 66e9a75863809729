/*
 * Stateless function that maps a ComponentProvider to the current value of its face tracker; use
 * the shared INSTANCE.
 */
package unnamed;

public final class ExtractValueFunction<T, R> implements ThrowingFunction {
    public static final ExtractValueFunction INSTANCE = new ExtractValueFunction<>();

    @Override
    public final Object apply(Object o) {
        ComponentProvider provider = (ComponentProvider) o;
        return provider.getFaceTracker().value();
    }
}
