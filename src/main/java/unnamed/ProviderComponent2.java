/*
 * A dependency-injection component that builds and caches a ProviderModule from its dependencies
 * and three observables, then exposes that module's stream. Two fields start as
 * UninitializedSentinel objects and are filled on first use with double-checked locking. One holds
 * the region stream derived from rectProvider through RectMapper, and the other holds the module,
 * which consumes that stream. get transforms the module's stream with ModuleResultMapper, and
 * subscribe subscribes to what get returns.
 */
package unnamed;

import android.graphics.Rect;

public final class ProviderComponent2 implements StreamComponent {
    public static final ProviderComponentCompanion COMPANION = new ProviderComponentCompanion();

    public final ComponentDependencies module;

    public final Observable2<CameraSizeProperties> sizeProvider;

    public final Observable2<RectRegion> regionProvider;

    public final Observable2<Rect> rectProvider;

    /**
     * The cached module, or an UninitializedSentinel until first use; volatile so other threads
     * see the stored object once it is set.
     */
    public volatile Object lazyModule = new UninitializedSentinel();

    public volatile Object lazyRectRegions = new UninitializedSentinel();

    public ProviderComponent2(
            ComponentDependencies module,
            Observable2 sizeProvider,
            Observable2 regionProvider,
            Observable2 rectProvider) {
        this.module = module;
        this.sizeProvider = sizeProvider;
        this.regionProvider = regionProvider;
        this.rectProvider = rectProvider;
    }

    public static ComponentBuilder builder() {
        return new ProviderComponentBuilder();
    }

    private ProviderModule getProviderModule() {
        Object tmp = this.lazyModule;
        // This fast path skips locking once the module has been built.
        if ((tmp instanceof UninitializedSentinel)) {
            // Locks on the sentinel object itself, then re-reads the field, because another thread
            // may have built the module while this one waited.
            synchronized (tmp) {
                tmp = this.lazyModule;
                if (tmp instanceof UninitializedSentinel) {
                    // module must be a CameraContext or the cast throws, and its context stream
                    // must not be null.
                    Observable2 contexts = Preconditions2.checkNotNull(
                            ((CameraContext) this.module).observeContext(),
                            "Cannot return null from a non-@Nullable component method");
                    tmp = (ProviderModule) Preconditions2.checkNotNull(new ProviderModule(
                            contexts,
                            this.sizeProvider,
                            this.regionProvider,
                            this.getRectRegions()),
                            "Cannot return null from a non-@Nullable @Provides method");
                    // The old field value and the new module are passed to
                    // ScopedProvider.checkResult, and its result is what gets cached.
                    this.lazyModule = ScopedProvider.checkResult(this.lazyModule, tmp);
                }
            }
        }

        return (ProviderModule)tmp;
    }

    private Observable2<RectRegion> getRectRegions() {
        Object tmp = this.lazyRectRegions;
        if ((tmp instanceof UninitializedSentinel)) {
            synchronized (tmp) {
                tmp = this.lazyRectRegions;
                if (tmp instanceof UninitializedSentinel) {
                    // The mapped region stream is created once and shared by every later use.
                    tmp = (Observable2) Preconditions2.checkNotNull(
                            this.rectProvider.map(RectMapper.INSTANCE),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lazyRectRegions = ScopedProvider.checkResult(this.lazyRectRegions, tmp);
                }
            }
        }

        return (Observable2)tmp;
    }

    @Override
    public Observable2 get() {
        // Each call builds a new transformed stream over the one cached module.
        return this.getProviderModule().stream().transform(ModuleResultMapper.INSTANCE);
    }

    @Override
    public Disposable subscribe() {
        // Subscribes to a fresh stream from get and returns its Disposable.
        return get().subscribe();
    }


}
