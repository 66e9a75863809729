/*
 * Supplier that builds a new SuspendFilterUpdatesOperation over the owner's filterSource on every
 * get call, so no operation is shared between callers.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CreatedEventSupplier extends AbstractFunction implements Supplier {
    public final LensFilterController owner;

    @Override
    public final Object get() {
        SuspendFilterUpdatesOperation operation =
                new SuspendFilterUpdatesOperation(this.owner.filterSource);
        // The result is checked for null before it is returned.
        Preconditions3.checkValueNotNull(operation, "Created: ");

        return operation;
    }

    public CreatedEventSupplier(LensFilterController controller) {
        super(0);
        this.owner = controller;
    }
}
