/*
 * Holds three lazily built values from a core session: the preview value, which getState returns
 * as a request resolver, plus an output size and a recording state. Static helpers shrink a
 * key-frame buffer's dimensions by a ratio, map capture modes to recording states, and test a
 * spectacles version.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.domain.RecordingState;
import com.dalmenix.sdk.domain.SpectaclesInfo;

public final class RecordingController {
    public int spectaclesIndex;
    public int recordingStateIndex;
    public final LazyRef previewSize;
    public final LazyRef outputSize;
    public final LazyRef recordingState;

    public static IntPair computeSize(RecycledBuffer buffer) {
        IntPair size;
        // For key frames, r = flags*orientation/(rotationDegrees*stride) and each side is capped.
        // With orientation 1920, rotationDegrees 1080, flags 1 and stride 1, r is about 1.78, so
        // the pair becomes (1080, 1080). Other frames pass through as (orientation,
        // rotationDegrees).
        if (buffer.isKeyFrame) {
            int f = buffer.orientation;
            float f1 = (float) (buffer.flags * f) / (buffer.rotationDegrees * buffer.stride);
            float f2 = f;
            int first = Preconditions2.roundToInt(Math.min(f2, f2 / f1));
            float f3 = buffer.rotationDegrees;
            int second = Preconditions2.roundToInt(Math.min(f3, f1 * f3));
            size = new IntPair(first, second);
        } else {
            size = new IntPair(buffer.orientation, buffer.rotationDegrees);
        }
        return size;
    }

    public RecordingController(CoreSession session, MetricsSource metrics, Consumer2<IntPair> sizeConsumer, NoArgFunction<? extends FrameSink> sinkFactory) {
        // All three values are wrapped by lazyOf in PUBLICATION mode. Metrics, the size consumer
        // and the sink factory go only into the preview value.
        this.previewSize = Preconditions2.lazyOf(ValueSource2.PUBLICATION, new SessionHolder(this, session, metrics, sizeConsumer, sinkFactory));
        this.outputSize = Preconditions2.lazyOf(ValueSource2.PUBLICATION, new ContextStateSupplier2(this, session));
        this.recordingState = Preconditions2.lazyOf(ValueSource2.PUBLICATION, new ContextStateSupplier3(session));
    }

    public static RecordingState toRecordingState(CaptureMode2 mode) {
        switch (mode) {
            case PREVIEW:
                return RecordingState.PREVIEW;
            case VIDEO_RECORDING:
                return RecordingState.VIDEO;
            case PHOTO_CAPTURE:
                return RecordingState.PHOTO;
            default:
                // Any other capture mode throws ProcessorException.
                throw new ProcessorException();
        }
    }

    public static boolean isNotNewport(SpectaclesInfo spectaclesInfo) {
        return spectaclesInfo.getSpectaclesVersion() != SpectaclesInfo.SpectaclesVersion.NEWPORT;
    }

    public final RequestResolver<RecycledBuffer, FrameResult> getState() {
        // Reads the preview lazy value and casts it to a resolver.
        return (RequestResolver) previewSize.getValue();
    }
}
