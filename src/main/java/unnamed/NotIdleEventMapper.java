/*
 * Maps an Event2 to true unless it is an IdleEvent; any input that is not an Event2 throws
 * ClassCastException.
 */
package unnamed;

public final class NotIdleEventMapper<T, R> implements ThrowingFunction {
    public static final NotIdleEventMapper INSTANCE = new NotIdleEventMapper<>();

    @Override
    public final Object apply(Object value) {
        Event2 event = (Event2) value;
        return !(event instanceof IdleEvent);
    }
}
