/*
 * Reads whether the carousel swipe onboarding tooltip was shown from the host's feature flag
 * source, falling back to Boolean.FALSE through orDefault.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class TooltipShownProvider extends FunctionImpl implements NoArgFunction {
    public final OnboardingTooltipController host;

    public TooltipShownProvider(OnboardingTooltipController host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return LensUtils.getFeatureFlags(host.featureSource).get(LensNvKey.CAMERA_ONBOARDING_CAROUSEL_SWIPE_TOOLTIP_SHOWN).orDefault(Boolean.FALSE);
    }
}
