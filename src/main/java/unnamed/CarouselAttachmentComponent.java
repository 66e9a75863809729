/*
 * On subscribe, wires up the carousel and snappables pipelines, each only when its component was
 * supplied. Every subscription started is added to one DisposableCollection that subscribe
 * returns, so disposing that result tears down both branches. observe hands this component to
 * LensesUtils.fromProvider.
 */
package unnamed;

public final class CarouselAttachmentComponent implements Component {
   public final BridgedObservable carouselItems;
   public final CarouselComponent carouselComponent;
   public final BridgedObservable snappableEvents;
   public final BridgedObservable snappableItems;
   public final SessionStore snappablesStore;
   public final ViewComponent snappablesComponent;
   public final LensSource3 scheduler;
   public final ItemFetcher dataProvider;
   public final CarouselPipelineBuilder viewModel;

   @Override
   public final Disposable subscribe() {
      // Root collection returned to the caller; both optional branches add into it.
      DisposableCollection disposables = new DisposableCollection();
      TextUtils2.newBuilderConcat("attach", "[carouselComponent != null] = ").append(this.carouselComponent != null).append(", [snappablesComponent != null] = ").append(this.snappablesComponent != null);
      // The carousel branch runs only when there is a carousel component. Its subscriptions go
      // into one nested collection so they are disposed together.
      if (this.carouselComponent != null) {
         CarouselPipelineBuilder viewModel = this.viewModel;
         LensSource3 scheduler = this.scheduler;
         ItemFetcher dataProvider = this.dataProvider;
         BridgedObservable carouselItems = this.carouselItems;
         DisposableCollection carouselDisposables = new DisposableCollection();
         // Lens events are taken from the data provider's items and filtered through
         // SessionFilters on the shared scheduler.
         BridgedObservable lensItems = SessionFilters.filterLensEvents(dataProvider.items(), scheduler);
         // The comparator is wrapped as a BiPredicate only when it is non-null; a null comparator
         // is passed on as null.
         TwoArgFunction comparator = ItemComparison.comparator;
         Object comparatorOrNull = comparator;
         carouselDisposables.c(lensItems.a((BiPredicate) (comparatorOrNull != null ? new FunctionPredicate(comparator) : comparatorOrNull)).a(CameraCarouselMapper.INSTANCE, Integer.MAX_VALUE).e(scheduler.ioScheduler()));
         carouselDisposables.c(SessionFilters.filterLensEvents(carouselItems, scheduler).a(new PipelineSubscribeFunction(viewModel, scheduler)).f().a(ReadyPredicate.INSTANCE).e(MainScheduler.INSTANCE).e(dataProvider.scheduler()));
         // Navigation subscriptions get their own collection, nested inside the carousel one, so
         // disposing the carousel group also disposes them.
         ConsumerObservablePair navigator = viewModel.navigator;
         DisposableCollection navigationDisposables = new DisposableCollection();
         navigationDisposables.c(scheduler.lenses().a(SameKindPredicate2.INSTANCE).h(new ResultMapper12(dataProvider)).e(navigator.getConsumer()));
         navigationDisposables.c(navigator.getObservable().h(ConstantSourceMapper.INSTANCE).e(dataProvider.scheduler()));
         carouselDisposables.c(navigationDisposables);
         disposables.c(carouselDisposables);
      }

      // CarouselPipelineBuilder.createPipeline builds the snappables pipeline from the snappable
      // items, store and events, and it is added as one disposable.
      if (this.snappablesComponent != null) {
         disposables.c(CarouselPipelineBuilder.createPipeline(this.viewModel, this.scheduler, this.dataProvider, this.snappableItems, this.snappablesStore, this.snappableEvents));
      }

      // When neither component was given, this is an empty collection with nothing to dispose.
      return disposables;
   }

   public CarouselAttachmentComponent(CarouselComponent carouselComponent, ViewComponent snappablesComponent, LensSource3 scheduler, ItemFetcher dataProvider, BridgedObservable carouselItems, BridgedObservable snappableItems, SessionStore snappablesStore, BridgedObservable snappableEvents, CarouselPipelineBuilder viewModel) {
      this.carouselComponent = carouselComponent;
      this.snappablesComponent = snappablesComponent;
      this.scheduler = scheduler;
      this.dataProvider = dataProvider;
      this.carouselItems = carouselItems;
      this.snappableItems = snappableItems;
      this.snappablesStore = snappablesStore;
      this.snappableEvents = snappableEvents;
      this.viewModel = viewModel;
   }

   @Override
   public final BridgedObservable<Object> observe() {
      return LensesUtils.fromProvider(this);
   }
}
