/*
 * Sends a pinch gesture to the core manager wrapper, with code 2, the gesture's scale and a stored
 * center point, then returns Unit.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PinchGestureAction2 extends AbstractLambda implements ResultFunction {

  public final PinchOwner gesture;
  public final float[] pinchCenter;

  public PinchGestureAction2(PinchOwner gesture, float[] pinchCenter) {
    super(1);
    this.gesture = gesture;
    this.pinchCenter = pinchCenter;
  }

  /**
   * scale is read at call time; pinchCenter needs at least two entries.
   */
  @Override
  public final Object apply(Object coreManagerWrapper) {
      ((LSCoreManagerWrapper)coreManagerWrapper).processPinchGesture(
        2,
        gesture.scale,
        pinchCenter[0],
        pinchCenter[1]
    );
      return UnitValue.INSTANCE;
  }
}
