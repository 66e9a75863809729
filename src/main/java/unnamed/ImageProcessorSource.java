/*
 * Attaches an image processor by posting a ProcessorCreator to the calling thread's Looper, or to
 * the main Looper if the thread has none. Creation therefore happens later on that thread, not
 * inside attach. The creator and the returned CloseOnce share one AtomicReference.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class ImageProcessorSource implements Source {
  public Context context;

  public float zoom;
  public float exposure;

  public File sourceFile;

  public boolean mirrored;

  public int quality;

  @Override
  public final Closeable attach(Processor processor) {

    final ImageProcessor imageProcessor = (ImageProcessor) processor;

    AtomicReference cleanUpHandle = new AtomicReference<>();

    Runnable runnable = new ProcessorCreator(this, cleanUpHandle, imageProcessor);

    Looper currentLooper = Looper.myLooper();
    if (currentLooper == null) {
      currentLooper = Looper.getMainLooper();
    }

    // With no Looper at all, the creator runs at once on the caller's thread.
    if (currentLooper != null) {
      Handler handler = new Handler(currentLooper);
      handler.post(runnable);
    } else {
      runnable.run();
    }

    return new CloseOnce(cleanUpHandle);
  }
}
