/*
 * Turns a DeactivatedLens into a LensReapply for the same lens id, with the flag true, the tag
 * Carousel and the value 12.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CarouselModelMapper<T, R> implements Function {
    public static final CarouselModelMapper INSTANCE = new CarouselModelMapper<>();

    @Override
    public final Object apply(Object obj) {
        DeactivatedLens lens = (DeactivatedLens) obj;
        NonEmptyString lensId = lens.lensId;
        return new LensReapply(lensId, true, "Carousel", 12);
    }
}
