/*
 * Component that builds three objects on first use and keeps them for its lifetime: a LensSource5
 * and a media component, both made from ComponentRef providers, and a LensSourceImpl combining
 * them with the Accepter stream. observe() drives the whole chain, and each builder uses
 * double-checked locking so concurrent first calls create one instance per field.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LazyComponent implements Component {
    public static final ComponentFactory FACTORY = new ComponentFactory();
    // Lazily built instances; each holds an f16 sentinel until first use.
    public volatile Object lensSource = new UninitializedSentinel();
    public volatile Object lensSourceImpl = new UninitializedSentinel();
    public volatile Object mediaComponent = new UninitializedSentinel();
    public final ComponentRef component;
    public final BridgedObservable<Accepter> source;

    /**
     * Returns a fresh builder on every call; unlike FACTORY, nothing is shared between callers.
     */
    public static TypedBuilderBase createFactory() {
        return new ComponentBuilderImpl();
    }

    public LazyComponent(ComponentRef componentRef, BridgedObservable<Accepter> observable) {
        this.source = observable;
        this.component = componentRef;
    }

    private LensSourceImpl buildLensSourceImpl() {
        Object obj = this.lensSourceImpl;
        // The volatile read skips locking once a real value is stored; the lock is the sentinel
        // held in this field, so each of the three fields locks on its own sentinel.
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                // Rechecks under the lock so a thread that waited does not build a second
                // instance.
                Object obj2 = this.lensSourceImpl;
                if (obj2 instanceof UninitializedSentinel) {
                    BridgedObservable<Accepter> observable = this.source;
                    // Both dependencies are built or fetched here while this field's lock is held;
                    // each takes the lock of its own field's sentinel.
                    LensSource5 upcomingSource = buildLensSource();
                    MediaComponent media = buildMediaComponent();
                    obj2 = PreconditionShortcuts.a(new LensSourceImpl(observable, upcomingSource, media), "Cannot return null from a non-@Nullable @Provides method");
                    // The result of ScopedProvider.checkResult becomes the field's value, ending
                    // the sentinel phase for later reads.
                    this.lensSourceImpl = ScopedProvider.checkResult(this.lensSourceImpl, obj2);
                }
                obj = obj2;
            }
        }
        return (LensSourceImpl) obj;
    }

    private MediaComponent buildMediaComponent() {
        Object obj = this.mediaComponent;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.mediaComponent;
                if (obj2 instanceof UninitializedSentinel) {
                    ComponentRef componentRef = this.component;
                    // Both the button identity and the clock come from the component cast to
                    // DaggerComponentImpl; any other ComponentRef fails the cast.
                    LensButtonIdentity lensButtonIdentity = PreconditionShortcuts.a(((DaggerComponentImpl) componentRef).provideButtonIdentity(), "Cannot return null from a non-@Nullable component method");
                    ComponentRef componentRef2 = this.component;
                    // The clock is tagged UpcomingMessage and paired with the identity's id.
                    obj2 = PreconditionShortcuts.a(new ObservableFactory(PreconditionShortcuts.a(((DaggerComponentImpl) componentRef2).provideClock(), "Cannot return null from a non-@Nullable component method").withTag("UpcomingMessage"), lensButtonIdentity.id), "Cannot return null from a non-@Nullable @Provides method");
                    this.mediaComponent = ScopedProvider.checkResult(this.mediaComponent, obj2);
                }
                obj = obj2;
            }
        }
        return (MediaComponent) obj;
    }

    private LensSource5 buildLensSource() {
        Object obj = this.lensSource;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.lensSource;
                if (obj2 instanceof UninitializedSentinel) {
                    ComponentRef componentRef = this.component;
                    BridgedObservable stateStream = PreconditionShortcuts.a(((DaggerComponentImpl) componentRef).provideStateStream(), "Cannot return null from a non-@Nullable component method");
                    ComponentRef componentRef2 = this.component;
                    ResultProvider2 resultProvider2 = PreconditionShortcuts.a(((DaggerComponentImpl) componentRef2).provideResultProvider(), "Cannot return null from a non-@Nullable component method");
                    ComponentRef componentRef3 = this.component;
                    ConfigProvider4 configProvider4 = PreconditionShortcuts.a(((DaggerComponentImpl) componentRef3).provideConfigProvider(), "Cannot return null from a non-@Nullable component method");
                    FeatureFlagFactory featureFlags = LensUtils.getFeatureFlags(configProvider4);
                    // The third argument is the feature flag stream for UPCOMING_MESSAGE_ENABLED,
                    // taken from the config provider's flags.
                    obj2 = PreconditionShortcuts.a(new LensSource5(stateStream, resultProvider2, featureFlags.observe(LensNvKey.UPCOMING_MESSAGE_ENABLED)), "Cannot return null from a non-@Nullable @Provides method");
                    this.lensSource = ScopedProvider.checkResult(this.lensSource, obj2);
                }
                obj = obj2;
            }
        }
        return (LensSource5) obj;
    }

    @Override
    public final BridgedObservable observe() {
        // The first call builds the LensSourceImpl and its dependencies; later calls reuse the
        // cached instance.
        return buildLensSourceImpl().asSingle();
    }

    @Override
    public final DisposableResource asCompletable() {
        // Builds on observe(), so it shares the cached LensSourceImpl.
        return observe().n();
    }
}
