/*
 * Combines an event with a flag: true yields EmptyState3.INSTANCE, false passes the event through.
 */
package unnamed;

public final class ResultSelector<T1, T2, R> implements BiFunction<T1, T2, R> {

    @Override
    public final R apply(T1 first, T2 second) {
        Boolean bool = (Boolean) second;
        Event2 event = (Event2) first;
        return bool.booleanValue() ? (R) EmptyState3.INSTANCE : (R) event;
    }
}
