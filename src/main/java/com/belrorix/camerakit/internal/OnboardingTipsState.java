/*
 * Supplies a Signal that zips three onboarding flags from an OnboardingTipsRepository into one
 * value through BooleanTripleFunction: tooltip enabled, swipe tip completed and snap-capture tip
 * completed. Each call to get reads the three signals from the repository again and builds a new
 * zipped Signal.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class OnboardingTipsState extends AbstractFunction implements Supplier {
    public final LensStatesSource stateSource;

    @Override // com.belrorix.camerakit.internal.Supplier
    public final Object get() {
        // stateSource.stateSource must be an OnboardingTipsRepository, otherwise each of these
        // casts throws ClassCastException.
        Object tooltipEnabled = ((OnboardingTipsRepository) this.stateSource.stateSource).isOnboardingTooltipEnabled$delegate.getValue();
        Preconditions3.checkNotNullExpressionValue(tooltipEnabled, "<get-isOnboardingTooltipEnabled>(...)");
        Signal tooltipEnabledSignal = (Signal) tooltipEnabled;
        Object swipeTipCompleted = ((OnboardingTipsRepository) this.stateSource.stateSource).isSwipeTipCompleted$delegate.getValue();
        Preconditions3.checkNotNullExpressionValue(swipeTipCompleted, "<get-isSwipeTipCompleted>(...)");
        Signal swipeTipSignal = (Signal) swipeTipCompleted;
        Object snapCaptureTipCompleted = ((OnboardingTipsRepository) this.stateSource.stateSource).isSnapCaptureTipCompleted$delegate.getValue();
        Preconditions3.checkNotNullExpressionValue(snapCaptureTipCompleted, "<get-isSnapCaptureTipCompleted>(...)");
        // The combined value takes one value from each of the three signals, in the order tooltip,
        // swipe, snap capture.
        return Signal.zip(tooltipEnabledSignal, swipeTipSignal, (Signal) snapCaptureTipCompleted, new BooleanTripleFunction());
    }

    public OnboardingTipsState(LensStatesSource lensStatesSource) {
        super(0);
        this.stateSource = lensStatesSource;
    }
}
