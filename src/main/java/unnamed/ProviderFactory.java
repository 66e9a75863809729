/*
 * No-argument function that builds a new ContextScheduledExecutor from the component's io
 * scheduler and its context each time it is invoked.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ProviderFactory extends AbstractLambda implements NoArgFunction {
   public final MediaComponent component;

   public ProviderFactory(MediaComponent component) {
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      return new ContextScheduledExecutor(MediaComponent.ioSchedulerOf(this.component), this.component.context);
   }
}
