/*
 * Dependency graph for a loading-status stream. Both observe() and subscribe() go through
 * provideCombinedLoadStatus, which builds the combined provider from the typed-source stream, the
 * group-lens status provider and the lens-button view model. Each of those is built on first use
 * and then cached. Every cache field uses double-checked locking: read the volatile field, lock on
 * the sentinel object it holds, re-read, and only then build and store. Every value taken from the
 * app component, and every newly built provider, passes a not-null check.
 */
package unnamed;

/**
 * Builds each provider lazily, once, and caches it; each cache starts as its own UninitializedSentinel
 * sentinel.
 */
public final class ComponentProvider11 implements Component {
   /**
    * Passed unchanged into GroupLensStatusProvider on first build.
    */
   public final Observable2<ImageIdentifier> imageIdentifiers;
   public final AppComponent component;
   public final ResultMapper6 module;
   public static final ScanSessionFactory NO_OP_FACTORY = new ScanSessionFactory();
   /**
    * Holds its sentinel until provideGroupLensStatus stores the built provider; volatile so the
    * unlocked first read sees a value published by another thread.
    */
   public volatile Object groupLensStatusCache;
   public volatile Object lensButtonCache;
   public volatile Object loadStatusCache;
   public final Observable2<TypedSource> typedSources;

   private GroupLensStatusProvider provideGroupLensStatus() {
      Object cached = this.groupLensStatusCache;
      if (cached instanceof UninitializedSentinel) {
         // Locks on the sentinel itself, so concurrent first callers build one at a time; once the
         // field holds the provider, later callers skip the lock.
         synchronized (cached) {
            cached = this.groupLensStatusCache;
            // The re-read inside the lock stops a second build when another thread finished first.
            if (cached instanceof UninitializedSentinel) {
               Observable2 imageIdentifiers = this.imageIdentifiers;
               GroupLensRepository repository = (GroupLensRepository)Preconditions2.checkNotNull(((AppComponentImpl)this.component).provideGroupLensRepository(), "Cannot return null from a non-@Nullable component method");
               cached = (GroupLensStatusProvider)Preconditions2.checkNotNull(new GroupLensStatusProvider(imageIdentifiers, repository, this.module), "Cannot return null from a non-@Nullable @Provides method");
               this.groupLensStatusCache = ScopedProvider.checkResult(this.groupLensStatusCache, (Object)cached);
            }
         }
      }

      return (GroupLensStatusProvider)cached;
   }

   private CombinedLoadStatusProvider provideCombinedLoadStatus() {
      Object cached = this.loadStatusCache;
      if (cached instanceof UninitializedSentinel) {
         synchronized (cached) {
            cached = this.loadStatusCache;
            if (cached instanceof UninitializedSentinel) {
               Observable2 typedSources = this.typedSources;
               // Both dependencies are resolved while this cache's lock is held, so their own
               // sentinel locks nest inside it.
               LensButtonViewModel lensButton = this.provideLensButtonViewModel();
               GroupLensStatusProvider groupLensStatus = this.provideGroupLensStatus();
               cached = (CombinedLoadStatusProvider)Preconditions2.checkNotNull(new CombinedLoadStatusProvider(typedSources, groupLensStatus, lensButton), "Cannot return null from a non-@Nullable @Provides method");
               this.loadStatusCache = ScopedProvider.checkResult(this.loadStatusCache, (Object)cached);
            }
         }
      }

      return (CombinedLoadStatusProvider)cached;
   }

   private LensButtonViewModel provideLensButtonViewModel() {
      Object cached = this.lensButtonCache;
      if (cached instanceof UninitializedSentinel) {
         synchronized (cached) {
            cached = this.lensButtonCache;
            if (cached instanceof UninitializedSentinel) {
               LensButtonIdentity identity = (LensButtonIdentity)Preconditions2.checkNotNull(((AppComponentImpl)this.component).provideLensButtonIdentity(), "Cannot return null from a non-@Nullable component method");
               Clock clock = (Clock)Preconditions2.checkNotNull(((AppComponentImpl)this.component).provideClock(), "Cannot return null from a non-@Nullable component method");
               // The view model gets a child clock named LoadingOverlayComponent and only the id
               // from the lens-button identity.
               cached = (LensButtonViewModel)Preconditions2.checkNotNull(new LensButtonProvider(clock.child("LoadingOverlayComponent"), identity.id), "Cannot return null from a non-@Nullable @Provides method");
               this.lensButtonCache = ScopedProvider.checkResult(this.lensButtonCache, (Object)cached);
            }
         }
      }

      return (LensButtonViewModel)cached;
   }

   @Override
   public final Disposable subscribe() {
      // Subscribes with no callbacks to the combined status stream, building the provider chain on
      // the first call.
      return (Disposable)this.observe().subscribe();
   }

   @Override
   public final Observable2 observe() {
      return (Observable2)this.provideCombinedLoadStatus().observe();
   }

   public ComponentProvider11(AppComponent component, Observable2<TypedSource> typedSources, ResultMapper6 module, Observable2<ImageIdentifier> imageIdentifiers) {
      // Each cache gets its own sentinel, so each provider locks on a separate object.
      this.groupLensStatusCache = new UninitializedSentinel();
      this.lensButtonCache = new UninitializedSentinel();
      this.loadStatusCache = new UninitializedSentinel();
      this.imageIdentifiers = imageIdentifiers;
      this.component = component;
      this.module = module;
      this.typedSources = typedSources;
   }

   public static ComponentBuilder create() {
      // Returns a fresh ComponentBuilder13 on each call.
      return new ComponentBuilder13();
   }
}
