/*
 * Unpacks a pair and feeds its second element, as a Payload, to its first element, a
 * TargetConsumer; elements of other types fail the casts.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PairConsumer6<T> implements ValueConsumer2 {
   public static final PairConsumer6 INSTANCE = new PairConsumer6<>();

   @Override
   public final void accept(Object o) {
      Pair2 pair = (Pair2) o;
      ((TargetConsumer) pair.first).accept((Payload) pair.second);
   }

}
