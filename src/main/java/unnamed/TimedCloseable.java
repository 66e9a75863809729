/*
 * Wraps a Closeable so that closing it also reports telemetry. It calls f on the resource, closes
 * the stream, and then emits a SnapCreate event with the time elapsed since startTimeMs in seconds
 * and a lens id taken from networkInfo.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class TimedCloseable implements Closeable {
   public final TrackingImageProcessor telemetry;
   public final Disposable resource;
   public final Closeable stream;
   public final long startTimeMs;
   public final CameraFacing3 sessionInfo;
   public final MediaType2 deviceInfo;
   public final ValueHolder4 networkInfo;
   
   @Override
   public final void close() throws IOException {
      this.resource.f();
      // If stream.close throws IOException, the method exits here and no SnapCreate event is
      // emitted.
      this.stream.close();
      // Elapsed milliseconds divided by 1000.0 give seconds as a double, so a start at 1000 and a
      // clock at 3500 yield 2.5.
      long elapsedMs = this.telemetry.clock.a(TimeUnit.MILLISECONDS) - this.startTimeMs;
      this.telemetry.eventSink.a(new SnapCreate(this.sessionInfo, elapsedMs / 1000.0D, this.deviceInfo, LensUtils.extractLensId((Singletons)this.networkInfo.value), this.telemetry.timer.a(TimeUnit.MILLISECONDS)));
   }
   
   public TimedCloseable(TrackingImageProcessor telemetry, Disposable resource, Closeable stream, long startTimeMs, CameraFacing3 sessionInfo, MediaType2 deviceInfo, ValueHolder4 networkInfo) {
      this.telemetry = telemetry;
      this.resource = resource;
      this.stream = stream;
      this.startTimeMs = startTimeMs;
      this.sessionInfo = sessionInfo;
      this.deviceInfo = deviceInfo;
      this.networkInfo = networkInfo;
   }
}
