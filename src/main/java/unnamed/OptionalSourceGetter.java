/*
 * No-argument function that resolves its holder's value when a holder exists, and always returns
 * null.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class OptionalSourceGetter extends AbstractLambda implements NoArgFunction {
   public final LazySource holder;

   @Override
   public Object invoke() {
      Object result = null;
      LazySource holder = this.holder;
      // A null holder skips resolution entirely, and the result stays null either way.
      if (holder != null) {
         // resolved only for its side effect; the value is unused
         SetupComponent component = (SetupComponent) holder.get();
      }

      return result;
   }

   public OptionalSourceGetter(LazySource holder) {
      super(0);
      this.holder = holder;
   }
}
