/*
 * Supplier whose get reads the owner's filterLifecycleLazy value, requires it to be non-null, and
 * returns it wrapped by LensTagMapper.lensStream. Each call to get produces a new wrapped stream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FilterResultsProvider extends AbstractFunction implements Supplier {
    public final CameraLensCore owner;

    @Override
    public final Object get() {
        Object value = this.owner.filterLifecycleLazy.getValue();
        Preconditions3.checkNotNullExpressionValue(value, "<get-filterLifecycleAsResultsWithStatus>(...)");
        return LensTagMapper.lensStream((Observable2) value);
    }

    public FilterResultsProvider(CameraLensCore cameraLensCore) {
        super(0);
        this.owner = cameraLensCore;
    }
}
