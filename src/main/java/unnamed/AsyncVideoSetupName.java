/*
 * Shared singleton no-argument function whose invoke always returns the fixed text
 * "setupAsyncVideoComponents", built once in the static block.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AsyncVideoSetupName extends AbstractLambda implements NoArgFunction {
   public static final AsyncVideoSetupName INSTANCE;

   @Override
   public final Object invoke() {
      return "setupAsyncVideoComponents";
   }

   static {
      AsyncVideoSetupName instance = new AsyncVideoSetupName();
      INSTANCE = instance;
   }

   public AsyncVideoSetupName() {
      super(0);
   }
}
