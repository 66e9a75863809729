/*
 * Stateless singleton consumer that unpacks a pair and passes its second item, as a Payload, to
 * its first item, a LensProvider.
 */
package unnamed;

public final class PairConsumer10<T> implements ValueConsumer2 {
  public static final PairConsumer10 INSTANCE = new PairConsumer10<>();

  @Override
  public final void accept(Object pair) {
    Pair2 sessionPair = (Pair2) pair;
    ((LensProvider) sessionPair.first).accept((Payload) sessionPair.second);
  }
}
