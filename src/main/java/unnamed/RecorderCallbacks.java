/*
 * Handles recording lifecycle callbacks for one VideoRecorder. On start it stamps the start time
 * and starts the camera; on input-surface creation it connects the recorder's image processor to
 * that surface; on failure it closes the recorder. The other callbacks only build strings.
 */
package unnamed;

import android.view.Surface;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public final class RecorderCallbacks implements RecordingCallback {
   public final VideoRecorder session;

   @Override
   public final void onRecordingStopped() {
   }

   @Override
   public final void onRecordingStarted() {
      VideoRecorder recorder = this.session;
      // The start time is read from the recorder's clock in nanoseconds before the camera is
      // started.
      recorder.elapsedTime = recorder.clock.now(TimeUnit.NANOSECONDS);
      this.session.camera.start();
   }

   @Override
   public final void onRecordingFinished() {
   }

   @Override
   public final void onInputSurfaceCreated(Surface surface) {
      try {
         // Log messages are built but not emitted.
         new StringBuilder("onInputSurfaceCreated(inputSurface = ").append(surface).append(')');
         VideoRecorder recorder = this.session;
         if (recorder.pendingCloseable.get() == null) {
            // Rotation is passed as Integer.MIN_VALUE, and frame timestamps come from a
            // RecorderTimestampSupplier over this recorder.
            Closeable connection = recorder.imageProcessor.connectOutput(new SurfaceBackedOutput(surface, recorder.purpose, Integer.MIN_VALUE, new RecorderTimestampSupplier(recorder)));
            // The loop ends only once this connection is stored; any connection stored first is
            // removed and closed, so the newest connection wins.
            while (!recorder.pendingCloseable.compareAndSet(null, connection)) {
               Closeable previous = recorder.pendingCloseable.getAndSet(null);
               if (previous != null) {
                  previous.close();
               }
            }
         }
      } catch (Throwable thrown) {
         // close can throw the checked IOException, which this override cannot declare, so any
         // throwable is rethrown unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onVideoFileCreated(long videoDurationMs) {
      new StringBuilder("onVideoFileCreated(videoDurationMs = ").append(videoDurationMs).append(')');
   }

   @Override
   public final void onVideoRecordingFailed(ErrorResult failureCode) {
      new StringBuilder("onVideoRecordingFailed(failureCode = ").append(failureCode).append(')');
      this.session.close();
   }

   @Override
   public final void onRecorderReleased(MediaTimingStats recordingMetrics) {
      new StringBuilder("onRecorderReleased(recordingMetrics = ").append(recordingMetrics).append(')');
   }

   public RecorderCallbacks(VideoRecorder session) {
      this.session = session;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
