/*
 * Collects a CarouselDependencies and four Observable2 providers, then builds a CarouselComponent
 * from them.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PipelineBuilder extends CarouselTooltipPresenter {
    public CarouselDependencies dependency;
    public Observable2 provider1;
    public Observable2 provider2;
    public Observable2 provider3;
    public Observable2 provider4;

    public PipelineBuilder() {
    }

    /**
     * Accepts any Object and casts it, so a wrong type throws ClassCastException. Returns this so
     * calls can be chained.
     */
    public final Object setDependency(Object obj) {
        CarouselDependencies value = (CarouselDependencies) obj;
        // Fails fast on null.
        value.getClass();
        this.dependency = value;
        return this;
    }

    @Override
    public final Object build() {
        // All five values must be present before construction. The four providers have no setter,
        // so callers assign the public fields directly before calling build.
        Preconditions.requireSet(this.dependency, CarouselDependencies.class);
        Preconditions.requireSet(this.provider1, Observable2.class);
        Preconditions.requireSet(this.provider2, Observable2.class);
        Preconditions.requireSet(this.provider3, Observable2.class);
        Preconditions.requireSet(this.provider4, Observable2.class);
        return new CarouselComponent(this.dependency, this.provider1, this.provider2, this.provider3, this.provider4);
    }
}
