/*
 * Unpacks a Pair2 and passes its second element, cast to Payload2, to its first element, cast to
 * Accepter.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PairConsumer4<T> implements ValueConsumer2 {
  public static final PairConsumer4 INSTANCE = new PairConsumer4<>();

  @Override
  public final void accept(Object it) {
    Pair2 pair = (Pair2)it;
    ((Accepter)pair.first).accept((Payload2)pair.second);
  }
}
