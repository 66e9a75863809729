/*
 * Turns a delay given in seconds into an Observable2 timer, then maps its emission through
 * ConstantMapper5.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedMapper<T, R> implements ThrowingFunction {
   public final DalmenixStateProvider owner;

   public DelayedMapper(DalmenixStateProvider owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object value) {
      // The input must be a Long, and each call creates a new worker from the owner's scheduler.
      Observable2 timer = Observable2.timer(((Long)value).longValue(), TimeUnit.SECONDS, this.owner.owner.scheduler.createWorker());
      return timer.map(ConstantMapper5.INSTANCE);
   }
}
