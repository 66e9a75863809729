/*
 * Applied to a core manager wrapper, it sends a pinch gesture with the owner's scale and the
 * stored point's x and y, then returns the unit value.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PinchGestureAction extends AbstractLambda implements ResultFunction {
    public final PinchOwner state;
    public final float[] pinchPoint;

    @Override
    public final Object apply(Object obj) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) obj;
        // The scale is read from the owner when the function runs, not when it is built.
        wrapper.processPinchGesture(0, this.state.scale, this.pinchPoint[0], this.pinchPoint[1]);
        return UnitValue.INSTANCE;
    }

    public PinchGestureAction(PinchOwner pinchOwner, float[] pinchPoint) {
        super(1);
        this.state = pinchOwner;
        this.pinchPoint = pinchPoint;
    }
}
