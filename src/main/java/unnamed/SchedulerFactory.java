/*
 * Zero-argument function that builds a HandlerScheduler2 on the given looper, handler factory and
 * clock, always at Priority3.HIGH.
 */
package unnamed;

import android.os.Looper;

public final class SchedulerFactory extends CompiledLambda implements ZeroArgFunction {
   public final Looper looper;
   public final HandlerFactory handlerWrapper;
   public final Clock callback;

   public SchedulerFactory(Looper looper, HandlerFactory handlerWrapper, Clock callback) {
      super(0);
      this.looper = looper;
      this.handlerWrapper = handlerWrapper;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Each invocation creates a new scheduler, so callers that need one shared instance must
      // keep the result themselves.
      return new HandlerScheduler2(this.looper, this.handlerWrapper, this.callback, Priority3.HIGH);
   }
}
