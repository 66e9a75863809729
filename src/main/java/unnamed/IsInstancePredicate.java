/*
 * Stateless filter that passes ContentState instances. A non-null input that is not a
 * ValueSupplier fails the cast.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class IsInstancePredicate<T> implements Filter {
   public static final IsInstancePredicate INSTANCE = new IsInstancePredicate<>();

   @Override
   public final boolean test(Object value) {
      return (ValueSupplier)value instanceof ContentState;
   }
}
