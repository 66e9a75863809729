/*
 * Processes one camera input frame while holding the renderer's context. When the session's
 * input-active or closed flag is set, it first refreshes the capture mode, the render size and the
 * published state. It then renders the frame into a texture and draws that texture into every
 * registered output surface, each with its own rotation and scale. The context lock is released on
 * both the normal and the exceptional exit, and frames, the render request, render results and the
 * pooled draw state are returned along the way. The first frame's processing latency is reported
 * once.
 */
package unnamed;

import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import com.belrorix.camerakit.internal.*;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class FrameProcessTask implements Runnable {
    public final LensImageProcessor owner;
    public final RotatedFrameConsumer context;
    public final ImageProcessor.Input input;
    /**
     * rotation decides whether input width and height are swapped, rotationOffset rotates the
     * input matrix, and cropOffset and outputIndex set each output's rotation.
     */
    public final int rotation;
    public final int rotationOffset;
    public final int cropOffset;
    public final int outputIndex;
    public final ImageProcessor.Input input1;

    @Override
    public final void run() {
        // Everything below runs with the context held; the lock is released on both paths at the
        // end.
        this.owner.renderer.acquireContext();
        try {
            boolean isFirstFrame;
            ImageProcessor.Input.Frame inputFrame = this.input.readFrame();
            long timestamp = inputFrame.getTimestamp();
            LensImageProcessor lensImageProcessor = this.context.session;
            long startTime;
            // Long.MIN_VALUE marks that no frame has been processed yet. The first frame records
            // the scheduler's current time and flags the latency report; later frames keep that
            // stored value.
            if (this.context.session.lastTimestamp == Long.MIN_VALUE) {
                startTime = this.context.session.inputScheduler.now(TimeUnit.MILLISECONDS);
                isFirstFrame = true;
            } else {
                startTime = this.context.session.lastTimestamp;
                isFirstFrame = false;
            }
            lensImageProcessor.lastTimestamp = startTime;
            // A set flag is cleared atomically, so this setup runs once per set. Because ||
            // short-circuits, when both flags are set only inputActive is cleared here, and
            // closedFlag triggers the setup again on a later frame.
            if (this.context.session.inputActive.compareAndSet(true, false) || this.context.session.closedFlag.compareAndSet(true, false)) {
                this.context.frontSource.value = ImageUtils2.captureModeFor(this.context.session.outputs.keySet());
                // The render size is the largest width and height among all outputs
                List list = CollectionUtils.toList(this.context.session.outputs.values());
                IntPair size;
                // With no outputs the size is (0, 0). Width and height are maxed separately, so
                // outputs of 1280x720 and 720x1280 give 1280x1280.
                if (list.isEmpty()) {
                    size = new IntPair(0, 0);
                } else {
                    Iterator iterator = list.iterator();
                    int maxHeight = 0;
                    int maxWidth = 0;
                    while (iterator.hasNext()) {
                        Dimensions dimensions = ((PriorWindowSurface) iterator.next()).getRenderTarget();
                        maxWidth = Math.max(maxWidth, dimensions.width);
                        maxHeight = Math.max(maxHeight, dimensions.height);
                    }
                    size = new IntPair(maxWidth, maxHeight);
                }
                this.context.backSource.value = size;
                CameraFacing2 facing = this.input.getFacingFront() ? CameraFacing2.FRONT : CameraFacing2.BACK;
                // frontParams and backParams are updated later in this method, so this uses the
                // values left by the previous frame.
                IntPair inputSize = new IntPair(this.context.frontParams.value, this.context.backParams.value);
                CompositeConnectable0 state;
                // The state class follows the capture mode; any other mode throws
                // ProcessorException.
                switch ((CaptureMode2) this.context.frontSource.value) {
                    case PREVIEW:
                        state = new PreviewState(facing, inputSize, (IntPair) this.context.backSource.value);
                        break;
                    case PHOTO_CAPTURE:
                        state = new PhotoCapture(facing, inputSize, (IntPair) this.context.backSource.value);
                        break;
                    case VIDEO_RECORDING:
                        state = new VideoRecording(facing, inputSize, (IntPair) this.context.backSource.value);
                        break;
                    default:
                        throw new ProcessorException();
                }
                this.context.session.resultSubject.publish(state);
            }
            // When the rotation counts as rotated, width and height swap: a 1920x1080 input gives
            // frontParams 1080 and backParams 1920.
            this.context.layout.value = ImageUtils2.isRotated(rotation);
            this.context.frontParams.value = !this.context.layout.value ? this.context.input.getWidth() : this.context.input.getHeight();
            this.context.backParams.value = !this.context.layout.value ? this.context.input.getHeight() : this.context.input.getWidth();
            Matrix2 clock = this.context.clock;
            // Resetting to identity before rotating keeps rotations from accumulating across
            // frames.
            Matrix4Utils.setIdentity(clock.values);
            clock.rotate(this.rotationOffset);
            ComponentProvider m = this.context.session.sessionFactory;
            // 36197 is GL_TEXTURE_EXTERNAL_OES
            RenderRequest request = RenderStateFactory.obtainPlaybackInfo(this.context.session.sensorRotation, 36197, timestamp, inputFrame.getTransformationMatrix(), this.context.clock.values, this.context.frontParams.value, this.context.backParams.value, ((IntPair) this.context.backSource.value).first, ((IntPair) this.context.backSource.value).second, inputFrame.getHorizontalFieldOfView(), inputFrame.getVerticalFieldOfView(), rotation, this.input.getFacingFront(), (CaptureMode2) this.context.frontSource.value, false);
            // The request is released once on either path, and the render result is recycled right
            // after resolving.
            try {
                ((GlRenderResult) m.components().core().resolve(request)).recycle();
                if (isFirstFrame) {
                    // Example: a stored start of 1000 and a current time of 1040 give 40 ms.
                    // released.getAndSet(true) returns false only the first time, so the first
                    // report is cold and later ones are warm.
                    long latency = this.context.session.inputScheduler.now(TimeUnit.MILLISECONDS) - this.context.session.lastTimestamp;
                    new StringBuilder("First frame processing latency: ").append(latency).append("ms");
                    this.context.session.firstFrameSubject.accept(new Timer2("first_frame_latency", this.context.session.outputScheduler.now(TimeUnit.MILLISECONDS), latency).withAttribute("start_type", this.context.session.released.getAndSet(true) ? "warm" : "cold"));
                }
            } catch (Throwable th) {
                request.release();
                throw th;
            }
            request.release();
            try {
                ComponentProvider provider = this.context.session.sessionFactory;
                Iterator<Map.Entry<ImageProcessor.Output, PriorWindowSurface>> it = this.context.session.outputs.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<ImageProcessor.Output, PriorWindowSurface> next = it.next();
                    ImageProcessor.Output key = next.getKey();
                    PriorWindowSurface surface = next.getValue();
                    // RECORDING and SNAPSHOT outputs read the recording target; every other
                    // purpose reads the preview target.
                    Pair2 target = (key.getPurpose() == ImageProcessor.Output.Purpose.RECORDING || key.getPurpose() == ImageProcessor.Output.Purpose.SNAPSHOT) ? ImageUtils2.RECORDING_TARGET : ImageUtils2.PREVIEW_TARGET;
                    GlRenderResult renderResult = (GlRenderResult) ((RequestResolver) provider.components().targetResolver.getValue()).resolve(target);
                    // A preview result with texture id 0 is recycled, and the recording target is
                    // resolved instead.
                    if (renderResult.getTextureId() == 0 && Objects2.areEqual(target, ImageUtils2.PREVIEW_TARGET)) {
                        renderResult.recycle();
                        target = ImageUtils2.RECORDING_TARGET;
                        renderResult = (GlRenderResult) ((RequestResolver) provider.components().targetResolver.getValue()).resolve(target);
                    }
                    // The texture id drawn comes from the target pair's first value, not from the
                    // render result.
                    int textureId = ((Number) target.first).intValue();
                    float[] transform = this.context.session.inputTransform.values;
                    // The pool may hand back null, so a fresh state is made; it is returned to the
                    // pool after drawing.
                    MatrixState drawState = ObjectPools.MATRIX_STATE_POOL.acquire();
                    if (drawState == null) {
                        drawState = new MatrixState();
                    }
                    drawState.textureId = textureId;
                    drawState.matrix = transform;
                    drawState.flipped = false;
                    drawState.blend = true;
                    ((RequestResolver) provider.components().drawResolver.getValue()).resolve(drawState);
                    ObjectPools.MATRIX_STATE_POOL.release(drawState);
                    ImageProcessor.Output.Frame writeFrame = key.writeFrame();
                    surface.makeCurrent();
                    surface.setPresentationTime(writeFrame.getTimestamp());
                    try {
                        Dimensions renderTarget = surface.getRenderTarget();
                        int rotationDegrees = key.getRotationDegrees();
                        // Integer.MIN_VALUE from the output is treated as 0 degrees.
                        if (rotationDegrees == Integer.MIN_VALUE) {
                            rotationDegrees = 0;
                        }
                        // Adding 360 keeps the result non-negative for values in 0..359:
                        // rotationDegrees 90 and cropOffset 270 give (90 - 270 + 360) % 360 = 180.
                        int relativeRotation = (rotationDegrees - this.cropOffset + 360) % 360;
                        boolean rotated = ImageUtils2.isRotated(this.outputIndex - relativeRotation);
                        Matrix2 matrix = this.context.session.outputSink;
                        Matrix4Utils.setIdentity(matrix.values);
                        // Rotate around the center of the frame
                        matrix.translate(-0.5f, -0.5f);
                        matrix.rotate(relativeRotation);
                        matrix.translate(0.5f, 0.5f);
                        ImageUtils2.applyScale(matrix, this.input1.getWidth(), this.input1.getHeight(), renderTarget.width, renderTarget.height, rotated);
                        float[] values = matrix.values;
                        // The matrix is inverted in place and then multiplied by the input
                        // transform, so outputSink holds the combined matrix passed to the sink.
                        Matrix4Utils.invert(values, values);
                        matrix.multiply(this.context.session.inputTransform.values);
                        // The target is unbound in finally, even if the sink throws.
                        renderTarget.bind();
                        try {
                            DisposeSink sink = this.context.session.activeSession;
                            // With no active session nothing is drawn, but buffers are still
                            // swapped for a valid surface.
                            if (sink != null) {
                                int outputTextureId = renderResult.getTextureId();
                                writeFrame.getTimestamp();
                                sink.onFrame(outputTextureId, this.context.session.outputSink);
                            }
                        } finally {
                            renderTarget.unbind();
                        }
                        Surface outputSurface = surface.getSurface();
                        // Buffers are swapped only for a valid surface; an invalid one is skipped.
                        if (outputSurface.isValid()) {
                            surface.swapBuffers();
                        } else {
                            new StringBuilder("Surface [").append(outputSurface).append("] is invalid, cannot swap buffers");
                        }
                    } catch (Throwable th) {
                        surface.releaseCurrent();
                        writeFrame.recycle();
                        throw th;
                    }
                    surface.releaseCurrent();
                    writeFrame.recycle();
                    renderResult.recycle();
                }
            } catch (Throwable th) {
                // The input frame is recycled on both the normal and the exceptional path.
                inputFrame.recycle();
                throw th;
            }
            inputFrame.recycle();
        } catch (Throwable th) {
            this.owner.renderer.contextLock.release();
            throw th;
        }
        this.owner.renderer.contextLock.release();
    }

    public FrameProcessTask(LensImageProcessor owner, RotatedFrameConsumer context, ImageProcessor.Input input, int rotation, int rotationOffset, int cropOffset, int outputIndex, ImageProcessor.Input input1) {
        this.owner = owner;
        this.context = context;
        this.input = input;
        this.rotation = rotation;
        this.rotationOffset = rotationOffset;
        this.cropOffset = cropOffset;
        this.outputIndex = outputIndex;
        this.input1 = input1;
    }
}
