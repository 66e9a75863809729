/*
 * A singleton filter that passes only TriggeredState instances; null fails, because instanceof is
 * false for null.
 */
package unnamed;

public final class TriggeredStatePredicate<T> implements Filter<Object> {
    public static final TriggeredStatePredicate INSTANCE = new TriggeredStatePredicate();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof TriggeredState;
    }
}
