/*
 * Two-argument predicate exposed as a shared instance. It returns true only when both the previous
 * and the current results are LensCarouselResult instances for which LensStateUtils.hasActions
 * reports true; in every other case it returns false.
 */
package com.belrorix.camerakit.internal;

public final class BothPreviewStatesMatcher extends AbstractFunction implements BiFunction2 {
    public static final BothPreviewStatesMatcher instance = new BothPreviewStatesMatcher();

    public BothPreviewStatesMatcher() {
        super(2);
    }

    @Override
    public final Object invoke(Object previous, Object current) {
        // The casts run before the null checks, so an argument of another type fails with
        // ClassCastException.
        CarouselResult previousResult = (CarouselResult) previous;
        CarouselResult currentResult = (CarouselResult) current;
        Checks.checkNotNullParameter(previousResult, "previous");
        Checks.checkNotNullParameter(currentResult, "current");
        // Each hasActions call runs only after its instanceof test succeeds, so its cast cannot
        // fail.
        return (previousResult instanceof LensCarouselResult)
                && LensStateUtils.hasActions((LensSessionResult) previousResult)
                && (currentResult instanceof LensCarouselResult)
                && LensStateUtils.hasActions((LensSessionResult) currentResult);
    }

}
