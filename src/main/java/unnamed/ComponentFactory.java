/*
 * Builds a LensesEventSubscriber from a freshly built ArBarComponent, passing its observe().l()
 * stream, its state feed and four tasks bound to this factory, each wrapped by OperationUtils.a.
 * The six constructor dependencies are kept as fields, and static getters expose storage and
 * feature flags to code that holds a factory.
 */
package unnamed;

public final class ComponentFactory implements Builder {
    public final Builder<ArBarComponent> appComponentProvider;
    public final LensSource3 coreModule;
    public final LensPipeline sessionModule;
    public final AnalyticsModule analyticsModule;
    public final RequestHandler2 storage;
    public final FeatureFlags featureFlags;

    @Override
    public final Object build() {
        // The provider's build runs on every call, and its result must be an ArBarComponent or the
        // cast fails.
        ArBarComponent arBar = (ArBarComponent)appComponentProvider.build();
        Observable2 zk = arBar.observe().l();
        StateFeed stateFeed = arBar.getStateFeed();
        return new LensesEventSubscriber(this, zk, stateFeed,
            OperationUtils.a(new ShowStateRunnable(this)),
                OperationUtils.a(new ActionRunner(this)),
                OperationUtils.a(new SendEventTask(this)),
                OperationUtils.a(new LensEventTask(this))
        );
    }

    public ComponentFactory(Builder<ArBarComponent> a, LensSource3 b, LensPipeline c, AnalyticsModule d , RequestHandler2 e, FeatureFlags f) {
        appComponentProvider = a;
        coreModule = b;
        sessionModule = c;
        analyticsModule = d;
        storage = e;
        featureFlags = f;
    }

    public static final RequestHandler2 getStorage(ComponentFactory component) {
        return component.storage;
    }

    public static final FeatureFlags getFeatureFlags(ComponentFactory component) {
        return component.featureFlags;
    }
}
