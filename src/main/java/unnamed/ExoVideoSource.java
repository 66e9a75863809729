/*
 * Turns a video file into a live input for an image processor. The constructor reads rotation,
 * width and height from the file metadata and creates a detached SurfaceTexture sized to the
 * video. It then registers that texture with the processor and starts a looping player that
 * renders the file onto a Surface over the texture. close releases the processor input, the
 * player, the surface and the texture, in that order.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public final class ExoVideoSource implements Closeable {

    public final Surface surface;
    public final SurfaceTexture texture;
    public final CameraSession player;
    public final int width;
    public final int height;
    /**
     * Degrees; Integer.MIN_VALUE passed to the constructor means the value is read from the video
     * metadata.
     */
    public int rotation;
    /**
     * Handle returned by the image processor; close closes it to disconnect the texture input.
     */
    public final Closeable processorInput;

    // Reads size and rotation of the video [file], connects a texture input to the image processor
    // and plays the file onto that texture
    public ExoVideoSource(Context context, File file, int rotation, boolean mirror, float horizontalAngle, float verticalAngle, ImageProcessor imageProcessor) {
        // Take the given rotation, or what is in the video metadata
        this.rotation = rotation;
        VideoMetadataReader retriever = new VideoMetadataReader(file);
        // First the rotation
        if (this.rotation == Integer.MIN_VALUE) {
            retriever.ensureOpen();
            String rotationString = retriever.mediaRetriever.extractMetadata(24);
            int rotationDegrees = 0;
            // Missing or empty rotation metadata leaves the rotation at 0; a value that is not a
            // number fails with LensException2.
            if (!TextUtils.isEmpty(rotationString)) {
                try {
                    rotationDegrees = Integer.parseInt(rotationString);
                } catch (NumberFormatException e) {
                    throw new LensException2("Rotation string metadata is not valid: ".concat(String.valueOf(rotationString)), e);
                }
            }
            this.rotation = rotationDegrees;
        }
        // Then width and height
        retriever.ensureOpen();
        String widthString = retriever.extract(18);
        try {
            // Width has no fallback: a null, empty or non-numeric value makes parseInt throw
            // NumberFormatException, which is rethrown as LensException2. Height below works the
            // same way.
            this.width = Integer.parseInt(widthString);
        } catch (NumberFormatException e3) {
            throw new LensException2("Width string metadata is not valid: ".concat(String.valueOf(widthString)), e3);
        }
        retriever.ensureOpen();
        String heightString = retriever.extract(19);
        try {
            this.height = Integer.parseInt(heightString);
        } catch (NumberFormatException e2) {
            throw new LensException2("Height string metadata is not valid: ".concat(String.valueOf(heightString)), e2);
        }
        retriever.release();
        // Check we have actual values
        if (!(this.width > 0)) {
            throw new IllegalArgumentException("Video width must be greater than 0".toString());
        } else if (!(this.height > 0)) {
            throw new IllegalArgumentException("Video height must be greater than 0".toString());
        } else {
            // Set up a texture for our video source
            this.texture = new SurfaceTexture(0);
            this.texture.detachFromGLContext();
            // Matching the buffer size to the video keeps frames written to the surface at the
            // video's full resolution.
            this.texture.setDefaultBufferSize(this.width, this.height);
            this.surface = new Surface(this.texture);
            // The rotation is offset by 90 degrees before it is passed to the input. For example,
            // metadata rotation 90 gives 180, and rotation 0 gives 90.
            int rotationDegrees = this.rotation + 90;
            // Connect the texture as an input of the image processor
            this.processorInput = imageProcessor.connectInput(
                    new SurfaceTextureInput(this.texture,
                            this.height, this.width, rotationDegrees, mirror, horizontalAngle, verticalAngle
                    )
            );
            // Set up the player that renders the file onto the surface
            MediaDataSourceFactory mediaDataSourceFactory =
                    new MediaDataSourceFactory(context, "ExoPlayerVideoInputConnector");
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            RetryPolicy retryPolicy = new RetryPolicy();
            DrmSessionManager drmSessionManagerProvider = DrmSessionManager.a;
            UriMediaSource uriMediaSource = new UriMediaSource(
                    Uri.fromFile(file),
                    mediaDataSourceFactory,
                    loadErrorHandlingPolicy,
                    drmSessionManagerProvider,
                    retryPolicy,
                    null,
                    1048576, null);
            PlayerRenderersFactory renderersFactory = new PlayerRenderersFactory(context);
            TrackSelectionFactory audioTrackSelector = new TrackSelectionFactory();
            ParcelPayload codecAudioPool = ParcelPayload.fromContext(context);
            ResourceFilter audioComponentManager = new ResourceFilter(codecAudioPool, audioTrackSelector);
            BufferPool bufferPool = new BufferPool();
            PlayerLoadControl mediaLoader = new
                PlayerLoadControl(bufferPool, 15_000, 50_000, 50_000, 2_500, 5_000);
            NetworkBandwidthMeter meter = NetworkBandwidthMeter.getInstance(context);
            Looper looper = ArrayBinarySearch.getLooper();
            PlayerClock secondaryLooper = PlayerClock.DEFAULT;
            PlayerAnalytics secondaryAnalytics =
                new PlayerAnalytics(secondaryLooper);
            PlayerClock primaryMediaClock = PlayerClock.DEFAULT;
            LensesUtils.checkState(true);
            DrmSessionManager drmSessionManager = DrmSessionManager.a;
            VideoPlayer mediaPlayerComponent =
                new VideoPlayer(context, renderersFactory, audioComponentManager, mediaLoader, drmSessionManager, meter, secondaryAnalytics, primaryMediaClock, looper);
            mediaPlayerComponent.checkThread();
            // Loop the video
            mediaPlayerComponent.internalPlayer.setRepeatMode(2);
            // Play-when-ready and the output surface are set before prepare, so the player has a
            // target as soon as the source is ready.
            mediaPlayerComponent.setPlayWhenReady(true);
            // Render the video onto the texture surface
            mediaPlayerComponent.setVideoSurface(this.surface);
            mediaPlayerComponent.prepare(uriMediaSource, false, false);
            // Assigned last, after every earlier step that can throw, so a constructor that
            // returns normally always has all final fields set.
            this.player = mediaPlayerComponent;
        }
    }

    @Override
    public final void close() throws IOException {
        // The processor input is closed first, so the processor is disconnected before the player,
        // surface and texture it reads from are released.
        processorInput.close();
        player.release();
        surface.release();
        texture.release();
    }
}
