/*
 * A stateless BiFunction, shared through INSTANCE, that combines its two arguments into a
 * ValuePair in the same order.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PairFactory<T1, T2, R> implements BiFunction {
   public static final PairFactory INSTANCE = new PairFactory<>();

   @Override
   public final Object apply(Object first, Object second) {
      return new ValuePair<>(first, second);
   }
}
