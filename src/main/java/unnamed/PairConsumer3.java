/*
 * Takes a Pair2 holding a LensSource2 first and an Event2 second, and passes the event to that
 * source.
 */
package unnamed;

public final class PairConsumer3<T> implements ValueConsumer2 {
    public static final PairConsumer3 INSTANCE = new PairConsumer3<>();

    @Override
    public final void accept(Object t) {
        Pair2 pair2 = (Pair2) t;
        LensSource2 lensSource2 = (LensSource2) pair2.first;
        Event2 event2 = (Event2) pair2.second;
        lensSource2.accept(event2);
    }
}
