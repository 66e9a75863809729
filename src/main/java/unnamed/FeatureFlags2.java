/*
 * Singleton that exposes four flag streams, each built the same way from zy6.a through
 * PreconditionShortcuts.a. Its Component behavior, observe and subscribe, is forwarded unchanged
 * to NoOpProvider.INSTANCE.
 */
package unnamed;

public final class FeatureFlags2 implements Component, FeatureFlags3 {
    public static final BridgedObservable<Boolean> debugEnabled = PreconditionShortcuts.a(zy6.a);
    public static final BridgedObservable<Boolean> logEnabled = PreconditionShortcuts.a(zy6.a);
    public static final BridgedObservable<Boolean> analyticsEnabled = PreconditionShortcuts.a(zy6.a);
    public static final BridgedObservable<Boolean> crashReportingEnabled = PreconditionShortcuts.a(zy6.a);
    public static final FeatureFlags2 INSTANCE = new FeatureFlags2();


    /**
     * Pairing is by code, not by name: isPremium returns debugEnabled, isLoading returns
     * logEnabled, isEnabled returns analyticsEnabled and isAvailable returns
     * crashReportingEnabled. Change a pairing in these methods, not by renaming fields.
     */
    @Override
    public final BridgedObservable<Boolean> isPremium() {
        return debugEnabled;
    }

    @Override
    public final BridgedObservable<Boolean> isLoading() {
        return logEnabled;
    }

    @Override
    public final BridgedObservable<Boolean> isEnabled() {
        return analyticsEnabled;
    }

    @Override
    public final BridgedObservable<Boolean> isAvailable() {
        return crashReportingEnabled;
    }

    /**
     * This field is set on each instance, so INSTANCE gets it when the static initializer
     * constructs it.
     */
    public final NoOpProvider delegate = NoOpProvider.INSTANCE;

    @Override
    public final BridgedObservable<Object> observe() {
        return delegate.observe();
    }

    @Override
    public final Disposable subscribe() {
        return delegate.subscribe();
    }
}
