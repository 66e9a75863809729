/*
 * Shared no-argument function that creates a new Clock2 on every call. The 0 passed to the base
 * class is its arity.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ObjectFactory extends AbstractLambda implements NoArgFunction {
   public static final ObjectFactory INSTANCE = new ObjectFactory();

   public ObjectFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new Clock2();
   }
}
