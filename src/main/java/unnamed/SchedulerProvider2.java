/*
 * Builds a new ContextScheduledExecutor over the owner's lazily created executor and context on
 * each invoke. The lazy executor is shared, and it must be a ScheduledThreadPoolExecutor for the
 * cast to pass.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import kotlin.jvm.internal.Lambda;

public final class SchedulerProvider2 extends Lambda implements ResultSupplier {
   public final ObservableFactory owner;

   public SchedulerProvider2(ObservableFactory owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return new ContextScheduledExecutor((ScheduledThreadPoolExecutor) this.owner.executorHolder.executorLazy.getValue(), this.owner.context);
   }
}
