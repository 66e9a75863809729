/*
 * Lazily builds and caches a small object graph behind one component, with each volatile field
 * holding an UninitializedSentinel until its provider replaces it once. The presenter is built
 * from the source stream, the mapper, the data source and the tooltip. The data source needs the
 * view model and the tooltip, and the mapper needs the enabled stream. observe and subscribe both
 * go through the presenter, so the first call builds the whole chain. The tooltip and view model
 * inputs come from a parent component reached through casts of component.
 */
package unnamed;

public final class InfoCardComponent implements Component {
   /**
    * Each of these five fields starts as its own sentinel, and volatile makes the stored value
    * visible to threads taking the unlocked fast path.
    */
   public volatile Object mapper;
   public volatile Object presenter;
   public volatile Object viewModel;
   public volatile Object dataSource;
   public volatile Object tooltip;
   public final Observable2<ScanState> source;
   public final Observable2<Boolean> enabledSource;
   public final ComponentHolder component;

   public final static ChainedRequest2 factory = new ChainedRequest2();

   public InfoCardComponent(ComponentHolder component, Observable2 source, Observable2 enabledSource)  {
      // Each field gets its own sentinel because the sentinel is also the lock, so building one
      // field does not contend with building another.
      this.mapper = new UninitializedSentinel();
      this.presenter = new UninitializedSentinel();
      this.viewModel = new UninitializedSentinel();
      this.dataSource = new UninitializedSentinel();
      this.tooltip = new UninitializedSentinel();
      this.source = source;
      this.enabledSource = enabledSource;
      this.component = component;
   }

   // Each provider creates its value once under double-checked locking on the sentinel.
   private DalmenixQueryProvider providePresenter() {
      Object current = this.presenter;
      if (current instanceof UninitializedSentinel) {
         // Locks on the sentinel it saw, then re-reads the field, because another thread may have
         // finished while this one waited; its value is then reused instead of built twice.
         synchronized (current) {
            Object result = this.presenter;
            if (result instanceof UninitializedSentinel) {
               Observable2<ScanState> source = this.source;
               // Dependencies are resolved inside this lock, each under its own sentinel.
               // provideDataSource already calls provideTooltip, so the next line gets the cached
               // tooltip.
               Operator<ScanEvent, ScanEvent> mapper = this.provideMapper();
               CachedDataSource dataSource = this.provideDataSource();
               MediaComponent tooltip = this.provideTooltip();
               result = Preconditions2.checkNotNull(new DalmenixQueryProvider(source, mapper, dataSource, tooltip), "Cannot return null from a non-@Nullable @Provides method");
               this.presenter = ScopedProvider.checkResult(this.presenter, result);
            }

            // Either the value found under the lock or the one just built is returned.
            current = result;
         }
      }

      return (DalmenixQueryProvider) current;
   }

   private Operator<ScanEvent, ScanEvent> provideMapper() {
      Object current = this.mapper;
      if (current instanceof UninitializedSentinel) {
         synchronized (current) {
            Object result = this.mapper;
            if (result instanceof UninitializedSentinel) {
               Observable2<Boolean> enabledSource = this.enabledSource;
               result = Preconditions2.checkNotNull(new LoadingStateTransformer(enabledSource), "Cannot return null from a non-@Nullable @Provides method");
               this.mapper = ScopedProvider.checkResult(this.mapper, result);
            }

            current = result;
         }
      }

      return (Operator) current;
   }

   private MediaComponent provideTooltip() {
      Object current = this.tooltip;
      if (current instanceof UninitializedSentinel) {
         synchronized (current) {
            Object result = this.tooltip;
            if (result instanceof UninitializedSentinel) {
               // Reaches the parent by casting component to InfoCardButtonComponentImpl and its
               // component field to ParentComponent; any other implementation throws
               // ClassCastException here.
               TimeoutDisposable timeoutDisposable = Preconditions2.checkNotNull(((ParentComponent) ((InfoCardButtonComponentImpl) this.component).component).getTimeoutDisposable(), "Cannot return null from a non-@Nullable component method");
               timeoutDisposable = Preconditions2.checkNotNull(timeoutDisposable, "Cannot return null from a non-@Nullable component method");
               ConfigProvider3 tooltipComponent = Preconditions2.checkNotNull(((ParentComponent) ((InfoCardButtonComponentImpl) this.component).component).getTooltipComponent(), "Cannot return null from a non-@Nullable component method");
               tooltipComponent = Preconditions2.checkNotNull(tooltipComponent, "Cannot return null from a non-@Nullable component method");
               // The tooltip is created from the parent's tooltip component under a fixed name
               // string.
               result = timeoutDisposable.createTooltip(tooltipComponent, "InfoCardButtonTooltipComponent");
               result = Preconditions2.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
               this.tooltip = ScopedProvider.checkResult(this.tooltip, result);
            }

            current = result;
         }
      }

      return (MediaComponent) current;
   }

   private FavoritesTooltipStore provideViewModel() {
      Object current = this.viewModel;
      if (current instanceof UninitializedSentinel) {
         synchronized (current) {
            Object result = this.viewModel;
            if (result instanceof UninitializedSentinel) {
               // The view model needs only the parent's config provider, so it can be built
               // without any other field here.
               ConfigProvider2 configProvider = Preconditions2.checkNotNull(((ParentComponent) ((InfoCardButtonComponentImpl) this.component).component).getConfigProvider(), "Cannot return null from a non-@Nullable component method");
               configProvider = Preconditions2.checkNotNull(configProvider, "Cannot return null from a non-@Nullable component method");
               result = new FavoritesTooltipStore(configProvider);
               result = Preconditions2.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
               this.viewModel = ScopedProvider.checkResult(this.viewModel, result);
            }

            current = result;
         }
      }

      return (FavoritesTooltipStore) current;
   }

   @Override
   public final Observable2 observe() {
      // The presenter is scoped, so every call goes to the same DalmenixQueryProvider.
      return this.providePresenter().getSource();
   }

   @Override
   public final Disposable subscribe() {
      // Subscribes to the presenter's stream with no handlers and returns its Disposable.
      return this.observe().subscribe();
   }

   public final CachedDataSource provideDataSource() {
      Object current = this.dataSource;
      if (current instanceof UninitializedSentinel) {
         synchronized (current) {
            Object result = this.dataSource;
            if (result instanceof UninitializedSentinel) {
               // The view model is resolved before the tooltip; both are then cached, so
               // providePresenter's own provideTooltip call reuses the same tooltip.
               FavoritesTooltipStore viewModel = this.provideViewModel();
               MediaComponent tooltip = this.provideTooltip();
               result = new CachedDataSource(viewModel, tooltip);
               result = Preconditions2.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
               this.dataSource = ScopedProvider.checkResult(this.dataSource, result);
            }

            current = result;
         }
      }

      return (CachedDataSource) current;
   }

   public static ComponentFactory newFactory() {
      // Returns a new factory object on each call.
      return new InfoCardComponentFactory();
   }
}
