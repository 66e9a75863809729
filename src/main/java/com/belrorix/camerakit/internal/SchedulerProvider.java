/*
 * Shared provider of three flows, each carrying one fixed choice: StandardChoice for session and
 * error, AlternativeChoice for state. Each call makes a new flow object.
 */
package com.belrorix.camerakit.internal;

import kotlinx.coroutines.flow.Flow;

public final class SchedulerProvider implements ProviderSet {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    @Override
    public final Flow sessionFlow() {
        return new ConstantFlow(StandardChoice.INSTANCE);
    }

    @Override
    public final Flow errorFlow() {
        return new ConstantFlow(StandardChoice.INSTANCE);
    }

    @Override
    public final Flow stateFlow() {
        return new ConstantFlow(AlternativeChoice.INSTANCE);
    }
}
