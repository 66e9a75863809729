/*
 * Unpacks a pair and passes its second element, cast to AbstractStore, to its first element, cast
 * to ResultObserver4.
 */
package unnamed;

public final class PairConsumer12<T> implements ValueConsumer2 {
   public static final PairConsumer12 INSTANCE = new PairConsumer12<>();

   @Override
   public final void accept(Object t) {
      Pair2 pair = (Pair2)t;
      ((ResultObserver4)pair.first).accept((AbstractStore)pair.second);
   }
}
