/*
 * Reports possible native lens crashes. trace reads a millisecond timestamp from NanoClock. For a
 * PossibleNativeCrash event it sends a flag event to clock and a crash event carrying both lens
 * ids to eventSink, each stamped with that time; all other events are dropped.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class ShareEventReporter implements Tracer {
  public final EventConsumer2<AnalyticsEvent> clock;
  public final EventConsumer2<CameraEvent> eventSink;
  public final TimeConverter timeSource;

  public ShareEventReporter(EventConsumer2<AnalyticsEvent> clock, EventConsumer2<CameraEvent> eventSink) {
    this.clock = clock;
    this.eventSink = eventSink;
    this.timeSource = NanoClock.INSTANCE;
  }

  @Override
  public final void trace(ValueObject event) {
    // Read once, before the type check, so both outputs carry the same timestamp.
    long timestamp = timeSource.getDuration(TimeUnit.MILLISECONDS);
    if (event instanceof PossibleNativeCrash) {
      clock.accept(
          AnalyticsEvent.defaultBuilder.create("lens.flag_still_set", timestamp));
      PossibleNativeCrash crashData = (PossibleNativeCrash) event;
      eventSink.accept(
          new PossibleLensCrashEvent(crashData.lensId, crashData.upcomingLensId, timestamp));
    }
  }
}
