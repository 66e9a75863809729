/*
 * Connects camera input frames and output surfaces to a GL renderer, doing the GL work on
 * glThread. connectInput either computes rotation, crop and size state once and subscribes to the
 * input's frames, or, for a RotatableInput, posts a fresh update task for each input it emits.
 * Outputs sit in a concurrent map keyed by output plus options and are added or removed only by
 * tasks posted to glThread, with outputsChanged raised on each change. Rotation fields,
 * outputSize, frameSink and mirrorEnabled are shared with the task classes through the static
 * accessors. The constructor enters glSync, and close() enters it again, then exits and releases
 * it, so close() is meant to be the last call.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public final class LensImageProcessor implements ImageProcessor, Closeable {
    /**
     * Null means no override, so processing rotation falls back to displayRotation. It is written
     * by the processingRotationObservable subscription that attachInput sets up.
     */
    public Integer overrideRotation;
    /**
     * Written from displayRotationObservable through setDisplayRotation and subtracted from the
     * processing rotation in scheduleInputUpdate.
     */
    public int displayRotation;
    /**
     * Read from the current display each time attachInput runs, or 0 when no display is found.
     */
    public int deviceRotation;
    /**
     * May stay null, so close() and setMirrorEnabled check it before use. Tasks set it through
     * setFrameSink.
     */
    public FrameSink frameSink;
    public final Context context;
    public final CameraLifecycleListener glRenderer;
    public final ShaderCache shaderCache;
    public final TexturedQuadFactory quadFactory;
    public final AbstractWrapper cameraLifecycle;
    public final Gles20Wrapper gles20Wrapper;
    public final EglContextWrapper eglContextWrapper;
    public final ElapsedTimeSource wallClock;
    public final ElapsedTimeSource systemClock;
    public final MetricsSink metricReporter;
    public final AtomicBoolean warmState;
    public final RenderPassFactory renderPassFactory;
    public final Observable2 processingRotationObservable;
    public final Observable2 displayRotationObservable;
    public final Observable2 glFinishObservable;
    public final GlThreadExecutor glThread;
    public final ResourceGuard glSync;
    /**
     * Holds the value PreviewUtils.createTexture returns, which close() passes to glDeleteTextures
     * as a texture name.
     */
    public final int maxTextureSize;
    public final AtomicBoolean inputConnected;
    /**
     * The key pairs the output with its option set, so the same output connected with two
     * different option sets gets two entries. The map is only changed from tasks posted to
     * glThread.
     */
    public final ConcurrentHashMap<Pair2, OutputTarget> outputs;
    /**
     * Set to true on every put and every remove, including a remove that finds nothing.
     */
    public final AtomicBoolean outputsChanged;
    public final Transform textureTransform;
    public final Transform viewTransform;
    public final DisposableSlot disposables;
    /**
     * Starts at Long.MIN_VALUE until a task stores a frame time through setLastFrameTime.
     */
    public long lastFrameTime;
    /**
     * Stays 0x0 until attachInput stores the rotated input or crop size.
     */
    public Size3 outputSize;
    /**
     * Volatile because the glFinishObservable subscription writes it while GL tasks read it
     * through isMirrorEnabled. Defaults to true.
     */
    public volatile boolean mirrorEnabled;

    public LensImageProcessor(Context context, CameraLifecycleListener glRenderer, ShaderCache shaderCache, TexturedQuadFactory texturedQuadFactory, AbstractWrapper cameraLifecycle, Gles20Wrapper gles20Wrapper, EglContextWrapper egL14ContextWrapper, ElapsedTimeSource wallClock, ElapsedTimeSource systemClock, MetricsSink operationalMetricEventReporter, AtomicBoolean warmState, RenderPassFactory renderPassFactory, Observable2 processingDisplayRotationObservable, Observable2 defaultDisplayRotationObservable, Observable2 glFinishEnabledObservable, GlThreadExecutor runOnGlThread) {
        this.context = context;
        this.glRenderer = glRenderer;
        this.shaderCache = shaderCache;
        this.quadFactory = texturedQuadFactory;
        this.cameraLifecycle = cameraLifecycle;
        this.gles20Wrapper = gles20Wrapper;
        this.eglContextWrapper = egL14ContextWrapper;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
        this.metricReporter = operationalMetricEventReporter;
        this.warmState = warmState;
        this.renderPassFactory = renderPassFactory;
        this.processingRotationObservable = processingDisplayRotationObservable;
        this.displayRotationObservable = defaultDisplayRotationObservable;
        this.glFinishObservable = glFinishEnabledObservable;
        this.glThread = runOnGlThread;
        // The guard is entered before createTexture runs below. close() enters it again and then
        // exits and releases it in its finally block.
        ResourceGuard resourceGuard = new ResourceGuard(egL14ContextWrapper);
        resourceGuard.enter();
        this.glSync = resourceGuard;
        this.maxTextureSize = PreviewUtils.createTexture(gles20Wrapper);
        this.inputConnected = new AtomicBoolean();
        this.outputs = new ConcurrentHashMap<>();
        this.outputsChanged = new AtomicBoolean();
        this.textureTransform = new Transform();
        this.viewTransform = new Transform();
        this.disposables = new DisposableSlot();
        this.lastFrameTime = Long.MIN_VALUE;
        this.outputSize = new Size3(0, 0);
        this.mirrorEnabled = true;
    }

    @Override // com.belrorix.camerakit.ImageProcessor
    public final Closeable observeRequiredCapabilities(Consumer onCapabilitiesRequested) {
        // distinctUntilChanged drops repeated requests, and NoTrackingRequest is filtered out
        // before capabilitiesFor, which would throw on it. A surface request becomes
        // SURFACE_TRACKING and an empty request becomes an empty set. The returned Closeable wraps
        // the whole subscription.
        return NoOpCloseable.asCloseable(((LensCore2) this.glRenderer).trackingRequests().distinctUntilChanged()
                .filter((ItemPredicate) request -> isTrackingRequired((TrackingRequest) request))
                .map(request -> capabilitiesFor((TrackingRequest) request))
                .observeOn(Empty2.INSTANCE)
                .subscribe((ItemConsumer) capabilities -> onCapabilitiesRequested.accept(capabilities)));
    }

    /**
     * Does nothing when the target's surface is no longer valid. Otherwise it makes the target
     * current, clears it to the given ARGB colour and swaps buffers so the cleared frame is shown.
     * Callers run it on glThread, as releaseOutput does.
     */
    public final void clearOutput(OutputTarget outputTarget, int i5) {
        if (outputTarget.getSurface().isValid()) {
            outputTarget.makeCurrent();
            Gles20Wrapper gles20Wrapper = this.gles20Wrapper;
            // Each 0–255 channel is scaled to the 0–1 range GL expects. For example, 0xFF808080
            // gives 128/255 ≈ 0.502 for red, green and blue and 1.0 for alpha.
            float red = Color.red(i5) / 255.0f;
            float green = Color.green(i5) / 255.0f;
            float blue = Color.blue(i5) / 255.0f;
            float alpha = Color.alpha(i5) / 255.0f;
            // checkCurrent runs before each GL call, and checkError runs after it with the call's
            // name for the report.
            gles20Wrapper.checkCurrent();
            GlesCalls.clearColor(red, green, blue, alpha);
            gles20Wrapper.checkError("glClearColor");
            Gles20Wrapper gles20Wrapper2 = this.gles20Wrapper;
            gles20Wrapper2.checkCurrent();
            GlesCalls.clearBuffers();
            gles20Wrapper2.checkError("glClear");
            outputTarget.swapBuffers();
        }
    }

    @Override // com.belrorix.camerakit.ImageProcessor
    public final Closeable connectInput(ImageProcessor.Input input) {
        // Delegates with an empty option set, so no crop or other input option applies.
        return connectInput(input, Empty2.INSTANCE);
    }

    @Override // com.belrorix.camerakit.ImageProcessor
    public final Closeable connectInput(ImageProcessor.Input input, Set options) {
        input.toString();
        input.getWidth();
        input.getHeight();
        Logger.debug("LensCoreImageProcessor");
        // A RotatableInput emits new inputs over time and is handled per emission. Any other input
        // is attached directly, once.
        return input instanceof RotatableInput ? connectRotatableInput((RotatableInput) input, options) : attachInput(input, options);
    }

    @Override // com.belrorix.camerakit.ImageProcessor
    public final Closeable connectOutput(ImageProcessor.Output output) {
        return connectOutput(output, Empty2.INSTANCE);
    }

    @Override // com.belrorix.camerakit.ImageProcessor
    public final Closeable connectOutput(ImageProcessor.Output output, Set options) {
        // This flag is shared by the posted connect task and the returned closer. If the closer
        // runs first, connectOutputSurface skips the output or releases the target it just built.
        AtomicBoolean closed = new AtomicBoolean(false);
        Pair2 outputWithOptions = new Pair2(output, options);
        // When the same output and options are already connected, nothing is posted, but the
        // returned closer still removes that existing entry. An output of neither backed type is
        // never added.
        if (!this.outputs.containsKey(outputWithOptions)) {
            if (output instanceof ImageProcessor.Output.BackedBySurfaceTexture) {
                // The SurfaceTexture path wraps the texture in a new Surface that this class then
                // owns. The Surface path uses the caller's Surface as given.
                this.glThread.post(() -> connectOutputSurfaceTexture(output, closed, options, this, outputWithOptions));
            } else if (output instanceof ImageProcessor.Output.BackedBySurface) {
                this.glThread.post(() -> connectOutputBackedBySurface(output, closed, options, this, outputWithOptions));
            }
        }
        return () -> disconnectOutput(closed, this, output, outputWithOptions, options);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Runs on the calling thread, not on glThread, holding glSync for the whole teardown. The
        // renderer is shut down first, then the frame sink, the input subscriptions, every output
        // target and the texture are released. The guard is exited and released even when a step
        // throws.
        this.glSync.enter();
        try {
            ((LensCore2) this.glRenderer).shutdown();
            FrameSink frameSink = this.frameSink;
            if (frameSink != null) {
                frameSink.release();
            }
            // current is the holder bound by attachInput. Disposing it ends the rotation and
            // mirror subscriptions and closes the input attachment.
            DisposeHelper.dispose(this.disposables.current);
            Iterable<OutputTarget> values = this.outputs.values();
            for (OutputTarget outputTarget : values) {
                outputTarget.release();
            }
            // Cleared after every target is released, so no released target stays reachable from
            // the map.
            this.outputs.clear();
            Gles20Wrapper gles20Wrapper = this.gles20Wrapper;
            // glDeleteTextures takes an array of names. This one holds the single value kept since
            // construction.
            int[] textures = {this.maxTextureSize};
            gles20Wrapper.checkCurrent();
            GlesCalls.deleteTextures(textures);
            gles20Wrapper.checkError("glDeleteTextures");
        } finally {
            this.glSync.exit();
            this.glSync.release();
        }
    }

    public final Closeable attachInput(ImageProcessor.Input input, Set set) {
        // Marks an input as attached for tasks that read inputConnected. Nothing in this class
        // resets it.
        this.inputConnected.set(true);
        AtomicBoolean closed = new AtomicBoolean(false);
        // FrameReadTask gets the same closed flag that the returned closer sets.
        this.glThread.post(new FrameReadTask(this, closed, input, this));
        Display display = DisplayUtils.getDisplay(this.context);
        this.deviceRotation = display != null ? DisplayUtils.getRotation(display) : 0;
        // Combines the input's sensor rotation, the device rotation just read and the facing flag
        // into the rotation the frame consumer uses.
        int inputRotation = PreviewUtils.composeRotation(input.getRotationDegrees(), this.deviceRotation, input.getFacingFront());
        Transform viewTransform = new Transform();
        Transform textureTransform = new Transform();
        Transform inputFrameTransform = new Transform();
        BooleanHolder shouldSwapInputDimensions = new BooleanHolder();
        // When isSidewaysRotation holds for the input's degrees, width and height are swapped
        // further down.
        shouldSwapInputDimensions.value = PreviewUtils.isSidewaysRotation(input.getRotationDegrees());
        ImageProcessor.Input.Option.Crop.Center center = null;
        // Only the first Crop.Center option is used. Any later ones are ignored.
        for (Object option : set) {
            if (option instanceof ImageProcessor.Input.Option.Crop.Center) {
                center = (ImageProcessor.Input.Option.Crop.Center) option;
                break;
            }
        }
        CropInfo cropInfo;
        if (center == null) {
            cropInfo = null;
        } else {
            // The crop keeps the b/a ratio inside the input. For example, with a 1920x1080 input
            // and b=4, a=3, aspectRatio is 1.333 and relativeAspect is 1.778/1.333 = 1.333. That
            // gives scaleX 1.333 and scaleY 1.0, so the crop is round(1920/1.333) = 1440 wide by
            // 1080 high.
            float aspectRatio = (float) center.b() / center.a();
            float relativeAspect = (float) input.getWidth() / input.getHeight() / aspectRatio;
            // Clamping both factors at 1 means only the axis that is too long is shrunk. The other
            // keeps its full length.
            Pair2 scale = Pairs.of(Math.max(relativeAspect, 1.0f), Math.max(1.0f / relativeAspect, 1.0f));
            float scaleX = ((Number) scale.getFirst()).floatValue();
            float scaleY = ((Number) scale.getSecond()).floatValue();
            int cropWidth = PreviewUtils.roundToInt(input.getWidth() / scaleX);
            int cropHeight = PreviewUtils.roundToInt(input.getHeight() / scaleY);
            Transform cropTransform = new Transform();
            // Fills cropTransform with a centre crop for the same ratio over the full input size.
            // It travels with the crop size in CropInfo.
            PreviewUtils.setCenterCropTransform(cropTransform, center.b(), center.a(), false, input.getWidth(), input.getHeight(), false);
            cropInfo = new CropInfo(cropWidth, cropHeight, cropTransform);
        }
        // With a crop, the cropped size replaces the input size everywhere below.
        int width = cropInfo == null ? input.getWidth() : PreviewUtils.cropWidth(cropInfo);
        int height = cropInfo == null ? input.getHeight() : PreviewUtils.cropHeight(cropInfo);
        Integer rotatedWidth;
        Integer rotatedHeight;
        if (!shouldSwapInputDimensions.value) {
            rotatedWidth = width;
            rotatedHeight = height;
        } else {
            rotatedWidth = height;
            rotatedHeight = width;
        }
        Pair2 size = Pairs.of(rotatedWidth, rotatedHeight);
        IntHolder inputWidthRelativeToRotation = new IntHolder();
        inputWidthRelativeToRotation.value = ((Number) size.getFirst()).intValue();
        IntHolder inputHeightRelativeToRotation = new IntHolder();
        int sizeHeight = ((Number) size.getSecond()).intValue();
        inputHeightRelativeToRotation.value = sizeHeight;
        int sizeWidth = inputWidthRelativeToRotation.value;
        // outputSize is set here on the caller's thread, before any frame has been processed.
        this.outputSize = new Size3(sizeWidth, sizeHeight);
        // These boxes and the int holders are mutable cells shared with InputFrameConsumer. They
        // start as preview mode and the full rotated size.
        Box processingMode = new Box();
        processingMode.value = ProcessingMode.PREVIEW;
        Box maxOutputSize = new Box();
        maxOutputSize.value = new Size3(sizeWidth, sizeHeight);
        DisposableHolder disposableHolder = new DisposableHolder();
        // The three subscriptions keep overrideRotation, displayRotation and mirrorEnabled current
        // while the input is attached.
        DisposableUtils.add(disposableHolder, this.processingRotationObservable.subscribe((ItemConsumer) value -> setProcessingRotation(this, (Integer) value)));
        DisposableUtils.add(disposableHolder, this.displayRotationObservable.subscribe((ItemConsumer) value -> setDisplayRotation(this, (Integer) value)));
        DisposableUtils.add(disposableHolder, this.glFinishObservable.subscribe((ItemConsumer) value -> setMirrorEnabled(this, (Boolean) value)));
        // The consumer captures every value computed above. Changing any of them here changes what
        // each frame sees.
        Closeable inputAttachment = input.subscribeTo(new InputFrameConsumer(this, inputRotation, input, processingMode, maxOutputSize, inputWidthRelativeToRotation, inputHeightRelativeToRotation, shouldSwapInputDimensions, width, height, textureTransform, viewTransform, cropInfo, inputFrameTransform, set));
        // Adding the attachment's close to the holder means close() also closes the input
        // subscription.
        DisposableUtils.add(disposableHolder, Observers.fromRunnable(() -> closeQuietly(inputAttachment)));
        this.disposables.bind(disposableHolder);
        // The returned closer closes the attachment at most once, through the same flag
        // FrameReadTask holds.
        return () -> closeInputOnce(closed, inputAttachment);
    }

    public static final void scheduleInputUpdate(LensImageProcessor lensImageProcessor, int inputRotation, ImageProcessor.Input sourceInput, Box processingMode, Box maxOutputSize, IntHolder inputWidthRelativeToRotation, IntHolder inputHeightRelativeToRotation, BooleanHolder shouldSwapInputDimensions, int width, int height, Transform textureTransform, Transform viewTransform, CropInfo cropInfo, Transform inputFrameTransform, Set options, ImageProcessor.Input input) {
        Integer override = lensImageProcessor.overrideRotation;
        // The override wins whenever it is set. Otherwise the display rotation is the processing
        // rotation.
        int processingRotation = override == null ? lensImageProcessor.displayRotation : override.intValue();
        // Adding 360 before the modulo keeps the result in 0..359 for rotations in that range. For
        // example, processing 0 and display 270 give (0 - 270 + 360) % 360 = 90.
        int rotationDelta = (processingRotation - lensImageProcessor.displayRotation + 360) % 360;
        int outputRotation = PreviewUtils.composeRotationInverse(inputRotation, processingRotation, sourceInput.getFacingFront());
        // The rotations are computed on the calling thread, but the task that applies them runs on
        // glThread.
        lensImageProcessor.glThread.post(new InputUpdateTask(lensImageProcessor, input, lensImageProcessor, processingMode, maxOutputSize, inputWidthRelativeToRotation, inputHeightRelativeToRotation, shouldSwapInputDimensions, outputRotation, width, height, textureTransform, viewTransform, cropInfo, inputFrameTransform, processingRotation, options, rotationDelta, outputRotation, shouldSwapInputDimensions));
    }

    public final Closeable connectRotatableInput(RotatableInput rotatableInput, Set set) {
        // The display rotation is read once, at connect time.
        Display display = DisplayUtils.getDisplay(this.context);
        int defaultRotation = display == null ? 0 : DisplayUtils.getRotation(display);
        // Uses the display rotation read just above, which is 0 when there is no display.
        int composeRotation = PreviewUtils.composeRotation(rotatableInput.rotationDegrees, defaultRotation, rotatableInput.facingFront);
        Integer num = this.overrideRotation;
        // The override is read here only once, so a later override does not change the rotation
        // each emitted input gets.
        int composeRotationInverse = PreviewUtils.composeRotationInverse(composeRotation, num != null ? num.intValue() : defaultRotation, rotatableInput.facingFront);
        // Posted before the subscription below, so this attach task is queued ahead of any update
        // task.
        this.glThread.post(new InputAttachTask(this, rotatableInput, this));
        // Each input the RotatableInput emits posts its own update task, using the rotation fixed
        // above.
        return rotatableInput.subscribeTo((Consumer<ImageProcessor.Input>) input -> onRotatableInput(this, rotatableInput, set, composeRotationInverse, input));
    }

    public static final void onRotatableInput(LensImageProcessor lensImageProcessor, RotatableInput rotatableInput, Set set, int inputRotation, ImageProcessor.Input input) {
        // The task receives the RotatableInput and the rotation fixed at connect time.
        lensImageProcessor.glThread.post(new RotatableInputUpdateTask(lensImageProcessor, rotatableInput, set, inputRotation, lensImageProcessor));
    }

    /**
     * Only surface and empty requests map to capability sets. Any other type throws
     * IllegalStateException, which is why NoTrackingRequest is filtered out first.
     */
    public static final Set capabilitiesFor(TrackingRequest trackingRequest) {
        if (trackingRequest instanceof SurfaceTrackingRequest) {
            return SingletonSets.singleton(ImageProcessor.Input.Capability.SURFACE_TRACKING);
        }
        if (trackingRequest instanceof EmptyTrackingRequest) {
            return Empty2.INSTANCE;
        }
        throw new IllegalStateException(Preconditions3.stringPlus(trackingRequest, "Unexpected tracking request "));
    }

    /**
     * Also returns true for null, since instanceof is false for null.
     */
    public static final boolean isTrackingRequired(TrackingRequest trackingRequest) {
        return !(trackingRequest instanceof NoTrackingRequest);
    }

    /**
     * From here on, static setters and getters let the task and consumer classes read and write
     * this processor's fields.
     */
    public static final void setOutputSize(LensImageProcessor lensImageProcessor, Size3 size3) {
        lensImageProcessor.outputSize = size3;
    }

    public static final void setFrameSink(LensImageProcessor lensImageProcessor, FrameSink frameSink) {
        lensImageProcessor.frameSink = frameSink;
    }

    public static final void setProcessingRotation(LensImageProcessor lensImageProcessor, Integer num) {
        lensImageProcessor.overrideRotation = num;
    }

    public static final void setLastFrameTime(LensImageProcessor lensImageProcessor, long j5) {
        lensImageProcessor.lastFrameTime = j5;
    }

    public static final long getLastFrameTime(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.lastFrameTime;
    }

    public static final Transform getTextureTransform(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.textureTransform;
    }

    public static final Transform getViewTransform(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.viewTransform;
    }

    public static final boolean isMirrorEnabled(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.mirrorEnabled;
    }

    public static final ResourceGuard getGlSync(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.glSync;
    }

    public static final MetricsSink getMetricReporter(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.metricReporter;
    }

    /**
     * Any exception from close(), checked or not, is rethrown as is without wrapping.
     */
    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final int getMaxTextureSize(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.maxTextureSize;
    }

    public static final AbstractWrapper getCameraLifecycle(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.cameraLifecycle;
    }

    public static final CameraLifecycleListener getGlRenderer(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.glRenderer;
    }

    public static final AtomicBoolean getOutputsChanged(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.outputsChanged;
    }

    public static final ConcurrentHashMap getOutputs(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.outputs;
    }

    public static final AtomicBoolean getWarmState(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.warmState;
    }

    public static final RenderPassFactory getRenderPassFactory(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.renderPassFactory;
    }

    public static final ShaderCache getShaderCache(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.shaderCache;
    }

    public static final ElapsedTimeSource getSystemClock(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.systemClock;
    }

    public static final TexturedQuadFactory getQuadFactory(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.quadFactory;
    }

    public static final Size3 getOutputSize(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.outputSize;
    }

    public static final AtomicBoolean isInputConnected(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.inputConnected;
    }

    public static final ElapsedTimeSource getWallClock(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.wallClock;
    }

    public static final FrameSink getFrameSink(LensImageProcessor lensImageProcessor) {
        return lensImageProcessor.frameSink;
    }

    /**
     * compareAndSet lets only the first caller close. Later calls return without closing again.
     */
    public static final void closeInputOnce(AtomicBoolean atomicBoolean, Closeable closeable) throws IOException {
        if (atomicBoolean.compareAndSet(false, true)) {
            closeable.close();
        }
    }

    /**
     * Only the first call posts releaseOutput, then blocks the caller up to one second for the
     * latch. After a timeout it returns while the release still runs later on glThread. An
     * interrupt during await is rethrown unchecked.
     */
    public static final void disconnectOutput(AtomicBoolean closed, LensImageProcessor lensImageProcessor, ImageProcessor.Output output, Pair2 pair2, Set set) {
        try {
            if (closed.compareAndSet(false, true)) {
                // Counted down by releaseOutput once its release path finishes.
                CountDownLatch latch = new CountDownLatch(1);
                lensImageProcessor.glThread.post(() -> releaseOutput(lensImageProcessor, pair2, latch, output, set));
                if (!latch.await(1L, TimeUnit.SECONDS)) {
                    Preconditions3.stringPlus(output, "Timed out while waiting to release output: ");
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The caller's Surface is passed with ownsSurface false, so this class never releases it.
     */
    public static final void connectOutputBackedBySurface(ImageProcessor.Output output, AtomicBoolean atomicBoolean, Set set, LensImageProcessor lensImageProcessor, Pair2 pair2) {
        connectOutputSurface(atomicBoolean, output, set, lensImageProcessor, pair2, ((ImageProcessor.Output.BackedBySurface) output).getSurface(), false);
    }

    /**
     * This Surface is created here, so ownsSurface is true and connectOutputSurface releases it if
     * no target takes it.
     */
    public static final void connectOutputSurfaceTexture(ImageProcessor.Output output, AtomicBoolean atomicBoolean, Set set, LensImageProcessor lensImageProcessor, Pair2 pair2) {
        connectOutputSurface(atomicBoolean, output, set, lensImageProcessor, pair2, new Surface(((ImageProcessor.Output.BackedBySurfaceTexture) output).getSurfaceTexture()), true);
    }

    /**
     * Runs on glThread. closed is checked before and after building the target because the closer
     * can run concurrently. A valid target is stored in outputs, an invalid or late one is
     * released, and a construction failure leaves target null.
     */
    public static final void connectOutputSurface(AtomicBoolean closed, ImageProcessor.Output output, Set set, LensImageProcessor lensImageProcessor, Pair2 pair2, Surface surface, boolean ownsSurface) {
        SurfaceOutputTarget target = null;
        if (!closed.get()) {
            Objects.toString(output);
            Objects.toString(set);
            try {
                // GL setup may raise GlContextException without declaring it.
                if (false) {
                    throw (GlContextException) null;
                }
                target = new SurfaceOutputTarget(surface, lensImageProcessor.eglContextWrapper, Gles20Wrapper.createDefault(), ownsSurface);
                // The closer may have run while the target was being built, so a late target is
                // released instead of stored.
                if (closed.get()) {
                    Objects.toString(output);
                    target.release();
                } else if (target.surface.isValid()) {
                    // put replaces any target under the same key, and the replaced one is released
                    // below.
                    OutputTarget previous = lensImageProcessor.outputs.put(pair2, target);
                    lensImageProcessor.outputsChanged.set(true);
                    if (previous != null) {
                        previous.release();
                    }
                    Preconditions3.stringPlus(output, "Connected output: ");
                } else {
                    Objects.toString(output);
                    target.release();
                }
            } catch (IllegalArgumentException e5) {
                Objects.toString(output);
                e5.getMessage();
                target = null;
            } catch (GlContextException e5) {
                Objects.toString(output);
                target = null;
            }
        } else {
            Objects.toString(output);
        }
        // A surface created here is released when no output target took it over.
        if (target == null && ownsSurface && surface.isValid()) {
            surface.release();
            surface.toString();
            Objects.toString(output);
        }
    }

    /**
     * Runs on glThread. It removes the entry, clears the surface for any ClearOnDisconnect option,
     * then detaches and releases the target. The latch is counted down after this path finishes,
     * even when no entry matched.
     */
    public static final void releaseOutput(LensImageProcessor lensImageProcessor, Pair2 pair2, CountDownLatch countDownLatch, ImageProcessor.Output output, Set set) {
        OutputTarget remove = lensImageProcessor.outputs.remove(pair2);
        lensImageProcessor.outputsChanged.set(true);
        if (remove != null) {
            Preconditions3.stringPlus(output, "Attempting to release output: ");
            Logger.debug("LensCoreImageProcessor");
            try {
                // Clearing may raise GlContextException without declaring it.
                if (false) {
                    throw (GlContextException) null;
                }
                // Each ClearOnDisconnect option clears and swaps once, so with several options the
                // last colour is the one left on screen.
                for (ImageProcessor.Output.Option option : (Set<ImageProcessor.Output.Option>) set) {
                    if (option instanceof ImageProcessor.Output.Option.ClearOnDisconnect) {
                        lensImageProcessor.clearOutput(remove, ((ImageProcessor.Output.Option.ClearOnDisconnect) option).a());
                    }
                }
            } catch (GlContextException e5) {
                set.toString();
                output.toString();
                Logger.warn("LensCoreImageProcessor");
            } finally {
                // detach and release run in finally, so a GL failure while clearing still frees
                // the target.
                remove.detach();
                remove.release();
            }
            Preconditions3.stringPlus(output, "Released output: ");
            Logger.debug("LensCoreImageProcessor");
        }
        countDownLatch.countDown();
    }

    /**
     * Unboxing throws NullPointerException when the observable emits null.
     */
    public static final void setDisplayRotation(LensImageProcessor lensImageProcessor, Integer num) {
        lensImageProcessor.displayRotation = num.intValue();
    }

    public static final void setMirrorEnabled(LensImageProcessor lensImageProcessor, Boolean bool) {
        lensImageProcessor.mirrorEnabled = bool.booleanValue();
        // The current frame sink also gets the new value, so a running sink follows it.
        FrameSink frameSink = lensImageProcessor.frameSink;
        if (frameSink != null) {
            frameSink.mirrorEnabled = lensImageProcessor.mirrorEnabled;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
