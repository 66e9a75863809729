/*
 * Reports each handled throwable to two sinks: an analytics event named after a failure category,
 * and a metric event carrying the category, an optional lens id, the message and a timestamp. Both
 * events use the same millisecond reading from the clock.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.*;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.TimeUnit;

public final class HandledExceptionReporter implements Consumer {
   public final EventConsumer2<AnalyticsEvent> analytics;
   public final EventConsumer2<CameraEvent> eventSink;
   public final TimeConverter clock;

   @Override
   public final void accept(Object o) {
      Throwable value = (Throwable) o;
      long timestamp = this.clock.getDuration(TimeUnit.MILLISECONDS);
      // The checks run in order and the first match wins; any other throwable stays "unexpected".
      String failureType = "unexpected";
      if (value instanceof UnauthorizedApplicationException) {
         failureType = "unauthorized";
      } else if (value instanceof ImageProcessor.Failure.Graphics) {
         failureType = "graphics_failure";
      } else if (value instanceof LensesComponent.Processor.Failure.Lens) {
         failureType = "lens_error";
      } else if (value instanceof LensesComponent.Processor.Failure.Internal) {
         failureType = "internal_error";
      } else if (value instanceof LensesComponent.Processor.Failure.LibraryLoading) {
         failureType = "library_loading";
      }

      // Only lens failures carry a lens id; every other case sends null.
      String lensId = value instanceof LensesComponent.Processor.Failure.Lens
            ? ((LensesComponent.Processor.Failure.Lens) value).a() : null;
      AnalyticsEventFactory factory = AnalyticsEvent.FACTORY;
      // For example, a lens failure produces the event name "handled_exception.lens_error".
      this.analytics.accept(AnalyticsEventFactory.create("handled_exception." + failureType, timestamp));
      this.eventSink.accept(new TypedMetricEvent(failureType, lensId, value.getMessage(), timestamp));
   }

   public HandledExceptionReporter(EventConsumer2<AnalyticsEvent> analytics, EventConsumer2<CameraEvent> eventSink, TimeConverter clock) {
      this.analytics = analytics;
      this.eventSink = eventSink;
      this.clock = clock;
   }
}
