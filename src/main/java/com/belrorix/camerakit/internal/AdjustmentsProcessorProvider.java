/*
 * Returns the adjustments processor for a scope. If the scope's lifecycle reports it is disposed,
 * it returns the shared no-op processor; otherwise it asks the scope's processor provider for a
 * processor on every call.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;
import unnamed.*;

public final class AdjustmentsProcessorProvider extends AbstractFunction implements Supplier {
    public final AdjustmentsScope component;

    public AdjustmentsProcessorProvider(AdjustmentsScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return component.lifecycle().isDisposed()
                ? AdjustmentsComponent.Processor.Noop.INSTANCE
                : (AdjustmentsComponent.Processor) component.processorProvider().get();
    }
}
