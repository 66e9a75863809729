/*
 * Consumer that casts each value to Signal, maps it with SignalMapper2.DEFAULT and pushes the
 * result into the hub's events; other values fail the cast.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResultConsumer<T> implements RxConsumer {
   public final StreamPipelineFactory hub;

   public ResultConsumer(StreamPipelineFactory hub) {
      this.hub = hub;
   }

   @Override
   public final void accept(Object value) {
      Signal signal = (Signal) value;
      this.hub.events.accept(SignalMapper2.DEFAULT.map(signal));
   }
}
