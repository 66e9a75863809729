/*
 * Shared consumer that unpacks a pair and passes its second element, as a filter, to its first, a
 * state source.
 */
package unnamed;

public final class PairConsumer2<T> implements ValueConsumer2 {
   public static final PairConsumer2 INSTANCE = new PairConsumer2();

   @Override
   public final void accept(Object value) {
      Pair2 pair = (Pair2)value;
      ((StateSource3)pair.first).accept((BaseFilter)pair.second);
   }
}
