/*
 * Shared stateless function mapping a ComponentProvider to its component's name; a null input or
 * null component throws NullPointerException.
 */
package unnamed;

public final class NameExtractor<T, R> implements ThrowingFunction {
    public static final NameExtractor INSTANCE = new NameExtractor();

    @Override
    public final Object apply(Object t) {
        return ((ComponentProvider) t).getComponent().getName();
    }
}
