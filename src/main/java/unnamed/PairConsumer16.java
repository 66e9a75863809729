/*
 * Takes a Pair2 and passes its second element, cast to ViewEvent, to its first element, cast to
 * TypedConsumer; INSTANCE is shared.
 */
package unnamed;

public final class PairConsumer16<T> implements ValueConsumer2 {
    public static final PairConsumer16 INSTANCE = new PairConsumer16<>();

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object obj) {
    	Pair2 pair = (Pair2) obj;
    	Object consumer = pair.first;
    	Object value = pair.second;
        ((TypedConsumer) consumer).accept((ViewEvent) value);
    }
}
