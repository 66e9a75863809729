/*
 * Renders one camera frame through the LensCore pipeline, then draws the result to every
 * registered output surface. Per-processor state lives in the LensCoreImageProcessor passed as
 * outputState and is reached through its static accessors. The ObjectRef, IntRef and BooleanRef
 * holders carry the capture mode, preview size, texture size and rotation flags from one run to
 * the next. Each run makes the GL context current and reads the input frame. It publishes a new
 * session config when input or outputs changed, builds the texture and view matrices and submits
 * the frame. It reports first-frame latency once, loops over the outputs, and finally recycles the
 * input frame, even on failure.
 */
package com.belrorix.camerakit.internal;

import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class RenderFrameTask implements Runnable {
    public final LensCoreImageProcessor processorState; public final ImageProcessor.Input input;
    /**
     * modeHolder and sizeHolder are written only when a change flag is seen below, and later runs
     * reuse the last values. sizeHolder must already hold a Size3 when the frame request is built,
     * or its getWidth call fails.
     */
    public final LensCoreImageProcessor outputState; public final ObjectRef modeHolder;
    public final ObjectRef sizeHolder; public final IntRef textureWidth;
    public final IntRef textureHeight; public final BooleanRef isRotated;
    public final int sensorOrientation; public final int frontSize;
    public final int backSize; public final MatrixTransform textureTransform;
    public final MatrixTransform viewTransform; public final CropRegion cropRegion;
    public final MatrixTransform tempTransform; public final int viewRotation;
    public final Set options;
    public final int deviceRotation; public final int targetRotation;
    public final BooleanRef isFlipped;

    public RenderFrameTask(LensCoreImageProcessor processorState, ImageProcessor.Input input,
        LensCoreImageProcessor outputState,
        ObjectRef modeHolder, ObjectRef sizeHolder, IntRef textureWidth, IntRef textureHeight, BooleanRef isRotated,
        int sensorOrientation, int frontSize, int backSize, MatrixTransform textureTransform,
        MatrixTransform viewTransform, CropRegion cropRegion,
        MatrixTransform tempTransform, int viewRotation, Set options,
        int deviceRotation, int targetRotation, BooleanRef isFlipped) {
        this.processorState = processorState;
        this.input = input;
        this.outputState = outputState;
        this.modeHolder = modeHolder;
        this.sizeHolder = sizeHolder;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        this.isRotated = isRotated;
        this.sensorOrientation = sensorOrientation;
        this.frontSize = frontSize;
        this.backSize = backSize;
        this.textureTransform = textureTransform;
        this.viewTransform = viewTransform;
        this.cropRegion = cropRegion;
        this.tempTransform = tempTransform;
        this.viewRotation = viewRotation;
        this.options = options;
        this.deviceRotation = deviceRotation;
        this.targetRotation = targetRotation;
        this.isFlipped = isFlipped;
    }

    @Override
    public final void run() {
        // The GL context must be current before the frame is read or any pipeline call is made in
        // this run.
        LensCoreImageProcessor.getGlSync(processorState).makeCurrent();
        ImageProcessor.Input.Frame frame = input.readFrame();
        long timestamp = frame.getTimestamp();
        boolean firstFrame;
        long startMillis;
        // Long.MIN_VALUE marks that no frame has run yet. The first frame takes the wall clock now
        // as its start, and later runs write the stored value back unchanged, so it stays the
        // first frame's start time.
        if (LensCoreImageProcessor.getLastFrameTime(outputState) == Long.MIN_VALUE) {
            firstFrame = true;
            startMillis = LensCoreImageProcessor.getWallClock(outputState).getElapsed(TimeUnit.MILLISECONDS);
        } else {
            firstFrame = false;
            startMillis = LensCoreImageProcessor.getLastFrameTime(outputState);
        }
        LensCoreImageProcessor.setLastFrameTime(outputState, startMillis);
        // compareAndSet clears whichever flag it finds set. Because || short-circuits, when both
        // flags are set only the first is cleared this run, and the second triggers again on the
        // next run.
        if (LensCoreImageProcessor.isInputConnected(outputState).compareAndSet(true, false)
                || LensCoreImageProcessor.getOutputsChanged(outputState).compareAndSet(true, false)) {
            Set keys = ((AbstractMap) LensCoreImageProcessor.getOutputs(outputState)).keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "outputs.keys");
            modeHolder.element = PreviewUtils.resolveCaptureMode(keys);
            sizeHolder.element = PreviewUtils.maxPreviewSize(LensCoreImageProcessor.getOutputs(outputState));

            CameraFacing paramCameraFacing = (input.getFacingFront()) ?
                    CameraFacing.FRONT : CameraFacing.BACK;
            // Uses the texture size stored by the previous run, because the size is recomputed
            // only further down. On the very first run it is whatever the IntRefs held at
            // construction.
            Size3 paramSize = new Size3(textureWidth.element, textureHeight.element);
            CameraSessionConfig sessionConfig;
            ProcessingMode mode = (ProcessingMode) modeHolder.element;
            // Each of the three modes gets its own config type; any other mode throws
            // NoWhenBranchMatchedException.
            switch (mode) {
                case PHOTO_CAPTURE:
                    sessionConfig = new PhotoSessionConfig(paramCameraFacing, paramSize, (Size3) sizeHolder.element);
                    break;
                case VIDEO_RECORDING:
                    sessionConfig = new VideoSessionConfig(paramCameraFacing, paramSize, (Size3) sizeHolder.element);
                    break;
                case PREVIEW:
                    sessionConfig = new PreviewSessionConfig(paramCameraFacing, paramSize, (Size3) sizeHolder.element);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            LensCoreImageProcessor.getCameraLifecycle(outputState).publish(sessionConfig);
        }

        // A sideways sensor swaps the sizes: with frontSize 1920 and backSize 1080, a rotated
        // sensor gives 1080 by 1920, and an unrotated one gives 1920 by 1080.
        isRotated.element = PreviewUtils.isSidewaysRotation(sensorOrientation);
        textureWidth.element = (!isRotated.element) ? frontSize : backSize;
        textureHeight.element = (!isRotated.element) ? backSize : frontSize;
        MatrixTransform texture = textureTransform;
        // With a crop region, the texture matrix is the inverse of the crop matrix multiplied by
        // the frame's own matrix, with tempTransform as scratch. Without a crop region, the frame
        // matrix is copied as it is.
        if (cropRegion != null) {
            texture.setValues(PreviewUtils.getDrawable(cropRegion).getFloats());
            texture.invert();
            tempTransform.setValues(frame.getTransformationMatrix());
            texture.multiply(tempTransform);
        } else {
            texture.setValues(frame.getTransformationMatrix());
        }
        MatrixTransform view = viewTransform;
        // Rebuilt from identity on each run so that rotations and flips do not pile up. Mirroring
        // is applied after the rotation, horizontal before vertical.
        view.reset();
        view.rotate(viewRotation);
        if (options.contains(ImageProcessor.Input.Option.MirrorFramesHorizontally.INSTANCE)) {
            view.flipHorizontally();
        }
        if (options.contains(ImageProcessor.Input.Option.MirrorFramesVertically.INSTANCE)) {
            view.flipVertically();
        }

        CameraLifecycleListener renderer = LensCoreImageProcessor.getGlRenderer(outputState);
        int inputTexture = LensCoreImageProcessor.getMaxTextureSize(outputState);
        float[] textureFloats = textureTransform.getFloats();
        Intrinsics.checkNotNullExpressionValue(textureFloats, "textureTransform.floats");
        float[] viewFloats = viewTransform.getFloats();
        Intrinsics.checkNotNullExpressionValue(viewFloats, "viewTransform.floats");

        // 36197 is GL_TEXTURE_EXTERNAL_OES
        PooledFrameData frameData = FrameRequestFactory.obtain(inputTexture, 36197, timestamp, textureFloats, viewFloats,
                textureWidth.element, textureHeight.element, ((Size3) sizeHolder.element).getWidth(),
                ((Size3) sizeHolder.element).getHeight(),
                frame.getHorizontalFieldOfView(), frame.getVerticalFieldOfView(),
                sensorOrientation, input.getFacingFront(), (ProcessingMode) modeHolder.element, false);
        // The finally block releases the pooled frame request even when the pipeline call throws.
        try {
            // The render target returned for the input is recycled at once and not used again.
            RenderTarget temp = (RenderTarget) ((LensCore2) renderer).getPipeline().getFrameInput().invoke(frameData);
            temp.recycle();
            if (firstFrame) {
                // Latency runs from the start stored on this run up to now. For example, a start
                // of 10,000 and a now of 10,045 give 45 ms. The metric's timestamp comes from the
                // separate system clock.
                long latency = LensCoreImageProcessor.getWallClock(outputState).getElapsed(TimeUnit.MILLISECONDS)
                        - LensCoreImageProcessor.getLastFrameTime(outputState);
                LensLog.debug("LensCoreImageProcessor");
                // getAndSet(true) tags the first report from this state as cold, and any later
                // first-frame report as warm.
                LensCoreImageProcessor.getMetricReporter(outputState).report(new TimerMetric(
                        "first_frame_latency", LensCoreImageProcessor.getSystemClock(outputState)
                        .getElapsed(TimeUnit.MILLISECONDS), latency).withDimension("start_type",
                        LensCoreImageProcessor.getWarmState(outputState).getAndSet(true) ? "warm" : "cold"));
            }
        } finally {
            frameData.release2();
        }

        // The outer finally recycles the input frame after all outputs, even if one of them
        // throws.
        try {
            renderer = LensCoreImageProcessor.getGlRenderer(outputState);
            Iterator iterator = LensCoreImageProcessor.getOutputs(outputState).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                zk6 keyWrapper = (zk6) entry.getKey();
                OutputSurface value = (OutputSurface) entry.getValue();
                ImageProcessor.Output output = (ImageProcessor.Output) keyWrapper.a();
                Set optionsSet = (Set) keyWrapper.b();
                int useCpuBuffer;
                // Outputs other than RECORDING and SNAPSHOT ask for buffer kind 1; those two
                // purposes ask for 0.
                if (output.getPurpose() != ImageProcessor.Output.Purpose.RECORDING
                        && output.getPurpose() != ImageProcessor.Output.Purpose.SNAPSHOT) {
                    useCpuBuffer = 1;
                } else {
                    useCpuBuffer = 0;
                }
                RenderTarget buffer = (RenderTarget) ((LensCore2) renderer).getPipeline().getOutputBuffers()
                        .invoke(useCpuBuffer);
                // If kind 1 comes back with texture id 0, that buffer is recycled and kind 0 is
                // requested in its place.
                if (buffer.getTextureId() == 0 && useCpuBuffer == 1) {
                    buffer.recycle();
                    useCpuBuffer = 0;
                    buffer = (RenderTarget) ((LensCore2) renderer).getPipeline().getOutputBuffers()
                            .invoke(useCpuBuffer);
                }
                // Written once per output, so after the loop it holds the size of the last
                // output's buffer.
                LensCoreImageProcessor.setOutputSize(outputState, new Size3(buffer.getWidth(), buffer.getHeight()));
                float[] tempFloats = LensCoreImageProcessor.getTextureTransform(outputState).getFloats();
                Intrinsics.checkNotNullExpressionValue(tempFloats, "outputTransform.floats");
                PooledMatrix tempMatrix = OutputTransformFactory.obtain(useCpuBuffer, tempFloats);
                ((LensCore2) renderer).getPipeline().getOutputTransforms().invoke(tempMatrix);
                tempMatrix.release();
                ImageProcessor.Output.Frame outputFrame = output.writeFrame();
                // Switches GL to this output's surface and stamps it with the output frame's
                // timestamp before drawing.
                value.makeCurrent();
                value.setPresentationTime(outputFrame.getTimestamp());
                try {
                    FramebufferViewport frameSurface = value.beginFrame();
                    int rotationDegrees = output.getRotationDegrees();
                    // Integer.MIN_VALUE means the output gave no rotation, and it is treated as 0.
                    int rotation = (rotationDegrees != Integer.MIN_VALUE) ? rotationDegrees : 0;
                    if (!optionsSet.contains(ImageProcessor.Output.Option.IgnoreDeviceRotation.INSTANCE)) {
                        // Compensates for device rotation, and adding 360 keeps the result
                        // non-negative when both values are in 0 to 359. For example, rotation 90
                        // with device rotation 180 gives (90 - 180 + 360) % 360 = 270.
                        rotation = (rotation - deviceRotation + 360) % 360;
                    }
                    boolean sideways = PreviewUtils.isSidewaysRotation(targetRotation - rotation);
                    MatrixTransform transformTemp = LensCoreImageProcessor.getViewTransform(outputState);
                    transformTemp.reset();
                    // Translating by -0.5, rotating and translating back turns the matrix about
                    // the centre of the unit square instead of its corner.
                    transformTemp.translate(-0.5F, -0.5F);
                    transformTemp.rotate(rotation);
                    transformTemp.translate(0.5F, 0.5F);
                    // Scales using the buffer and surface sizes, the shared flip flag and the
                    // sideways result from above.
                    PreviewUtils.applyScaleTransform(transformTemp, buffer.getWidth(), buffer.getHeight(),
                            isFlipped.element, frameSurface.getWidth(), frameSurface.getHeight(), sideways);
                    // The inverse of this placement, multiplied by the output texture transform,
                    // is the matrix handed to the frame sink.
                    transformTemp.invert();
                    transformTemp.multiply(LensCoreImageProcessor.getTextureTransform(outputState));
                    // Binding brackets the sink's draw, and the finally unbinds even if the sink
                    // throws. With no sink nothing is drawn, but the buffers are still swapped.
                    frameSurface.bind();
                    try {
                        FrameSink sinkFinal = LensCoreImageProcessor.getFrameSink(outputState);
                        if (sinkFinal != null) {
                            int buffIndex = buffer.getTextureId();
                            outputFrame.getTimestamp();
                            MatrixTransform transIn = LensCoreImageProcessor.getViewTransform(outputState);
                            sinkFinal.onFrame(buffIndex, transIn);
                        }
                    } finally {
                        frameSurface.unbind();
                    }
                    Surface surface = value.getSurface();
                    // An invalid surface is not swapped: a warning is logged, and this output
                    // skips the frame.
                    if (surface.isValid()) {
                        value.swapBuffers();
                    } else {
                        surface.toString();
                        LensLog.warn("LensCoreImageProcessor");
                    }
                } finally {
                    // The output frame is recycled even when drawing fails; the pipeline buffer is
                    // recycled afterwards, once per output.
                    outputFrame.recycle();
                }
                buffer.recycle();
            }
        } finally {
            frame.recycle();
        }
    }
}
