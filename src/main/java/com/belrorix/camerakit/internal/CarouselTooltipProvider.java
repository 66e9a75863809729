/*
 * On each get, looks up the configuration entry for ConfigurationKey, sets the carousel
 * swipe-tooltip-shown flag to false and returns what the final set call returns.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CarouselTooltipProvider extends AbstractFunction implements Supplier {
    public final CarouselTooltipOwner owner;

    @Override // com.belrorix.camerakit.internal.Supplier
    public final Object get() {
        return this.owner.configuration.get(ConfigurationKey.INSTANCE).set(LensFeatureFlag.CAMERA_ONBOARDING_CAROUSEL_SWIPE_TOOLTIP_SHOWN).set(Boolean.FALSE);
    }

    public CarouselTooltipProvider(CarouselTooltipOwner owner) {
        super(0);
        this.owner = owner;
    }
}
