/*
 * On each invoke, reads the onboarding-tooltip feature flag through the repository's config
 * provider, falling back to false when the read yields no value.
 */
package unnamed;

public final class LensesOnboardingTooltipSupplier extends AbstractLambda implements ResultSupplier {
    public final LazyProviders repository;

    public LensesOnboardingTooltipSupplier(LazyProviders lazyProviders) {
        super(0);
        this.repository = lazyProviders;
    }

    @Override
    public final Object invoke() {
        return LensUtils.getFeatureFlags(this.repository.configProvider).read(LensNvKey.LENSES_ONBOARDING_TOOLTIP_ENABLED).orDefault(Boolean.FALSE);
    }
}
