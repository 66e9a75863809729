/*
 * When invoked, passes the source's current signal values and the number 2 to
 * Preconditions2.select and returns its result.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SignalCountTask extends AbstractLambda implements NoArgFunction {

   public final SignalSource source;

   @Override
   public final Object invoke() {
      return Preconditions2.select(this.source.signals.values(), 2);
   }

   public SignalCountTask(SignalSource source) {
      super(0);
      this.source = source;
   }
}
