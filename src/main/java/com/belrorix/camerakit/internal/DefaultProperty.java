package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;

/**
 * A property of an adjustment, known by its id (the adjustments' own properties, such as
 * {@code PortraitAdjustment.blurProperty}, are made with it).
 */
public final class DefaultProperty<T> implements AdjustmentsComponent.Adjustment.Property<T> {
    public final String id;

    public DefaultProperty(String id) {
        this.id = id;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
