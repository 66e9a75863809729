package unnamed;

public final class FeatureFlags2 implements Component, FeatureFlags3 {
    public static final zk6<Boolean> debugEnabled = ir4.a(zy6.a);
    public static final zk6<Boolean> logEnabled = ir4.a(zy6.a);
    public static final zk6<Boolean> analyticsEnabled = ir4.a(zy6.a);
    public static final zk6<Boolean> crashReportingEnabled = ir4.a(zy6.a);
    public static final FeatureFlags2 INSTANCE = new FeatureFlags2();


    @Override
    public final zk6<Boolean> isPremium() {
        return debugEnabled;
    }

    @Override
    public final zk6<Boolean> isLoading() {
        return logEnabled;
    }

    @Override
    public final zk6<Boolean> isEnabled() {
        return analyticsEnabled;
    }

    @Override
    public final zk6<Boolean> isAvailable() {
        return crashReportingEnabled;
    }

    public final NoOpProvider delegate = NoOpProvider.INSTANCE;

    @Override
    public final zk6<Object> observe() {
        return delegate.observe();
    }

    @Override
    public final Disposable subscribe() {
        return delegate.subscribe();
    }
}
