/*
 * Unpacks a pair event and passes its second element, cast to BaseIdentifiable, to its first
 * element, cast to ResultConsumer4.
 */
package unnamed;

public final class EventPairConsumer2<T> implements RxConsumer {
    public static final EventPairConsumer2 INSTANCE = new EventPairConsumer2<>();

    @Override
    public final void accept(Object event) {
        SerializablePair pair = (SerializablePair) event;
        ((ResultConsumer4) pair.a).accept((BaseIdentifiable) pair.b);
    }
}
