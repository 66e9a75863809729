/*
 * Singleton function mapping a ComponentProvider to the events stream of its event bus; other
 * inputs make the cast throw.
 */
package unnamed;

public final class ValueExtractor10<T, R> implements ThrowingFunction {
    public static final ValueExtractor10 INSTANCE = new ValueExtractor10<>();

    @Override
    public final Object apply(Object value) {
        ComponentProvider it = (ComponentProvider) value;
        return it.getEventBus().events();
    }
}
