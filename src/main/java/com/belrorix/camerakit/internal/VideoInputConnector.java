/*
 * Plays a local video file into an ImageProcessor input. The constructor reads the file's size
 * and, if asked, its rotation, then creates a detached SurfaceTexture sized to the video and wraps
 * it in a Surface. It connects that texture to the processor as a SurfaceTextureInput, builds a
 * player from fj7 that renders into the Surface, and prepares it with a media source for the file.
 * close() releases the input connection, the player, the Surface and the texture, in that order.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Set;
import unnamed.*;

public final class VideoInputConnector implements Closeable {

  public int rotationDegrees;
  public final SurfaceTexture surfaceTexture;
  public final Surface surface;
  public final Closeable inputConnection;
  public final hj7 player;

  public VideoInputConnector(
      ImageProcessor imageProcessor,
      Context context,
      File file,
      int rotationDegrees,
      boolean mirrorX,
      float scaleX,
      float scaleY,
      Set inputOptions
  ) {
    IntrinsicChecks.c(context, "context");
    IntrinsicChecks.c(file, "file");
    IntrinsicChecks.c(inputOptions, "inputOptions");
    IntrinsicChecks.c(imageProcessor, "imageProcessor");
    this.rotationDegrees = rotationDegrees;

    VideoMetadata metadata = new VideoMetadata(file);
    // Integer.MIN_VALUE asks for the rotation stored in the video file.
    if (this.rotationDegrees == Integer.MIN_VALUE) {
      this.rotationDegrees = metadata.getRotation();
    }

    // Width and height are read before the metadata is released, and both must be positive or the
    // constructor throws IllegalArgumentException.
    int width = metadata.getWidth();
    int height = metadata.getHeight();
    metadata.release();

    if (!(width > 0)) {
      throw new IllegalArgumentException("Video width must be greater than 0".toString());
    }
    if (!(height > 0)) {
      throw new IllegalArgumentException("Video height must be greater than 0".toString());
    }

    // The texture is detached from any GL context right after creation, and its buffer size is set
    // to the video's dimensions.
    surfaceTexture = new SurfaceTexture(0);
    surfaceTexture.detachFromGLContext();
    surfaceTexture.setDefaultBufferSize(width, height);
    surface = new Surface(surfaceTexture);
    // Passes height before width and adds 90 to the rotation, so a rotation of 0 reaches the input
    // as 90. The scale values are wrapped in suppliers that always return the constructor
    // arguments.
    inputConnection = imageProcessor.connectInput(
        new SurfaceTextureInput(
            surfaceTexture,
            height,
            width,
            this.rotationDegrees + 90,
            mirrorX,
            () -> scaleX,
            () -> scaleY
        ),
        inputOptions
    );

    DefaultDataSourceFactory dataSource = new DefaultDataSourceFactory(context, "ExoPlayerVideoInputConnector");
    // The media source is built for the file's URI through a DefaultDataSourceFactory created with
    // this context.
    vr6 mediaSource = new ur6(dataSource).a(Uri.fromFile(file));
    hj7 subscriber = new fj7(context).a();
    subscriber.a(2);
    subscriber.a(true);
    // The player is pointed at the Surface before the media source is passed to it.
    subscriber.a(surface);
    subscriber.a(mediaSource, false, false);
    player = subscriber;
  }

  @Override
  public final void close() throws IOException {
    // The processor input is closed first, before the player, Surface and texture it reads from
    // are released.
    inputConnection.close();
    player.release();
    surface.release();
    surfaceTexture.release();
  }

}
