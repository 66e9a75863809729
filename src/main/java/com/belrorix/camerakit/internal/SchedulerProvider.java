package com.belrorix.camerakit.internal;

public final class SchedulerProvider implements ProviderSet {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    @Override
    public final ValueFlow primary() {
        StandardChoice choice = StandardChoice.INSTANCE;
        return new ConstantFlow(choice);
    }

    @Override
    public final ValueFlow secondary() {
        StandardChoice choice = StandardChoice.INSTANCE;
        return new ConstantFlow(choice);
    }

    @Override
    public final ValueFlow tertiary() {
        AlternativeChoice choice = AlternativeChoice.INSTANCE;
        return new ConstantFlow(choice);
    }
}
