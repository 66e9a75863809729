/*
 * Component that builds three bindings on first need from a ComponentApi and a state stream.
 * observe() asks for the lenses stream provider, whose construction pulls in the component holder
 * and the media component, so the first observe or subscribe creates all three and later calls
 * reuse them. Each component lookup casts the component to DaggerComponentImpl, so another
 * ComponentApi type throws ClassCastException, and passes the result through
 * Preconditions2.requireNonNull with a message.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LazyBindings implements Component {
    public final Observable2<LensStateObservable> stateSource;
    public final ComponentApi component;
    public static final RequestFactory4 REQUEST_FACTORY = new RequestFactory4();
    /**
     * Three distinct sentinel objects, so each binding has its own lock; a field keeps its
     * sentinel until the built object replaces it.
     */
    public volatile Object lazyHolder = new UninitializedSentinel();
    public volatile Object lazyStream = new UninitializedSentinel();
    public volatile Object lazyMediaComponent = new UninitializedSentinel();

    // Each binding is built once, double-checked under the lock of its sentinel.
    private LensesStreamProvider getLensesStreamProvider() {
        Object instance = this.lazyStream;
        if (instance instanceof UninitializedSentinel) {
            // This lock stays held while the nested getters below take their own, separate locks.
            synchronized (instance) {
                Object instance2 = this.lazyStream;
                // Re-read under the lock, since another thread may have stored the built object
                // while this one waited.
                if (instance2 instanceof UninitializedSentinel) {
                    // The constructor arguments call the other two getters, so those bindings are
                    // created first if absent.
                    instance2 = (LensesStreamProvider) Preconditions2.requireNonNull(new LensesStreamProvider(this.stateSource, getLazyComponentHolder(), getMediaComponent()), "Cannot return null from a non-@Nullable @Provides method");
                    // The sentinel and the new object both go to ScopedProvider.checkResult, and
                    // its return value becomes the field.
                    this.lazyStream = ScopedProvider.checkResult(this.lazyStream, instance2);
                }
                // Yields either the object another thread had already stored or the one built
                // here.
                instance = instance2;
            }
        }
        return (LensesStreamProvider) instance;
    }

    private MediaComponent getMediaComponent() {
        Object instance = this.lazyMediaComponent;
        if (instance instanceof UninitializedSentinel) {
            synchronized (instance) {
                Object instance2 = this.lazyMediaComponent;
                if (instance2 instanceof UninitializedSentinel) {
                    TimeoutDisposable timeoutDisposable = Preconditions2.requireNonNull(((DaggerComponentImpl) this.component).getTimeoutDisposable(), "Cannot return null from a non-@Nullable component method");
                    // The qualified name is scoped with "ConfidentialLabel" and paired with the
                    // timer of the timeout disposable fetched above.
                    instance2 = (MediaComponent) Preconditions2.requireNonNull(new ObservableFactory(Preconditions2.requireNonNull(((DaggerComponentImpl) this.component).getQualifiedName(), "Cannot return null from a non-@Nullable component method").scoped("ConfidentialLabel"), timeoutDisposable.timer), "Cannot return null from a non-@Nullable @Provides method");
                    this.lazyMediaComponent = ScopedProvider.checkResult(this.lazyMediaComponent, instance2);
                }
                instance = instance2;
            }
        }
        return (MediaComponent) instance;
    }

    private LazyComponentHolder getLazyComponentHolder() {
        Object instance = this.lazyHolder;
        if (instance instanceof UninitializedSentinel) {
            synchronized (instance) {
                Object instance2 = this.lazyHolder;
                if (instance2 instanceof UninitializedSentinel) {
                    // The holder gets the component's observable, its group repository, and the
                    // CENSORED_PROMPT_ENABLED flag read from the config provider with a default of
                    // 1L.
                    instance2 = (LazyComponentHolder) Preconditions2.requireNonNull(new LazyComponentHolder(Preconditions2.requireNonNull(((DaggerComponentImpl) this.component).getObservable(), "Cannot return null from a non-@Nullable component method"), Preconditions2.requireNonNull(((DaggerComponentImpl) this.component).getGroupRepository(), "Cannot return null from a non-@Nullable component method"), LensUtils.getFeatureFlags(Preconditions2.requireNonNull(((DaggerComponentImpl) this.component).getConfigProvider(), "Cannot return null from a non-@Nullable component method")).flag(LensNvKey.CENSORED_PROMPT_ENABLED).withDefault(1L)), "Cannot return null from a non-@Nullable @Provides method");
                    this.lazyHolder = ScopedProvider.checkResult(this.lazyHolder, instance2);
                }
                instance = instance2;
            }
        }
        return (LazyComponentHolder) instance;
    }

    @Override
    public final Observable2 observe() {
        return getLensesStreamProvider().observe();
    }

    @Override
    public final Disposable subscribe() {
        // Each call subscribes anew through subscribeForever and returns that Disposable.
        return observe().subscribeForever();
    }

    public LazyBindings(ComponentApi component, Observable2 stateSource) {
        this.stateSource = stateSource;
        this.component = component;
    }

    public static ComponentBuilder builder() {
        return new ModuleComponentBuilder();
    }
}
