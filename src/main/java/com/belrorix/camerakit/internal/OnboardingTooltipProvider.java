/*
 * Zero-argument factory that reads the onboarding tooltip flag from the owner's configuration
 * under ConfigurationKey.KEY, with Boolean.FALSE given as the default.
 */
package com.belrorix.camerakit.internal;

public final class OnboardingTooltipProvider extends AbstractFunction implements ValueFactory {
    public final OnboardingComponent owner;

    public OnboardingTooltipProvider(OnboardingComponent onboardingComponent) {
        super(0);
        this.owner = onboardingComponent;
    }

    @Override
    public final Object getOnboardingTooltipEnabled() {
        return this.owner.configuration.forKey(ConfigurationKey.KEY).getFlag(LensFeatureFlag.LENSES_ONBOARDING_TOOLTIP_ENABLED)
                .withDefault(Boolean.FALSE);
    }
}
