/*
 * Shared consumer that unpacks a Pair2 and passes its second element to the SessionEventHandler in
 * its first; other element types cause a ClassCastException.
 */
package unnamed;

public final class PairConsumer8<T> implements ValueConsumer2 {

    public static final PairConsumer8 INSTANCE = new PairConsumer8<>();

    @Override
    public final void accept(Object obj) {
        Pair2 pair = (Pair2) obj;
        SessionEventHandler first = (SessionEventHandler) pair.first;
        SessionEvent second = (SessionEvent) pair.second;
        first.accept(second);
    }
}
