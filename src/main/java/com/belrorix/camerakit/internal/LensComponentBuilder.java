package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Builder for LensComponent, whose five public fields are set directly by the caller before build.
 */
public final class LensComponentBuilder extends StartButtonPresenter {
    public Boolean lockedState;
    public Marker22 parentComponent2;
    public Observable2 viewStub;
    public Observable2 dispatchScrollEvents;
    public Boolean visibleState;

    @Override
    public final Object build() {
        // Every field goes through checkBuilderRequirement before construction, so a builder with
        // an unset field never reaches the LensComponent constructor.
        Preconditions.checkBuilderRequirement(this.parentComponent2, Marker22.class);
        Preconditions.checkBuilderRequirement(this.viewStub, Observable2.class);
        Preconditions.checkBuilderRequirement(this.dispatchScrollEvents, Observable2.class);
        Preconditions.checkBuilderRequirement(this.lockedState, Boolean.class);
        Preconditions.checkBuilderRequirement(this.visibleState, Boolean.class);
        return new LensComponent(this.parentComponent2, this.viewStub, this.dispatchScrollEvents, this.lockedState, this.visibleState);
    }

    public LensComponentBuilder() {
    }
}
