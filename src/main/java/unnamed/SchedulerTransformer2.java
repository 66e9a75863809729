/*
 * Transformer that wraps each given source in a ConditionalSource2 holding this transformer, whose
 * scheduler and upstream fields are public and mutable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SchedulerTransformer2<Upstream, Downstream> implements StreamTransformer2 {
   public Scheduler scheduler;
   public NoArgFunction upstream;

   @Override
   public final StreamOutput transform(ObservableStream source) {
      return new ConditionalSource2<>(this, source);
   }
}
