/*
 * Translates carousel events into one follow-up each. A selected lens becomes a LensReapply tagged
 * "Carousel". A cleared lens and a selected custom action both become IdleState6("Carousel"). A
 * screen change closes the camera only when the new screen is not "Camera".
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CameraCarouselMapper<T, R> implements ValueFunction {
    public static final CameraCarouselMapper INSTANCE = new CameraCarouselMapper<>();

    @Override
    public final Object a(Object obj) {
        BridgedObservable h;
        ValueSupplier it = (ValueSupplier) obj;
        if (it instanceof LensSelected) {
            h = BridgedObservable.c(new LensReapply(((LensSelected) it).lens, false, "Carousel", 14));
        } else if (it instanceof LensCleared) {
            h = BridgedObservable.c(new IdleState6("Carousel"));
        } else if (it instanceof WithSelectedCustomAction) {
            h = BridgedObservable.c(new IdleState6("Carousel"));
        } else if (it instanceof ScreenChanged) {
            // Leaving the camera screen closes the carousel; staying emits nothing
            if (!NullSafeEquals.a(((ScreenChanged) it).screen, "Camera")) {
                h = BridgedObservable.c(CameraClosed.INSTANCE);
            } else {
                h = PreconditionShortcuts.a(zy6.a);
            }
        } else {
            // Any other ValueSupplier subtype is rejected here, so a new event type needs its own
            // branch.
            throw new NoMatchingBranchException();
        }
        return h;
    }
}
