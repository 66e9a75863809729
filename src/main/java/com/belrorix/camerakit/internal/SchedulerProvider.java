package com.belrorix.camerakit.internal;

import kotlinx.coroutines.flow.Flow;

public final class SchedulerProvider implements ProviderSet {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    @Override
    public final Flow sessionFlow() {
        StandardChoice choice = StandardChoice.INSTANCE;
        return new ConstantFlow(choice);
    }

    @Override
    public final Flow errorFlow() {
        StandardChoice choice = StandardChoice.INSTANCE;
        return new ConstantFlow(choice);
    }

    @Override
    public final Flow stateFlow() {
        AlternativeChoice choice = AlternativeChoice.INSTANCE;
        return new ConstantFlow(choice);
    }
}
