/*
 * One-argument function that sends a rotate gesture, with its id, angle and point, to the
 * LSCoreManagerWrapper it is applied to, and returns the unit value.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class ProcessRotateGestureAction extends AbstractLambda implements ResultFunction {
    public final int gestureId;
    public final float angle;
    public final float[] point;

    public final Object apply(Object obj) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) obj;
        // Only the first two entries of point are used, as x then y; an array shorter than two
        // throws.
        wrapper.processRotateGesture(this.gestureId, this.angle, this.point[0], this.point[1]);
        return UnitValue.INSTANCE;
    }

    public ProcessRotateGestureAction(int gestureId, float angle, float[] point) {
        super(1);
        this.gestureId = gestureId;
        this.angle = angle;
        this.point = point;
    }
}
