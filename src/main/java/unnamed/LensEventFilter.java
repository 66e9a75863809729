/*
 * Stateless filter that passes only LensEvent instances. A null value fails the instanceof test.
 */
package unnamed;

public final class LensEventFilter<T> implements Filter<Object> {

    public static final LensEventFilter INSTANCE = new LensEventFilter<>();

    @Override
    public final boolean test(Object value) {
        return value instanceof LensEvent;
    }
}
