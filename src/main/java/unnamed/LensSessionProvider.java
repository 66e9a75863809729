/*
 * Builds a carousel session from the AR dependencies and a model stream, creating each piece once
 * and caching it. getSession needs the lens provider, hint provider and mapper, and the lens
 * provider in turn needs the hint provider, so the first request for the session fills the whole
 * graph. observe() returns the session's a() stream, and subscribe() calls n() on that stream.
 */
package unnamed;

public final class LensSessionProvider implements Component {

   // Lazily created values; each starts as an UninitializedSentinel marker and is filled in under double-checked locking.
   public volatile Object hintProvider = new UninitializedSentinel();
   public volatile Object lensProvider = new UninitializedSentinel();
   public volatile Object mapper = new UninitializedSentinel();
   public volatile Object session = new UninitializedSentinel();
   /**
    * Source of every dependency the getters pull; each value it returns goes through
    * PreconditionShortcuts.a with a message about returning null before it is used.
    */
   public final ArDependencies component;
   public final Observable2<ModelStream> carousel;

   public LensSessionProvider(ArDependencies arDependencies, Observable2<ModelStream> observable) {
      this.component = arDependencies;
      this.carousel = observable;
   }

   private CarouselComponent getSession() {
      // The first read takes no lock; only while it still sees the sentinel does the method lock
      // that sentinel and read again, so a session built meanwhile by another thread is reused
      // instead of built twice.
      Object object = session;
      if (object instanceof UninitializedSentinel) {
         // The lock is the sentinel object itself, so each cached field has its own lock, and
         // readers of an already built value return without locking.
         synchronized (object) {
            object = this.session;
            if (object instanceof UninitializedSentinel) {
               Observable2<ModelStream> carousel = this.carousel;
               CarouselSource lensProvider = this.getLensProvider();
               // getLensProvider on the previous line already built the hint provider through its
               // own call, so this call returns the cached instance.
               LensButtonViewModel hintProvider = this.getHintProvider();
               ObservableSourceTransformer<CarouselItem, CarouselItem> mapper = this.getMapper();
               CarouselComponent carouselComponent = new CarouselComponent(carousel, lensProvider, hintProvider, mapper);
               carouselComponent = (CarouselComponent)PreconditionShortcuts.a(carouselComponent, "Cannot return null from a non-@Nullable @Provides method");
               // The result goes through ScopedProvider.checkResult with the current field value
               // before being stored, so later readers find the built value and skip the lock.
               this.session = ScopedProvider.checkResult(this.session, carouselComponent);
               object = carouselComponent;
            }
         }
      }

      return (CarouselComponent)object;
   }

   @Override
   public final Observable2 observe() {
      return this.getSession().a();
   }

   @Override
   public final Disposable subscribe() {
      return this.observe().n();
   }

   private LensButtonViewModel getHintProvider() {
      Object object1 = hintProvider;
      if (object1 instanceof UninitializedSentinel) {
         synchronized (object1) {
            object1 = this.hintProvider;
            if (object1 instanceof UninitializedSentinel) {
               LensButtonIdentity analytics = PreconditionShortcuts.a(component.getAnalytics(), "Cannot return null from a non-@Nullable component method");
               // The hint's qualified name comes from calling b("Hint") on the policy supplied by
               // the component.
               QualifiedName hintName = PreconditionShortcuts.a(component.getPolicy(), "Cannot return null from a non-@Nullable component method").b("Hint");
               object1 = (LensButtonViewModel)PreconditionShortcuts.a(new LensButtonProvider(hintName, analytics.timerSource), "Cannot return null from a non-@Nullable @Provides method");
               this.hintProvider = ScopedProvider.checkResult(this.hintProvider, object1);
            }
         }
      }

      return (LensButtonViewModel)object1;
   }

   private CarouselSource getLensProvider() {
      Object object = lensProvider;
      if (object instanceof UninitializedSentinel) {
         synchronized (object) {
            object = this.lensProvider;
            if (object instanceof UninitializedSentinel) {
               Observable2<ExternalLens> templates = PreconditionShortcuts.a(component.getTemplates(), "Cannot return null from a non-@Nullable component method");
               GroupLensRepository hitsSource = PreconditionShortcuts.a(component.getHitsSource(), "Cannot return null from a non-@Nullable component method");
               // Runs while this field's lock is held, so the hint provider's lock is taken inside
               // it when the hint provider is still unbuilt.
               LensButtonViewModel hintProvider = getHintProvider();
               object = (CarouselSource) PreconditionShortcuts.a(new CarouselSource(templates, hitsSource, hintProvider), "Cannot return null from a non-@Nullable @Provides method");
               this.lensProvider = ScopedProvider.checkResult(this.lensProvider, object);
            }
         }
      }

      return (CarouselSource)object;
   }

   private ObservableSourceTransformer<CarouselItem, CarouselItem> getMapper() {
      Object object1 = mapper;
      if (object1 instanceof UninitializedSentinel) {
         synchronized (object1) {
            object1 = this.mapper;
            if (object1 instanceof UninitializedSentinel) {
               // The mapper is a ResultMapper22 over the component's audio frames and depends on
               // no other cached value.
               Observable2<AudioFrameData> audioFrames = PreconditionShortcuts.a(component.getAudioFrames(), "Cannot return null from a non-@Nullable component method");
               object1 = (ResultMapper22) PreconditionShortcuts.a(new ResultMapper22(audioFrames), "Cannot return null from a non-@Nullable @Provides method");
               this.mapper = ScopedProvider.checkResult(this.mapper, object1);
            }
         }
      }

      // Unchecked cast: the field is typed Object, so the generic types are not verified at
      // runtime.
      return (ObservableSourceTransformer<CarouselItem, CarouselItem>) object1;
   }
}
