/*
 * Runs one camera frame through a native core manager to produce a texture, keeping a copy of the
 * previous frame so that only changed settings are pushed to the core. resolve calls processFrame
 * directly, observe returns a deferred Operation22 unless the graph is disposed, fetch turns that
 * into an Observable2, and resolveWithTimeout creates a stream from an Operation and flat-maps it
 * with a timer mapper. processFrame must run on the core manager's own thread, and previousInput
 * must already hold a RecycledBuffer before the first call. Listeners receive each call's duration
 * in milliseconds.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.ImageProcessingConfig;
import com.dalmenix.sdk.domain.SpectaclesInfo;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class Operation5 implements RequestResolver {

    public final ComponentGraph context;

    /**
     * Set to false by the constructor; it is only printed under the trace label in toString.
     */
    public final boolean enabled;
    public final String name;
    /**
     * Always true, so processFrame always checks the calling thread and binds the core manager.
     */
    public final boolean flag;
    public final Object defaultValue;
    public final ProcessorFactory pipeline;
    /**
     * Holds a copy of the last processed frame; processFrame releases and replaces it after every
     * frame.
     */
    public final ValueHolder4 previousInput;
    /**
     * IntPair from the frame source for the current orientation and rotationDegrees, recomputed
     * only when those change.
     */
    public final ValueHolder4 currentInput;
    /**
     * Last lens state seen; currentOutput holds the config used with it, reused while the state
     * stays equal.
     */
    public final ValueHolder4 previousOutput;
    public final ValueHolder4 currentOutput;
    /**
     * Iteration in processFrame walks a snapshot, so listeners added meanwhile do not disturb it.
     */
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final TimeConverter timer;
    public final MediaComponent clock;

    @Override
    public final LensNvResult observe(Object input) {
        // Once the graph is disposed the default value is returned at once, with no deferred work.
        if (context.disposed) {
            return LensNvResult.just(defaultValue);
        } else {
            Operation22 operation22 = new Operation22(this, input);
            return LensNvResult.defer(operation22);
        }
    }

    @Override
    public final Observable2 fetch(Object input) {
        return observe(input).toObservable();
    }

    @Override
    public final Object resolve(Object input) {
        return processFrame(input);
    }

    @Override
    public final Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit timeUnit) {
        Operation input = new Operation(this);
        Observable2 value = Observable2.create(input);
        return value.flatMap(new TimerMapper3(this, timeout, timeUnit));
    }

    @Override
    public final String toString() {
        final StringBuilder builder = TextUtils2.newBuilder("Operation[name: ");
        return TextUtils2.appendBoolThenChar(builder.append(name).append(", defaultValue: ").append(defaultValue).append(", trace: "), enabled, ']');
    }

    public Operation5(ComponentGraph context,
                      String name,
                      Object defaultValue,
                      ProcessorFactory pipeline,
                      ValueHolder4 previousInput,
                      ValueHolder4 currentInput,
                      ValueHolder4 previousOutput,
                      ValueHolder4 currentOutput) {
        this.context = context;
        this.enabled = false;
        this.name = name;
        this.flag = true;
        this.defaultValue = defaultValue;
        this.pipeline = pipeline;
        this.previousInput = previousInput;
        this.currentInput = currentInput;
        this.previousOutput = previousOutput;
        this.currentOutput = currentOutput;
        this.listeners = new CopyOnWriteArrayList<>();
        TimeConverter timer = context.settings;
        this.timer = timer;
        MediaComponent clock = context.appComponent;
        this.clock = clock;
    }

    public final Object processFrame(Object input) {
        // The timer is read only when there are listeners, so frames with no listeners skip both
        // readings.
        boolean listenerEmpty = listeners.isEmpty();
        long start;
        if (!listenerEmpty) {
            start = timer.getDuration(TimeUnit.MILLISECONDS);
        } else {
            start = 0L;
        }
        Object result;
        // A disposed graph yields null here, which becomes defaultValue below.
        if (context.disposed) {
            result = null;
        } else {
            EffectThreadHolder context = this.context.sessionHolder;
            boolean isRequestingCurrentThread = flag;
            CoreManagerHolder holder = context.coreManagerHolder.getValue();
            // The core manager is tied to one thread id; a call from any other thread fails with
            // IllegalStateException.
            if (isRequestingCurrentThread) {
                if (holder.threadId != Thread.currentThread().getId()) {
                    throw new IllegalStateException(TextUtils2.appendLongThenChar(
                            TextUtils2.appendThreadIdAndString(
                                    TextUtils2.newBuilder("Called on a thread with id ["), "] while expecting id ["),
                            holder.threadId, ']'));
                }
            }

            LSCoreManagerWrapper coreManager = holder.coreManager;
            if (isRequestingCurrentThread) {
                EffectThreadHolder.bindCoreManager(context, coreManager);
            }

            RecycledBuffer frame = (RecycledBuffer) input;
            pipeline.dispatcher.tracer().beginFrame();
            // Recording state and the front-camera flag are pushed on every frame; the settings
            // below are pushed only when they differ from the previous frame.
            coreManager.setRecordingState(RecordingController.toRecordingState(frame.mode));
            coreManager.setFrontCameraEnabled(frame.hasAudio);
            boolean updateProcessingBounds;
            // A change in isKeyFrame toggles cropping to screen size and forces a new size report.
            if (frame.isKeyFrame != ((RecycledBuffer) previousInput.value).isKeyFrame) {
                coreManager.setShouldCropToScreenSize(frame.isKeyFrame);
                updateProcessingBounds = true;
            } else {
                updateProcessingBounds = false;
            }

            // If orientation or rotationDegrees differs from the previous frame, the core's input
            // size is reset and currentInput is recomputed from the frame source.
            if (frame.orientation != ((RecycledBuffer) previousInput.value).orientation
                    || frame.rotationDegrees != ((RecycledBuffer) previousInput.value).rotationDegrees) {
                coreManager.setInputImageSize(
                        frame.orientation,
                        frame.rotationDegrees);
                IntPair value = (IntPair) pipeline.frameSource.apply(
                        new IntPair(
                                frame.orientation,
                                frame.rotationDegrees));
                currentInput.value = value;
                updateProcessingBounds = true;
            }

            if (frame.stride != ((RecycledBuffer) previousInput.value).stride
                    || frame.flags != ((RecycledBuffer) previousInput.value).flags) {
                coreManager.setScreenSize(
                        frame.stride,
                        frame.flags);
                updateProcessingBounds = true;
            }

            // Any of the three changes above sends one computed size to the pipeline consumer, at
            // most once per frame.
            if (updateProcessingBounds) {
                pipeline.consumer.accept(RecordingController.computeSize(frame));
            }

            ActiveLensState simpleLensActive = (ActiveLensState) pipeline.factory.invoke();
            ImageProcessingConfig imageProcessingConfig;
            if (!Preconditions.areEqual(simpleLensActive, (ActiveLensState) previousOutput.value)) {
                if (simpleLensActive != null) {
                    throw new ProcessorException();
                }
                imageProcessingConfig = null;
            } else {
                imageProcessingConfig = (ImageProcessingConfig) currentOutput.value;
            }

            if (simpleLensActive != null) {
                throw null;
            }

            // zoom, exposure and frameCount are sent together when any one of them changed.
            if (frame.zoom != ((RecycledBuffer) previousInput.value).zoom
                    || frame.exposure != ((RecycledBuffer) previousInput.value).exposure
                    || frame.frameCount != ((RecycledBuffer) previousInput.value).frameCount) {
                coreManager.setCameraParams(frame.zoom, frame.exposure, frame.frameCount);
            }

            boolean isCropEnabled;
            // The currentInput values are used only when both are positive, the config has no
            // spectacles info or RecordingController.isNewport accepts it, and the core reports a
            // complex effect; otherwise the frame's own orientation and rotationDegrees are
            // passed. E.g. currentInput (0, 1280) always falls back to the frame values.
            if (((IntPair) currentInput.value).first > 0
                    && ((IntPair) currentInput.value).second > 0) {
                boolean isNewport;
                if (imageProcessingConfig != null) {
                    SpectaclesInfo spectaclesInfo = imageProcessingConfig.getSpectaclesInfo();
                    isNewport = spectaclesInfo != null ?
                            RecordingController.isNewport(spectaclesInfo) : true;
                } else {
                    isNewport = true;
                }
                isCropEnabled = isNewport && coreManager.hasComplexEffect();
            } else {
                isCropEnabled = false;
            }

            // Both indices are stored on the shared pipeline config before being passed to
            // processFrameToTexture.
            pipeline.config.recordingStateIndex = isCropEnabled
                    ? ((IntPair) currentInput.value).first
                    : frame.orientation;
            pipeline.config.spectaclesIndex = isCropEnabled
                    ? ((IntPair) currentInput.value).second
                    : frame.rotationDegrees;
            pipeline.dispatcher.tracer().beginProcessing();
            int textureResult = coreManager.processFrameToTexture(
                    frame.width,
                    frame.height,
                    frame.timestamp,
                    frame.samples,
                    frame.pooledSamples,
                    pipeline.config.recordingStateIndex,
                    pipeline.config.spectaclesIndex,
                    imageProcessingConfig);

            // Release the previous frame and keep a copy of the current one for the next comparison
            ValueHolder4 holderSelf = this.previousInput;
            ((RecycledBuffer) holderSelf.value).release();

            // Every field compared above is copied, so the next frame's checks see this frame's
            // values.
            holderSelf.value = RenderStateFactory.obtainPlaybackInfo(
                    frame.width,
                    frame.height,
                    frame.timestamp,
                    frame.samples,
                    frame.pooledSamples,
                    frame.orientation,
                    frame.rotationDegrees,
                    frame.stride,
                    frame.flags,
                    frame.zoom,
                    frame.exposure,
                    frame.frameCount,
                    frame.hasAudio,
                    frame.mode,
                    frame.isKeyFrame);

            // Lens state and config are saved together so the next frame can reuse the config
            // while the state is unchanged.
            previousOutput.value = simpleLensActive;
            currentOutput.value = imageProcessingConfig;
            result = FrameResult.of(textureResult);
            pipeline.dispatcher.tracer().endFrame();
        }

        if (result == null) {
            result = defaultValue;
        }

        if (!listenerEmpty) {
            // Elapsed time is the difference of two millisecond readings, e.g. start 1000 and end
            // 1016 send 16 to every listener.
            long elapsed = timer.getDuration(TimeUnit.MILLISECONDS) - start;
            for (OperationListener listener : listeners) {
                listener.onDuration(elapsed);
            }
        }

        return result;
    }
}
