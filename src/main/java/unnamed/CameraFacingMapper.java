/*
 * Maps camera state events to observable streams. Inactive and paused events become an empty
 * observable. A facing change becomes the lens stream flat-mapped through CameraLensMapper, with
 * each selection passed to LensSelectedConsumer; both helpers receive this mapper, so they can
 * reach the session and settings it holds. Any other event throws ProcessorException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CameraFacingMapper<T, R> implements ThrowingFunction {
    public final CameraSession firstSource;
    public final CameraSettings secondSource;

    @Override
    public final Object apply(Object o) {
        CameraEvent stateMachineEvent = (CameraEvent) o;
        if (stateMachineEvent instanceof InactiveCameraEvent || stateMachineEvent instanceof PausedCameraEvent) {
            return Preconditions2.onObservableAssembly(EmptyObservable2.EMPTY);
        }
        if (stateMachineEvent instanceof FacingChangedEvent) {
            CameraFacing2 cameraFacing = ((FacingChangedEvent) stateMachineEvent).getFacing();
            Object device;
            // Only FRONT and BACK are handled; any other facing throws ProcessorException.
            switch (cameraFacing) {
                case FRONT:
                    device = FrontRegistry.INSTANCE;
                    break;
                case BACK:
                    device = EmptyRegistry.INSTANCE;
                    break;
                default:
                    throw new ProcessorException();
            }
            Observable2 observable2 = LensStream.observe().flatMapWith(new CameraLensMapper(this))
                    .peekWith(new LensSelectedConsumer(this));
            return observable2;
        }

        throw new ProcessorException();
    }

    public CameraFacingMapper(CameraSession callerContext, CameraSettings configs) {
        this.firstSource = callerContext;
        this.secondSource = configs;
    }

}
