/*
 * Lazily builds and caches a lens state store together with its inputs. Those inputs are a
 * transformer over camera states, a media component from the parent's button identity and clock, a
 * config from the parent's analytics, and a state store built on that config. Each accessor does
 * double-checked locking on a volatile field that starts as an UninitializedSentinel, and
 * ScopedProvider.checkResult rejects a recursive build that returns a different object. lensStore
 * pulls in stateStore, transformer and mediaComponent, and stateStore pulls in config, so the
 * first observe builds the whole graph. start subscribes to the lens store's stream.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentProvider3 implements Component {
    public static final ComponentTag TAG = new ComponentTag();
    /**
     * Each cache field starts with its own sentinel instance, and that sentinel is also the lock
     * for the field's first build, so the five caches lock independently of each other.
     */
    public volatile Object transformerCache = new UninitializedSentinel();
    public volatile Object mediaComponentCache = new UninitializedSentinel();
    public volatile Object lensStoreCache = new UninitializedSentinel();
    public volatile Object configCache = new UninitializedSentinel();
    public volatile Object stateStoreCache = new UninitializedSentinel();
    public final Observable2<CarouselState> carouselStates;
    public final Observable2<CameraState> cameraStates;
    /**
     * The parent is cast to ComponentImpl when the media component and config are built, so any
     * other ComponentParent fails with ClassCastException there.
     */
    public final ComponentParent component;

    public ComponentProvider3(ComponentParent component, Observable2 carouselStates, Observable2 cameraStates) {
        this.carouselStates = carouselStates;
        this.cameraStates = cameraStates;
        this.component = component;
    }

    private LensStateStore2 lensStore() {
        Object cached = lensStoreCache;
        // The fast path reads the volatile once. Only while it still holds the sentinel does the
        // thread lock that sentinel and re-read it, so a store already written by a racing thread
        // is reused instead of being built twice.
        if (cached instanceof UninitializedSentinel) {
            synchronized (cached) {
                Object created = lensStoreCache;
                if (created instanceof UninitializedSentinel) {
                    Observable2<CarouselState> states = this.carouselStates;
                    // Dependencies are resolved while this sentinel's lock is held, and each
                    // dependency takes its own sentinel's lock in turn.
                    LensStateStore3 store = stateStore();
                    EventStreamTransformer<LensEvent, LensEvent> transformer = transformer();
                    MediaComponent media = mediaComponent();
                    created = (LensStateStore2) Preconditions2.checkNotNull(new LensStateStore2(states, store, transformer, media), "Cannot return null from a non-@Nullable @Provides method");
                    // checkResult returns the new store, unless the field was meanwhile filled
                    // with a different object, in which case it throws.
                    lensStoreCache = ScopedProvider.checkResult(lensStoreCache, created);
                }
                cached = created;
            }
        }
        return (LensStateStore2) cached;
    }

    private EventStreamTransformer<LensEvent, LensEvent> transformer() {
        Object cached = transformerCache;
        if (cached instanceof UninitializedSentinel) {
            synchronized (cached) {
                Object created = transformerCache;
                if (created instanceof UninitializedSentinel) {
                    Observable2<CameraState> states = this.cameraStates;
                    // The transformer is built from the camera state stream alone.
                    created = (EventStreamTransformer) Preconditions2.checkNotNull(new LiftingOperator(states), "Cannot return null from a non-@Nullable @Provides method");
                    transformerCache = ScopedProvider.checkResult(transformerCache, created);
                }
                cached = created;
            }
        }
        return (EventStreamTransformer<LensEvent, LensEvent>) cached;
    }

    private MediaComponent mediaComponent() {
        Object cached = mediaComponentCache;
        if (cached instanceof UninitializedSentinel) {
            synchronized (cached) {
                Object created = mediaComponentCache;
                if (created instanceof UninitializedSentinel) {
                    ComponentParent parent = this.component;
                    LensButtonIdentity identity = Preconditions2.checkNotNull(((ComponentImpl) parent).buttonIdentity(), "Cannot return null from a non-@Nullable component method");
                    // The clock is scoped with a component name before it goes to the button
                    // provider along with the identity's value.
                    Clock clock = Preconditions2.checkNotNull(((ComponentImpl) this.component).clock(), "Cannot return null from a non-@Nullable component method").forComponent("CarouselCustomActionTooltipComponent");
                    created = (MediaComponent) Preconditions2.checkNotNull(new LensButtonProvider(clock, identity.value), "Cannot return null from a non-@Nullable @Provides method");
                    mediaComponentCache = ScopedProvider.checkResult(mediaComponentCache, created);
                }
                cached = created;
            }
        }
        return (MediaComponent) cached;
    }

    private ConfigProvider4 config() {
        Object cached = configCache;
        if (cached instanceof UninitializedSentinel) {
            synchronized (cached) {
                Object created = configCache;
                if (created instanceof UninitializedSentinel) {
                    AnalyticsHandle analytics = Preconditions2.checkNotNull(((ComponentImpl) component).analytics(), "Cannot return null from a non-@Nullable component method");
                    created = (ConfigProvider4) Preconditions2.checkNotNull(new LensStateStore(analytics), "Cannot return null from a non-@Nullable @Provides method");
                    configCache = ScopedProvider.checkResult(configCache, created);
                }
                cached = created;
            }
        }
        return (ConfigProvider4) cached;
    }

    @Override
    public final Observable2 observe() {
        // Every call delegates to the same cached store; only the first call builds it.
        return lensStore().observe();
    }

    @Override
    public final Releasable start() {
        // The returned Releasable is the handle of this subscription to observe().
        return observe().subscribe();
    }

    public final LensStateStore3 stateStore() {
        Object cached = stateStoreCache;
        if (cached instanceof UninitializedSentinel) {
            synchronized (cached) {
                Object created = stateStoreCache;
                if (created instanceof UninitializedSentinel) {
                    ConfigProvider4 config = config();
                    // Building the state store inside this lock also builds config on first use.
                    created = (LensStateStore3) Preconditions2.checkNotNull(new LensStateStore3(config), "Cannot return null from a non-@Nullable @Provides method");
                    stateStoreCache = ScopedProvider.checkResult(stateStoreCache, created);
                }
                cached = created;
            }
        }
        return (LensStateStore3) cached;
    }

    public static ComponentBuilder builder() {
        return new DefaultComponentBuilder();
    }
}
