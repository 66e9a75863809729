/*
 * Sends one pinch gesture to the wrapper it receives, using the owner's current scale and the
 * first two stored coordinates.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PinchGestureHandler extends AbstractLambda implements ResultFunction {
    public final PinchOwner owner;
    public final float[] coordinates;

    public PinchGestureHandler(PinchOwner owner, float[] coordinates) {
        super(1);
        this.owner = owner;
        // Kept by reference, so later writes to this array change what is sent.
        this.coordinates = coordinates;
    }

    @Override
    public final Object apply(Object o) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper)o;
        wrapper.processPinchGesture(1, this.owner.scale, this.coordinates[0], this.coordinates[1]);
        return UnitValue.INSTANCE;
    }
}
