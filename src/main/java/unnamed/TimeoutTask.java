/*
 * No-argument task that returns the manager's state subject, hidden behind hide() and wrapped in a
 * PassThroughProcessor through Preconditions2.onAssembly. The result is delayed by zero
 * milliseconds on the dispatcher's background scheduler.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class TimeoutTask extends AbstractLambda implements NoArgFunction {
   public final EffectZoneManager app;

   public TimeoutTask(EffectZoneManager app) {
      super(0);
      this.app = app;
   }

   @Override
   public final Object invoke() {
      Observable2 stateSubject = this.app.stateSubject.hide();
      return Preconditions2.onAssembly(new PassThroughProcessor(stateSubject)).delay(0L, TimeUnit.MILLISECONDS, this.app.dispatcher.background());
   }
}
