package unnamed;

public final class CarouselAttachmentComponent implements Component {
   public final zk6 carouselItems;
   public final CarouselComponent carouselComponent;
   public final zk6 snappableEvents;
   public final zk6 snappableItems;
   public final SessionStore snappablesStore;
   public final ViewComponent snappablesComponent;
   public final LensSource3 scheduler;
   public final ItemFetcher dataProvider;
   public final CarouselPipelineBuilder viewModel;

   @Override
   public final Disposable subscribe() {
      zl6 disposables = new zl6();
      TextUtils2.newBuilderConcat("attach", "[carouselComponent != null] = ").append(this.carouselComponent != null).append(", [snappablesComponent != null] = ").append(this.snappablesComponent != null);
      if (this.carouselComponent != null) {
         CarouselPipelineBuilder viewModel = this.viewModel;
         LensSource3 scheduler = this.scheduler;
         ItemFetcher dataProvider = this.dataProvider;
         zk6 carouselItems = this.carouselItems;
         zl6 carouselDisposables = new zl6();
         zk6 lensItems = SessionFilters.filterLensEvents(dataProvider.items(), scheduler);
         nc7 comparator = ItemComparison.comparator;
         Object comparatorOrNull = comparator;
         carouselDisposables.c(lensItems.a((nm6) (comparatorOrNull != null ? new FunctionPredicate(comparator) : comparatorOrNull)).a(CameraCarouselMapper.INSTANCE, Integer.MAX_VALUE).e(scheduler.ioScheduler()));
         carouselDisposables.c(SessionFilters.filterLensEvents(carouselItems, scheduler).a(new PipelineSubscribeFunction(viewModel, scheduler)).f().a(ReadyPredicate.INSTANCE).e(MainScheduler.INSTANCE).e(dataProvider.scheduler()));
         ConsumerObservablePair navigator = viewModel.navigator;
         zl6 navigationDisposables = new zl6();
         navigationDisposables.c(scheduler.lenses().a(SameKindPredicate2.INSTANCE).h(new ResultMapper12(dataProvider)).e(navigator.getConsumer()));
         navigationDisposables.c(navigator.getObservable().h(ConstantSourceMapper.INSTANCE).e(dataProvider.scheduler()));
         carouselDisposables.c(navigationDisposables);
         disposables.c(carouselDisposables);
      }

      if (this.snappablesComponent != null) {
         disposables.c(CarouselPipelineBuilder.createPipeline(this.viewModel, this.scheduler, this.dataProvider, this.snappableItems, this.snappablesStore, this.snappableEvents));
      }

      return disposables;
   }

   public CarouselAttachmentComponent(CarouselComponent carouselComponent, ViewComponent snappablesComponent, LensSource3 scheduler, ItemFetcher dataProvider, zk6 carouselItems, zk6 snappableItems, SessionStore snappablesStore, zk6 snappableEvents, CarouselPipelineBuilder viewModel) {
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
   public final zk6<Object> observe() {
      return LensesUtils.fromProvider(this);
   }
}
