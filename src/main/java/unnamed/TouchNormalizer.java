/*
 * Touch converter that returns ZeroVector.ZERO_XY until both sizeX and sizeY have a nonzero width
 * and height. Once they do, it passes sizeX and the given width and height to a
 * RotatedTouchConverter built over this converter.
 */
package unnamed;

import com.dalmenix.sdk.touch.TouchConverter;

public final class TouchNormalizer extends TouchConverter<Object> {
    public final RotatedTouchConverter pointerTracker;
    /**
     * Both sizes start at 0x0, so positions stay at the zero vector until their dimensions change.
     */
    public final Size sizeX = new Size(0, 0);
    public final Size sizeY = new Size(0, 0);
    public int index;

    @Override
    public final float[] normalizePosition(Object obj, float width, float height) {
        // All four dimensions must be nonzero; for example, sizeX 640x480 with sizeY 0x480 still
        // returns the zero vector.
        if (this.sizeX.width != 0) {
            if (this.sizeX.height != 0) {
                if (this.sizeY.width != 0) {
                    if (this.sizeY.height != 0) {
                        return this.pointerTracker.transformPosition(this.sizeX, width, height);
                    }
                }
            }
        }
        return ZeroVector.ZERO_XY;
    }

    public TouchNormalizer(MotionEventValidationPredicate predicate) {
        super(predicate);
        // The tracker receives this converter and the same predicate that the superclass is given.
        this.pointerTracker = new RotatedTouchConverter(this, predicate);
    }
}
