package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.adjustments.AdjustmentsComponent;
import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * The session that build() returns when building failed and the error went to the builder's
 * error handler: its processor, lenses and adjustments do nothing, and closing it releases nothing.
 */
public final class DisabledSession implements Session {
    public static final DisabledSession INSTANCE = new DisabledSession();

    @Override
    public final Session.Processor getProcessor() {
        return NoOpSessionProcessor.INSTANCE;
    }

    @Override
    public final LensesComponent getLenses() {
        return LensesComponent.Noop.INSTANCE;
    }

    @Override
    public final AdjustmentsComponent getAdjustments() {
        return AdjustmentsComponent.Noop.INSTANCE;
    }

    @Override
    public final void close() {
    }
}
