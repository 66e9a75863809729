/*
 * Singleton supplier whose invoke returns a new one-item stream holding the shared EmptyResult
 * value.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EmptyResultSupplier extends AbstractLambda implements NoArgFunction {
   public static final EmptyResultSupplier INSTANCE;

   @Override
   public final Object invoke() {
      return Observable2.just(EmptyResult.INSTANCE);
   }

   static {
      EmptyResultSupplier instance = new EmptyResultSupplier();
      INSTANCE = instance;
   }

   public EmptyResultSupplier() {
      super(0);
   }
}
