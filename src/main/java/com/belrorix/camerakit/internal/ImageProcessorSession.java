/*
 * Links a recording pipeline to an image processor for a single output file. The constructor
 * validates its inputs, configures the pipeline with the file, encoder settings and a listener,
 * then starts it. attachOutput connects the processor to a surface and stores the returned handle
 * in output. close closes that handle, stops the pipeline, waits until it leaves STOPPING, and
 * releases it. The closed flag makes the body of close run at most once.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class ImageProcessorSession implements Closeable {
    public final Pipeline recorder;
    public final ImageProcessor imageProcessor;
    public final AtomicReference<Closeable> output;
    public final AtomicBoolean closed;
    public final ImageProcessor.Output.Purpose outputPurpose;
    public final ElapsedTimeSource clock;
    public long timestamp;

    public ImageProcessorSession(File file, EncoderConfig videoConfig, EncoderConfig audioConfig, SizeConfig sizeConfig,
            CameraConfig cameraConfig, RecordingPipeline recorder, ImageProcessor imageProcessor) {
        // Uses the RECORDING purpose and DefaultElapsedTimeSource.INSTANCE as the clock by
        // default.
        this(file, videoConfig, audioConfig, sizeConfig, cameraConfig, recorder, imageProcessor,
                ImageProcessor.Output.Purpose.RECORDING, DefaultElapsedTimeSource.INSTANCE);
    }

    public ImageProcessorSession(File file, EncoderConfig videoConfig, EncoderConfig audioConfig, SizeConfig sizeConfig,
            CameraConfig cameraConfig, RecordingPipeline recorder, ImageProcessor imageProcessor,
            ImageProcessor.Output.Purpose outputPurpose, ElapsedTimeSource clock) {
        Preconditions3.checkParameterNotNull(file, "file");
        Preconditions3.checkParameterNotNull(imageProcessor, "imageProcessor");
        Preconditions3.checkParameterNotNull(outputPurpose, "imageProcessorOutputPurpose");
        Preconditions3.checkParameterNotNull(clock, "clock");
        this.recorder = recorder;
        this.imageProcessor = imageProcessor;
        this.outputPurpose = outputPurpose;
        this.clock = clock;
        RecordingSettings settings = new RecordingSettings(videoConfig, audioConfig, sizeConfig, cameraConfig, file, false);
        this.output = new AtomicReference<>();
        this.closed = new AtomicBoolean();
        // Listener callbacks are posted through a main-looper Handler, so they run on the main
        // thread. The recorder is started only after configuration is complete.
        PipelineConfigurator.configure(recorder, settings, new VideoRecordingListener(this),
                new Handler(Looper.getMainLooper()));
        recorder.start();
    }

    /**
     * Does nothing if a handle is already stored in output.
     */
    public static final void attachOutput(final ImageProcessorSession session, final Surface surface) {
        try {
            Closeable closeable = session.output.get();
            if (closeable == null) {
                Closeable connected = session.imageProcessor.connectOutput(new SurfaceOutput(surface,
                        session.outputPurpose, new OutputFrameCallback(session)));
                // If another thread stores a handle between the get and this point, the
                // compare-and-set fails. That handle is then taken out and closed, and the loop
                // retries until the new handle is stored.
                while (!session.output.compareAndSet(null, connected)) {
                    Closeable previous = session.output.getAndSet(null);
                    if (previous != null) {
                        previous.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from close, is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        try {
            // Only the first call gets past this check; later calls return without touching the
            // recorder.
            if (this.closed.compareAndSet(false, true)) {
                // getAndSet clears the field, so whoever removes the handle is the only one who
                // closes it.
                Closeable andSet = this.output.getAndSet(null);
                if (andSet != null) {
                    andSet.close();
                }
                this.recorder.stop();
                // Wait until the recorder has left the stopping state before releasing it.
                while (Preconditions3.areEqual(this.recorder.getOutput(), PipelineState.STOPPING)) {
                }
                // release runs only after stop and once the state is no longer STOPPING.
                this.recorder.release();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets checked exceptions through undeclared. The method always throws,
        // so callers write throw sneakyThrow(e) to end their own block.
        throw (T) thrown;
    }
}
