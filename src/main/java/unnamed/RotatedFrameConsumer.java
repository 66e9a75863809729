/*
 * Receives camera frames, works out rotation angles for each and hands the frame to the session's
 * executor as a FrameProcessTask. The other stored holders reach that task only through this
 * consumer, which is passed along with the frame.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

public final class RotatedFrameConsumer<T> implements Consumer {

    public final LensImageProcessor session;
    public final int defaultRotation;
    public final int sensorOrientation;
    public final ImageProcessor.Input input;
    public final ValueHolder4 frontSource;
    public final ValueHolder4 backSource;
    public final IntHolder frontParams;
    public final IntHolder backParams;
    public final LayoutHolder layout;
    public final Matrix2 clock;

    public RotatedFrameConsumer(
        LensImageProcessor session,
        int defaultRotation,
        int sensorOrientation,
        ImageProcessor.Input input,
        ValueHolder4 frontSource,
        ValueHolder4 backSource,
        IntHolder frontParams,
        IntHolder backParams,
        LayoutHolder layout,
        Matrix2 clock
    ) {
        this.session = session;
        this.defaultRotation = defaultRotation;
        this.sensorOrientation = sensorOrientation;
        this.input = input;
        this.frontSource = frontSource;
        this.backSource = backSource;
        this.frontParams = frontParams;
        this.backParams = backParams;
        this.layout = layout;
        this.clock = clock;
    }

    @Override
    public final void accept(Object frame) {
        ImageProcessor.Input input = (ImageProcessor.Input) frame;
        // A non-null rotationOverride on the session wins over the default rotation.
        final int rotationDegrees = session.rotationOverride != null ? session.rotationOverride : defaultRotation;
        // Rotation relative to the default rotation
        final int rotationDegreesOffset = ((rotationDegrees - defaultRotation) + 360) % 360;
        // Facing comes from the stored input field, not from the frame parameter, which shadows
        // that field's name.
        final int sourceRotationDegrees = ImageUtils2.shiftAngle(sensorOrientation, rotationDegrees, this.input.getFacingFront());
        session.executor.execute(
            new FrameProcessTask(session, this, input, sourceRotationDegrees, rotationDegrees, rotationDegreesOffset, sourceRotationDegrees, input)
        );
    }
}
