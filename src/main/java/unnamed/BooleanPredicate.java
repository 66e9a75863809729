/*
 * Treats each event as a Boolean and returns it unboxed; null or non-Boolean input throws.
 */
package unnamed;

public final class BooleanPredicate<T> implements ElementPredicate {
    public static final BooleanPredicate INSTANCE = new BooleanPredicate<>();

    @Override
    public final boolean a(Object event) {
        return (Boolean) event;
    }
}
