/*
 * Stateless shared function that always returns FALSE. For session events it first calls
 * SessionFilters.containsSession.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EventHandler<T, R> implements ThrowingFunction {
   public static final EventHandler INSTANCE = new EventHandler<>();

   @Override
   public final Object apply(Object object) {
      ValueSupplier value = (ValueSupplier)object;
      if(value instanceof SessionEvent) {
         // The result of this call is discarded. It has no effect on the returned value.
         SessionFilters.containsSession((SessionEvent)value);
      }
      return Boolean.FALSE;
   }
}
