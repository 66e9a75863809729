/*
 * Starts an encoder recording to a file during construction and stops it on the first close. The
 * constructor bundles the track, muxer and output settings with the file into a RecordingConfig,
 * prepares the encoder with callbacks bound to this recorder on a main-looper Handler, then starts
 * it. close closes any pending closeable, stops the encoder, spins until it leaves StoppingState,
 * and releases it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.belrorix.camerakit.ImageProcessor;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Runs a recording session that writes to a file until closed. */
public final class VideoRecorder implements Closeable {

  public final RecordingConfig recorder;
  public final MediaEncoder camera;
  public final ImageProcessor imageProcessor;
  public final ImageProcessor.Output.Purpose purpose;
  public final TimeConverter clock;

  public final AtomicReference<Closeable> pendingCloseable;
  public final AtomicBoolean closed;

  public long elapsedTime;

  public VideoRecorder(
      File file,
      TrackSettings primaryTrack,
      TrackSettings secondaryTrack,
      MuxerSettings muxerSettings,
      OutputSettings outputSettings,
      MediaEncoder camera,
      ImageProcessor imageProcessor) {
    // Purpose is always RECORDING and the clock always the system converter; neither can be chosen
    // by callers.
    ImageProcessor.Output.Purpose purpose = ImageProcessor.Output.Purpose.RECORDING;
    SystemTimeConverter clock = SystemTimeConverter.INSTANCE;
    this.camera = camera;
    this.imageProcessor = imageProcessor;
    this.purpose = purpose;
    this.clock = clock;
    recorder =
        new RecordingConfig(
            primaryTrack,
            secondaryTrack,
            muxerSettings,
            outputSettings,
            file,
            false
      );
    // Holds a resource that close shuts before the encoder stops; getAndSet(null) lets it be
    // closed at most once.
    pendingCloseable = new AtomicReference<>();
    closed = new AtomicBoolean();
    this.camera.prepare(
        recorder,
        new RecorderCallbacks(this),
        new Handler(Looper.getMainLooper())
      );
    this.camera.start();
  }

  @Override
  public void close() {
    try {
      // Only the first caller gets past compareAndSet; later or concurrent calls return without
      // touching the encoder.
      if (closed.compareAndSet(false, true)) {
        Closeable pending = pendingCloseable.getAndSet(null);
        if (pending != null) {
          pending.close();
        }
        camera.stop();
        // Waits until the encoder has left the stopping state.
        while (Preconditions.areEqual(camera.getState(), StoppingState.INSTANCE)) {}
        camera.release();
      }
    } catch (Throwable throwable) {
      // sneakyThrow rethrows the original throwable unwrapped, checked or not, because its generic
      // cast is unchecked at runtime.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Static accessor for the clock set in the constructor.
   */
  public static final TimeConverter getClock(VideoRecorder recorder) {
    return recorder.clock;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
