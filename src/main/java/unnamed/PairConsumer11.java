package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Unpacks a Pair and passes its second element to its first, which must be a TypedSource.
 */
public final class PairConsumer11<T> implements ValueConsumer2 {
   public static final PairConsumer11 INSTANCE = new PairConsumer11<>();

   public final void accept(Object value) {
      Pair pair = (Pair)value;
      ((TypedSource)pair.first).accept((SourceItem)pair.second);
   }
}
