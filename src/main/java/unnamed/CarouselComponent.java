/*
 * Wires the lens carousel from the constructor's streams and from objects pulled out of component,
 * building each piece on first use and caching it. The public state stream merges the view model's
 * state with the presenter's. So the first observeCarouselState call builds the view model, with
 * its state observable, callbacks, item transformer and lens button, and then the presenter. Every
 * provider uses the same double-checked pattern: read the volatile slot, lock on the sentinel it
 * holds, read it again, build the piece, then store it through ScopedProvider.checkResult.
 * Providers get their dependencies from other providers, so a shared piece such as the lens button
 * is built once and reused.
 */
package unnamed;

import android.view.ViewGroup;
import com.belrorix.camerakit.internal.*;

public final class CarouselComponent implements ViewComponent, ComponentLifecycle {
   public static final ComponentBuilderFactory componentBuilderFactory = new ComponentBuilderFactory();
   /**
    * component must be a DaggerComponentImpl, because every provider casts it to that type to
    * fetch schedulers, names, the tracer, lenses and analytics.
    */
   public final AppComponent2 component;
   public final Observable2<ViewGroup> parentViewStream;
   public final Observable2<Rectangle> cameraStateStream;
   public final Observable2<Boolean> enabledStream;
   public final Schedulers2 schedulers;
   public final FeatureFlags2 featureFlags;
   public final AnalyticsLogger analyticsLogger;
   public final Boolean enabled;
   // Each lazy slot holds a sentinel until its provider fills it under double-checked locking.
   public volatile Object callbacksLazy;
   public volatile Object lensButtonLazy;
   public volatile Object stateObservableLazy;
   public volatile Object transformerLazy;
   public volatile Object viewModelLazy;
   public volatile Object presenterLazy;

   public CarouselComponent(
      AppComponent2 component,
      Observable2 parentViewStream,
      Observable2 cameraStateStream,
      Boolean enabled,
      Observable2 enabledStream,
      FeatureFlags2 featureFlags,
      AnalyticsLogger analyticsLogger,
      Schedulers2 schedulers
   ) {
      // Each slot gets its own sentinel object, and each provider locks on the sentinel in its
      // slot, so providers for different slots lock on different objects.
      this.callbacksLazy = new UninitializedSentinel();
      this.lensButtonLazy = new UninitializedSentinel();
      this.stateObservableLazy = new UninitializedSentinel();
      this.transformerLazy = new UninitializedSentinel();
      this.viewModelLazy = new UninitializedSentinel();
      this.presenterLazy = new UninitializedSentinel();
      this.component = component;
      this.parentViewStream = parentViewStream;
      this.cameraStateStream = cameraStateStream;
      this.enabledStream = enabledStream;
      this.featureFlags = featureFlags;
      this.analyticsLogger = analyticsLogger;
      this.schedulers = schedulers;
      this.enabled = enabled;
   }

