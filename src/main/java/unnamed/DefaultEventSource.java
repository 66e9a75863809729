/*
 * Do-nothing EventSource singleton that returns EmptyConsumer2.INSTANCE as its consumer and
 * LensesUtils.emptyValueSource() as its observable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DefaultEventSource implements EventSource {
   public static final DefaultEventSource INSTANCE = new DefaultEventSource();

   @Override
   public final ValueConsumer2<StageEvent> getConsumer() {
      return EmptyConsumer2.INSTANCE;
   }

   @Override
   public final Observable2<StageUpdate> getObservable() {
      return LensesUtils.emptyValueSource();
   }
}
