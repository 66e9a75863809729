/*
 * Feeds a TextureView's surface texture to an ImageProcessor as a preview output while the surface
 * exists. The connection handle lives in an AtomicReference: attachOutput connects only when no
 * handle is held, and releaseOutput swaps the handle out before closing it. The constructor
 * attaches at once if a surface already exists and installs a listener that attaches on
 * availability and releases on destruction. close releases the handle and then removes that
 * listener.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.ImageProcessors;

import java.io.Closeable;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraPreviewOutput implements Closeable {

  public final ImageProcessor imageProcessor;
  public final ImageProcessor.Output.Purpose purpose = ImageProcessor.Output.Purpose.PREVIEW;
  /**
   * Holds the open connection to imageProcessor, or null when none is attached.
   */
  public final AtomicReference<Closeable> outputHandle = new AtomicReference<>();
  public final TextureView textureView;
  public final Set<ImageProcessor.Output.Option> outputOptions;

  public CameraPreviewOutput(TextureView textureView, ImageProcessor imageProcessor) {
    // Uses no output options.
    this(textureView, imageProcessor, Collections.<ImageProcessor.Output.Option>emptySet());
  }

  /** Connects the texture view's surface to imageProcessor with outputOptions while it is available. */
  public CameraPreviewOutput(TextureView textureView, ImageProcessor imageProcessor,
      Set<ImageProcessor.Output.Option> outputOptions) {
    this.textureView = textureView;
    this.outputOptions = outputOptions;
    this.imageProcessor = imageProcessor;

    // A surface that already exists is attached right away; later ones arrive through the
    // listener.
    SurfaceTexture surfaceTexture = this.textureView.getSurfaceTexture();
    if (surfaceTexture != null) {
      attachOutput(surfaceTexture);
    }

    this.textureView.setSurfaceTextureListener(
        new TextureView.SurfaceTextureListener() {
          @Override
          public void onSurfaceTextureAvailable(
              SurfaceTexture surfaceTexture, int width, int height) {
            attachOutputTo(CameraPreviewOutput.this, surfaceTexture);
          }

          @Override
          public void onSurfaceTextureSizeChanged(
              SurfaceTexture surfaceTexture, int width, int height) {
            // do nothing
          }

          @Override
          public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            releaseOutputFor(CameraPreviewOutput.this);
            // Returning true tells the TextureView it may release the surface texture itself after
            // this call.
            return true;
          }

          @Override
          public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            // do nothing
          }
        });
  }

  private void releaseOutput() {
    try {
      // getAndSet makes each handle's close run at most once, even when destruction and close
      // race.
      Closeable currentHandle = this.outputHandle.getAndSet(null);
      if (currentHandle != null) {
        currentHandle.close();
      }
    } catch (Throwable undeclared) {
      // An IOException from close escapes unchecked, since this method declares none.
      throw sneakyThrow(undeclared);
    }
  }

  private void attachOutput(SurfaceTexture surfaceTexture) {
    // Does nothing while a handle is held, so repeated availability events do not connect twice.
    if (this.outputHandle.get() == null) {
      Closeable newHandle =
          this.imageProcessor.connectOutput(
              ImageProcessors.createSurfaceTextureOutput(surfaceTexture, this.purpose, Integer.MIN_VALUE),
              this.outputOptions);
      // Another handle won the race: close it and retry.
      while (!this.outputHandle.compareAndSet(null, newHandle)) {
        // After the release, the reference is null again, so the next compareAndSet can install
        // newHandle.
        this.releaseOutput();
      }
    }
  }

  public static final void releaseOutputFor(CameraPreviewOutput output) {
    output.releaseOutput();
  }

  public static final void attachOutputTo(CameraPreviewOutput output, SurfaceTexture surfaceTexture) {
    output.attachOutput(surfaceTexture);
  }

  @Override
  public final void close() {
    this.releaseOutput();
    // Removing the listener stops later surface events from attaching or releasing this output.
    this.textureView.setSurfaceTextureListener(null);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