   /**
    * Builds the lens button from the scheduler provider's timer and the LensButton child of the
    * root qualified name. Both the state observable and the view model get it from here, so they
    * share one instance.
    */
   private MediaComponent provideLensButton() {
      Object lensButton = this.lensButtonLazy;
      if (lensButton instanceof UninitializedSentinel) {
         synchronized (lensButton) {
            // This second read inside the lock picks up a value stored by a thread that held the
            // lock first; without it the piece could be built twice.
            lensButton = this.lensButtonLazy;
            if (lensButton instanceof UninitializedSentinel) {
               DaggerComponentImpl daggerComponent = (DaggerComponentImpl) this.component;
               SchedulerProvider schedulerProvider = Preconditions2.checkNotNull(daggerComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method");
               DaggerComponentImpl nameComponent = (DaggerComponentImpl) this.component;
               QualifiedName name = Preconditions2.checkNotNull(nameComponent.qualifiedNameRoot(), "Cannot return null from a non-@Nullable component method").child("LensButton");
               lensButton = (MediaComponent) Preconditions2.checkNotNull(new ObservableFactory(name, schedulerProvider.timer), "Cannot return null from a non-@Nullable @Provides method");
               // Writing the volatile slot publishes the built value, so later callers fail the
               // sentinel check at once and skip the lock.
               this.lensButtonLazy = ScopedProvider.checkResult(this.lensButtonLazy, lensButton);
            }
         }
      }

      return (MediaComponent) lensButton;
   }

   /**
    * Assembles the view model from the state observable, callbacks, item transformer, lens button
    * and the component's tracer. Its lock stays held while those providers take their own locks,
    * and the state observable in turn takes the lens button's lock. Locks therefore nest as view
    * model, then state observable, then lens button, and new dependencies should keep that order.
    */
   private StatefulSessionProvider provideCarouselViewModel() {
      Object viewModel = this.viewModelLazy;
      if (viewModel instanceof UninitializedSentinel) {
         synchronized (viewModel) {
            viewModel = this.viewModelLazy;
            if (viewModel instanceof UninitializedSentinel) {
               Observable2<CarouselState> stateObservable = this.provideCarouselStateObservable();
               StateStore callbacks = this.provideCarouselCallbacks();
               Operator<CarouselStateItem, CarouselStateItem> transformer = this.provideItemTransformer();
               MediaComponent lensButton = this.provideLensButton();
               DaggerComponentImpl daggerComponent = (DaggerComponentImpl) this.component;
               Tracer tracer = Preconditions2.checkNotNull(daggerComponent.tracer(), "Cannot return null from a non-@Nullable component method");
               viewModel = Preconditions2.checkNotNull(new StatefulSessionProvider(stateObservable, callbacks, transformer, lensButton, tracer), "Cannot return null from a non-@Nullable @Provides method");
               this.viewModelLazy = ScopedProvider.checkResult(this.viewModelLazy, viewModel);
            }
         }
      }

      return (StatefulSessionProvider) viewModel;
   }

   /**
    * Builds the carousel state stream with LensesCameraButtons.createCameraButton from the parent
    * view stream, the lens button, the component's action function and its analytics handle.
    */
   private Observable2<CarouselState> provideCarouselStateObservable() {
      Object stateObservable = this.stateObservableLazy;
      if (stateObservable instanceof UninitializedSentinel) {
         synchronized (stateObservable) {
            stateObservable = this.stateObservableLazy;
            if (stateObservable instanceof UninitializedSentinel) {
               Observable2<ViewGroup> parentViews = this.parentViewStream;
               MediaComponent lensButton = this.provideLensButton();
               ResultFunction action = Preconditions2.checkNotNull(((DaggerComponentImpl) this.component).actionFunction, "Cannot return null from a non-@Nullable component method");
               DaggerComponentImpl daggerComponent = (DaggerComponentImpl) this.component;
               // The cast to Observable2<CarouselState> is unchecked, so a wrong element type
               // would only fail where the items are consumed.
               stateObservable = (Observable2<CarouselState>) Preconditions2.checkNotNull(LensesCameraButtons.createCameraButton(parentViews, lensButton, action,
                       Preconditions2.checkNotNull(daggerComponent.analyticsHandle(), "Cannot return null from a non-@Nullable component method")),
                       "Cannot return null from a non-@Nullable @Provides method");
               this.stateObservableLazy = ScopedProvider.checkResult(this.stateObservableLazy, stateObservable);
            }
         }
      }

      return (Observable2<CarouselState>) stateObservable;
   }

   /**
    * Each call builds a fresh merged stream over the cached view model and presenter. The
    * presenter is wrapped in a one-element FixedSet for LensUtils.combineSources, and
    * distinctUntilChanged drops any emission equal to the one just before it.
    */
   @Override
   public final Observable2 observeCarouselState() {
      return Observable2.merge(this.provideCarouselViewModel().observeState(), LensUtils.combineSources(FixedSet.of(this.provideCarouselPresenter())))
              .distinctUntilChanged();
   }

   /**
    * Starts a new subscription on every call and returns its Disposable; the caller must dispose
    * it to end that subscription.
    */
   @Override
   public final Disposable2 getState() {
      Disposable2 disp = observeCarouselState().subscribeSilently();
      return disp;
   }

   /**
    * Provides the callbacks store, a plain new StateStore with no dependencies, so building it
    * takes no lock besides its own.
    */
   public final StateStore provideCarouselCallbacks() {
      Object callbacks = this.callbacksLazy;
      if (callbacks instanceof UninitializedSentinel) {
         synchronized (callbacks) {
            callbacks = this.callbacksLazy;
            if (callbacks instanceof UninitializedSentinel) {
               callbacks = Preconditions2.checkNotNull(new StateStore(), "Cannot return null from a non-@Nullable @Provides method");
               this.callbacksLazy = ScopedProvider.checkResult(this.callbacksLazy, callbacks);
            }
         }
      }

      return (StateStore) callbacks;
   }

   /**
    * Returns a new ComponentBuilder14 on each call rather than a shared builder.
    */
   public static ComponentBuilderProvider builder() {
      return new ComponentBuilder14();
   }

   /**
    * Builds the item transformer with LensUtils.createCameraOverlayPipeline. It uses the
    * component's lenses stream, analytics handle and tracer, plus the constructor's camera-state
    * and enabled streams, feature flags and schedulers.
    */
   private Operator<CarouselStateItem, CarouselStateItem> provideItemTransformer() {
      Object transformer = this.transformerLazy;
      if (transformer instanceof UninitializedSentinel) {
         synchronized (transformer) {
            transformer = this.transformerLazy;
            if (transformer instanceof UninitializedSentinel) {
               DaggerComponentImpl daggerComponent = (DaggerComponentImpl) this.component;
               Observable2 lenses = Preconditions2.checkNotNull(daggerComponent.lensesObservable(), "Cannot return null from a non-@Nullable component method");
               Observable2<Rectangle> cameraStates = this.cameraStateStream;
               Observable2<Boolean> enabledStates = this.enabledStream;
               DaggerComponentImpl handleComponent = (DaggerComponentImpl) this.component;
               AnalyticsHandle analyticsHandle = Preconditions2.checkNotNull(handleComponent.analyticsHandle(), "Cannot return null from a non-@Nullable component method");
               FeatureFlags2 flags = this.featureFlags;
               DaggerComponentImpl tracerComponent = (DaggerComponentImpl) this.component;
               transformer = LensUtils.createCameraOverlayPipeline(lenses, cameraStates, enabledStates, analyticsHandle, flags,
                       Preconditions2.checkNotNull(tracerComponent.tracer(), "Cannot return null from a non-@Nullable component method"), schedulers);
               this.transformerLazy = ScopedProvider.checkResult(this.transformerLazy, transformer);
            }
         }
      }

      return (Operator<CarouselStateItem, CarouselStateItem>) transformer;
   }

   /**
    * Reads the analytics handle from the component on every call; unlike the providers, this
    * method caches nothing.
    */
   public final AnalyticsHandle getCarouselConfig() {
      return Preconditions2.checkNotNull(((DaggerComponentImpl) this.component).analyticsHandle(), "Cannot return null from a non-@Nullable component method");
   }

   /**
    * Builds the presenter with LensUtils.createCameraOverlay, passing this component itself along
    * with the camera-state and parent-view streams and the analytics handle. It also passes the
    * enabled value unboxed, so enabled must be non-null by the first presenter build.
    */
   private CarouselPresenter<? extends ViewComponent> provideCarouselPresenter() {
      Object presenter = this.presenterLazy;
      if (presenter instanceof UninitializedSentinel) {
         synchronized (presenter) {
            presenter = this.presenterLazy;
            if (presenter instanceof UninitializedSentinel) {
               Observable2<Rectangle> cameraStates = this.cameraStateStream;
               Observable2<ViewGroup> parentViews = this.parentViewStream;
               DaggerComponentImpl daggerComponent = (DaggerComponentImpl) this.component;
               presenter = LensUtils.createCameraOverlay(this, cameraStates, parentViews,
                       Preconditions2.checkNotNull(daggerComponent.analyticsHandle(), "Cannot return null from a non-@Nullable component method"),
                       this.enabled.booleanValue());
               this.presenterLazy = ScopedProvider.checkResult(this.presenterLazy, presenter);
            }
         }
      }

      return (CarouselPresenter<? extends ViewComponent>) presenter;
   }
}
