/*
 * Each get call wraps source.a in a new EstimatedMemoryOperation with 0 and passes it to
 * Intrinsics2.e along with "Created: " before returning it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CreatedValueSupplier extends AbstractFunction implements Supplier {
    public final LensCoreHolder source;

    public CreatedValueSupplier(LensCoreHolder source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object get() {
        LensCore2 createdValue = source.a;
        EstimatedMemoryOperation sb = new EstimatedMemoryOperation(createdValue, 0);
        Intrinsics2.e(sb, "Created: ");
        return sb;
    }
}
