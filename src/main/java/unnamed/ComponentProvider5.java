/*
 * Wires the carousel close-button pipeline. observe builds a RequestPipeline on first use and
 * returns its stream, and subscribe subscribes to that stream. The pipeline is built from the
 * carousel state source, a close-button transformer, a camera state source and a close-button
 * presenter. Each of the four getters keeps its instance in a volatile field that starts as an
 * UninitializedSentinel, and builds the instance only while the field still holds the sentinel.
 * The getters call each other: the pipeline pulls the other three, and the transformer also pulls
 * the close-button presenter, so both receive the same presenter instance. The holder passed in
 * must be a DaggerComponentImpl, because it is cast to that type.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Component wiring whose scoped instances are created lazily, once each.
 */
public final class ComponentProvider5 implements Component {
    /**
     * Carousel state stream, handed straight to the RequestPipeline.
     */
    public final Observable2<CarouselState> source;

    /**
     * Cast to DaggerComponentImpl to reach its timeout disposable, root name and source.
     */
    public final CarouselComponentHolder component;

    public static final SessionFactory2 instanceFactory = new SessionFactory2();
    /**
     * Each of these four fields starts as its own sentinel, and that sentinel serves as the
     * getter's lock object until the field is replaced.
     */
    public volatile Object closeButtonPresenterLock = new UninitializedSentinel();
    public volatile Object mapperLock = new UninitializedSentinel();
    public volatile Object presenterLock = new UninitializedSentinel();
    public volatile Object dependencyLock = new UninitializedSentinel();

    // Double-checked creation: the sentinel in the field is replaced by the instance on first use.
    private RequestPipeline getPresenter() {
        Object v = presenterLock;
        if (v instanceof UninitializedSentinel) {
            // Locks on the sentinel that was read; once the field holds a real instance, callers
            // skip locking entirely.
            synchronized (v) {
                // Re-read under the lock, because another thread may have stored the instance
                // while this one waited.
                v = presenterLock;
                if (v instanceof UninitializedSentinel) {
                    // Building the pipeline here also triggers creation of the mapper, dependency
                    // and close-button presenter if they don't exist yet.
                    v = Preconditions2.requireNonNull(
                            new RequestPipeline(source, getMapper(), getDependency(), getCloseButtonPresenter()),
                            "Cannot return null from a non-@Nullable @Provides method");
                    // checkResult receives the current field value and the new instance, and its
                    // return value is what the field keeps.
                    presenterLock = ScopedProvider.checkResult(presenterLock, v);
                }

            }
        }
        return (RequestPipeline) v;
    }

    private MediaComponent getCloseButtonPresenter() {
        Object v = closeButtonPresenterLock;
        if (v instanceof UninitializedSentinel) {
            synchronized (v) {
                v = closeButtonPresenterLock;
                if (v instanceof UninitializedSentinel) {
                    // The timer comes from the holder's timeout disposable, and the scope name is
                    // the holder's root name with the child "CloseButtonComponent".
                    TimerSource timerSource = Preconditions2.requireNonNull(((DaggerComponentImpl) component).getTimeoutDisposable(),
                            "Cannot return null from a non-@Nullable component method");
                    ScopeName scopeName = Preconditions2.requireNonNull(((DaggerComponentImpl) component).getRootName(),
                            "Cannot return null from a non-@Nullable component method").child("CloseButtonComponent");
                    v = Preconditions2.requireNonNull(
                            new ObservableFactory(scopeName, timerSource.timer),
                            "Cannot return null from a non-@Nullable @Provides method");
                    closeButtonPresenterLock = ScopedProvider.checkResult(closeButtonPresenterLock, v);
                }

            }
        }
        return (MediaComponent) v;
    }

    private Operator<ButtonState, ButtonState> getMapper() {
        Object v = mapperLock;
        if (v instanceof UninitializedSentinel) {
            synchronized (v) {
                v = mapperLock;
                if (v instanceof UninitializedSentinel) {
                    // Pairs the holder's source with the cached close-button presenter.
                    v = Preconditions2.requireNonNull(
                            new CloseButtonTransformer(
                                    Preconditions2.requireNonNull(((DaggerComponentImpl) component).getSource(), "Cannot return null from a non-@Nullable component method"),
                                    getCloseButtonPresenter()),
                            "Cannot return null from a non-@Nullable @Provides method");
                    mapperLock = ScopedProvider.checkResult(mapperLock, v);
                }

            }
        }
        return (Operator) v;
    }

    @Override
    public Observable2 observe() {
        // The first call builds the whole object graph through getPresenter.
        return this.getPresenter().observe();
    }

    @Override
    public Disposable subscribe() {
        return this.observe().subscribe();
    }

    /**
     * Public getter using the same sentinel pattern; it creates a CameraStateSource with no
     * arguments.
     */
    public CameraStateSource getDependency() {
        Object v = dependencyLock;
        if (v instanceof UninitializedSentinel) {
            synchronized (v) {
                v = dependencyLock;
                if (v instanceof UninitializedSentinel) {
                    v = Preconditions2.requireNonNull(new CameraStateSource(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    dependencyLock = ScopedProvider.checkResult(dependencyLock, v);
                }

            }
        }
        return (CameraStateSource) v;
    }

    public ComponentProvider5(CarouselComponentHolder config, Observable2 config2) {
        this.source = config2;
        this.component = config;
    }

    /**
     * Returns a new FactoryBuilder as the CloseButtonBuilder.
     */
    public static CloseButtonBuilder builder() {
        return new FactoryBuilder();
    }

}
