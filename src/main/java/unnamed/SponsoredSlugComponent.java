/*
 * Dependency graph for the sponsored slug. Both observe and subscribe go through a session event
 * binder, which is built on first use from four inputs: the config source, a filter pipeline, a
 * state repository and the slug media component. Each of those four objects sits in a volatile
 * slot that starts as an UninitializedSentinel and is filled by a lazy provider, so later calls
 * return the stored value. The slug is shared by the filter and the binder. The parent component
 * and the three input streams given to the constructor feed these providers.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SponsoredSlugComponent implements Component {

    public static final SponsoredSlugModule MODULE = new SponsoredSlugModule();

    /**
     * Each slot is typed Object because it holds either its sentinel or the built value. It is
     * volatile so that a value written under the lock is visible to readers that skip the lock.
     */
    public volatile Object sponsoredSlugHolder;
    public volatile Object filterHolder;
    public volatile Object stateRepositoryHolder;
    public volatile Object sessionEventBinderHolder;

    public final Observable2<StateSource3> configSource;
    public final ComponentRef componentRef;
    public final Observable2<Rectangle> rectangleSource;
    public final Observable2<Boolean> boolSource;

    public SponsoredSlugComponent(ComponentRef componentRef, Observable2<Rectangle> rectangleSource, Observable2<StateSource3> configSource, Observable2<Boolean> boolSource) {
        // Every slot gets its own sentinel, which also serves as that slot's lock, so building one
        // dependency does not block access to another.
        sponsoredSlugHolder = new UninitializedSentinel();
        filterHolder = new UninitializedSentinel();
        stateRepositoryHolder = new UninitializedSentinel();
        sessionEventBinderHolder = new UninitializedSentinel();
        this.configSource = configSource;
        this.componentRef = componentRef;
        this.rectangleSource = rectangleSource;
        this.boolSource = boolSource;
    }

    @Override
    public final Disposable subscribe() {
        // Subscribing builds the whole graph through observe, discards the emitted elements and
        // returns only the handle.
        return this.observe().ignoreElements();
    }

    @Override
    public final Observable2 observe() {
        return this.provideSessionEventBinder().observe();
    }

    /**
     * Double-checked initialization: the volatile slot is read, and only if it still holds the
     * sentinel is that sentinel locked and the slot read again, because another thread may have
     * filled it in between.
     */
    private SessionEventBinder provideSessionEventBinder() {
        Object current = this.sessionEventBinderHolder;
        if (current instanceof UninitializedSentinel) {
            synchronized (current) {
                Object value = this.sessionEventBinderHolder;
                boolean uninitialized;
                try {
                    uninitialized = value instanceof UninitializedSentinel;
                } catch (Throwable error) {
                    throw new IllegalMonitorStateException();
                }

                // provideFilter runs first and asks for the slug itself. The later
                // provideSponsoredSlug call therefore reads the slot filled there instead of
                // building a second slug.
                if (uninitialized) {
                    Observable2<StateSource3> source = this.configSource;
                    Operator<FilterInput, FilterInput> filter = this.provideFilter();
                    StateRepository2 repository = this.provideStateRepository();
                    MediaComponent sponsoredSlug = this.provideSponsoredSlug();
                    value = Preconditions2.requireNonNull(new SessionEventBinder(source, filter, repository, sponsoredSlug), "Cannot return null from a non-@Nullable @Provides method");
                    // The built value replaces the sentinel through ScopedProvider.checkResult
                    // inside the lock, so readers outside the lock see either the sentinel or the
                    // finished value.
                    this.sessionEventBinderHolder = ScopedProvider.checkResult(this.sessionEventBinderHolder, value);
                }

                current = value;
            }
        }

        return (SessionEventBinder) current;
    }

    private MediaComponent provideSponsoredSlug() {
        Object current = this.sponsoredSlugHolder;
        if (current instanceof UninitializedSentinel) {
            synchronized (current) {
                Object value = this.sponsoredSlugHolder;
                boolean uninitialized;
                try {
                    uninitialized = value instanceof UninitializedSentinel;
                } catch (Throwable error) {
                    throw new IllegalMonitorStateException();
                }

                if (uninitialized) {
                    AppComponentImpl identityComponent;
                    try {
                        // The parent reference must be the concrete AppComponentImpl, because the
                        // identity and the namespace are read through its methods.
                        identityComponent = (AppComponentImpl) this.componentRef;
                    } catch (Throwable error) {
                        throw new IllegalMonitorStateException();
                    }

                    LensButtonIdentity identity = Preconditions2.requireNonNull(identityComponent.provideLensButtonIdentity(), "Cannot return null from a non-@Nullable component method");

                    AppComponentImpl namespaceComponent;
                    try {
                        namespaceComponent = (AppComponentImpl) this.componentRef;
                    } catch (Throwable error) {
                        throw new IllegalMonitorStateException();
                    }

                    // The slug gets its own "SponsoredSlug" leaf under the parent's namespace and
                    // is built with the lens button identity's value.
                    QualifiedName namespace = Preconditions2.requireNonNull(namespaceComponent.provideNamespace(), "Cannot return null from a non-@Nullable component method")
                            .createLeaf("SponsoredSlug");
                    value = Preconditions2.requireNonNull(new ObservableFactory(namespace, identity.value), "Cannot return null from a non-@Nullable @Provides method");
                    this.sponsoredSlugHolder = ScopedProvider.checkResult(this.sponsoredSlugHolder, value);
                }

                current = value;
            }
        }

        return (MediaComponent) current;
    }

    private Operator<FilterInput, FilterInput> provideFilter() {
        Object current = this.filterHolder;
        if (current instanceof UninitializedSentinel) {
            synchronized (current) {
                Object value = this.filterHolder;
                boolean uninitialized;
                try {
                    uninitialized = value instanceof UninitializedSentinel;
                } catch (Throwable error) {
                    throw new IllegalMonitorStateException();
                }

                if (uninitialized) {
                    AppComponentImpl component;
                    try {
                        component = (AppComponentImpl) this.componentRef;
                    } catch (Throwable error) {
                        throw new IllegalMonitorStateException();
                    }

                    // The filter pipeline combines the parent's camera source, this component's
                    // rectangle and boolean streams, and the shared slug.
                    value = LensUtils.createMinimalPipeline(Preconditions2.requireNonNull(component.provideCameraSource(), "Cannot return null from a non-@Nullable component method"),
                            this.rectangleSource, this.boolSource, this.provideSponsoredSlug());
                    this.filterHolder = ScopedProvider.checkResult(this.filterHolder, value);
                }

                current = value;
            }
        }

        return (Operator) current;
    }

    private StateRepository2 provideStateRepository() {
        Object current = this.stateRepositoryHolder;
        if (current instanceof UninitializedSentinel) {
            synchronized (current) {
                Object value = this.stateRepositoryHolder;
                boolean uninitialized;
                try {
                    uninitialized = value instanceof UninitializedSentinel;
                } catch (Throwable error) {
                    throw new IllegalMonitorStateException();
                }

                if (uninitialized) {
                    AppComponentImpl sourceComponent;
                    try {
                        sourceComponent = (AppComponentImpl) this.componentRef;
                    } catch (Throwable error) {
                        throw new IllegalMonitorStateException();
                    }

                    Observable2 source = Preconditions2.requireNonNull(sourceComponent.provideSource(), "Cannot return null from a non-@Nullable component method");

                    AppComponentImpl repositoryComponent;
                    try {
                        repositoryComponent = (AppComponentImpl) this.componentRef;
                    } catch (Throwable error) {
                        throw new IllegalMonitorStateException();
                    }

                    GroupLensRepository repository = Preconditions2.requireNonNull(repositoryComponent.provideRepository(), "Cannot return null from a non-@Nullable component method");
                    // The enabled source is read directly from a field of the parent's
                    // createFromSource rather than through a provider method.
                    EnabledSource enabledSource = Preconditions2.requireNonNull(Preconditions2.requireNonNull(((AppComponentImpl) this.componentRef).createFromSource.enabledSource,
                            "Cannot return null from a non-@Nullable component method"),
                            "Cannot return null from a non-@Nullable component method");
                    // The repository combines the parent's source stream, its group lens
                    // repository and the enabled source.
                    value = Preconditions2.requireNonNull(new StateRepository2(source, repository, enabledSource), "Cannot return null from a non-@Nullable @Provides method");
                    this.stateRepositoryHolder = ScopedProvider.checkResult(this.stateRepositoryHolder, value);
                }

                current = value;
            }
        }

        return (StateRepository2) current;
    }

    /**
     * Entry point for assembling this component; it returns a ComponentBuilder15.
     */
    public static LensStateBuilder builder() {
        return new ComponentBuilder15();
    }
}
