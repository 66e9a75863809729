/*
 * Predicate that is true only for LensEvent instances. A null input gives false, because
 * instanceof is false for null.
 */
package unnamed;

public final class LensEventPredicate<T> implements ElementPredicate<Object> {
    public static final LensEventPredicate INSTANCE = new LensEventPredicate();

    @Override
    public final boolean a(Object obj) {
        return obj instanceof LensEvent;
    }
}
