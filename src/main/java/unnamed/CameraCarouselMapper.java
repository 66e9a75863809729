package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CameraCarouselMapper<T, R> implements rm6 {
    public static final CameraCarouselMapper INSTANCE = new CameraCarouselMapper<>();

    @Override
    public final Object a(Object obj) {
        zk6 h;
        ValueSupplier it = (ValueSupplier) obj;
        if (it instanceof LensSelected) {
            h = zk6.c(new LensReapply(((LensSelected) it).lens, false, "Carousel", 14));
        } else if (it instanceof LensCleared) {
            h = zk6.c(new IdleState6("Carousel"));
        } else if (it instanceof WithSelectedCustomAction) {
            h = zk6.c(new IdleState6("Carousel"));
        } else if (it instanceof ScreenChanged) {
            // Leaving the camera screen closes the carousel; staying emits nothing
            if (!gd7.a(((ScreenChanged) it).screen, "Camera")) {
                h = zk6.c(CameraClosed.INSTANCE);
            } else {
                h = ir4.a(zy6.a);
            }
        } else {
            throw new fa7();
        }
        return h;
    }
}
