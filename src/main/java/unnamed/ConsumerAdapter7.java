/*
 * Stateless consumer that takes a pair and passes its second element, cast to Command, to its
 * first element, cast to CommandHandler.
 */
package unnamed;

public final class ConsumerAdapter7<T> implements RxConsumer {
    public static final ConsumerAdapter7 INSTANCE = new ConsumerAdapter7();

    @Override
    public final void accept(Object t) {
        SerializablePair pair = (SerializablePair)t;
        ((CommandHandler)pair.a).accept((Command)pair.b);
    }
}
