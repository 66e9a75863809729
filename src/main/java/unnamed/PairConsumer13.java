/*
 * Unpacks a SerializablePair and passes pair.a, cast to ConversionBase, to pair.b, cast to
 * ConversionListener; a pair holding other types fails with ClassCastException.
 */
package unnamed;

public final class PairConsumer13<T> implements RxConsumer {
   public static final PairConsumer13 INSTANCE = new PairConsumer13();

   @Override
   public final void accept(Object item) {
      SerializablePair pair = (SerializablePair)item;
      ConversionBase conversion = (ConversionBase)pair.a;
      ConversionListener listener = (ConversionListener)pair.b;
      listener.accept(conversion);
   }
}
