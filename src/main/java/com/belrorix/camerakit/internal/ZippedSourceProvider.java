/*
 * Supplies the actions stream with each emission delayed by the timeout and time unit held by the
 * source, running on that source's scheduler. Each call to get builds a new delayed observable
 * over the same relay.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ZippedSourceProvider extends AbstractFunction implements ValueSupplier {
    public final DelayedInputsSupplier source;

    public ZippedSourceProvider(DelayedInputsSupplier delayedInputSupplier) {
        super(0);
        this.source = delayedInputSupplier;
    }

    @Override
    public final Object get() {
        // Wraps the shared actionsRelay as an Observable2, so every call reads from the same
        // relay.
        Observable2 actions = new ControlAppearancePresenter(this.source.actionsRelay);
        DelayedInputsSupplier delayedInputSupplier = this.source;
        return actions.delay(delayedInputSupplier.timeout, delayedInputSupplier.timeUnit, delayedInputSupplier.scheduler);
    }
}
