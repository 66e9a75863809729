/*
 * Returns IdentityFunction4.INSTANCE when the Boolean is true and the CarouselState otherwise; a
 * null Boolean fails on unboxing.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SelectResultFunction<T1, T2, R> implements BiFunction2<T1, T2, R> {
   @Override
   public final R apply(T1 first, T2 second) {
      Boolean isInCarousel = (Boolean) second;
      CarouselState state = (CarouselState) first;
      return isInCarousel ? (R) IdentityFunction4.INSTANCE : (R) state;
   }
}
