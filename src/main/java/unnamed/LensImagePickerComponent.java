/*
 * Lazily builds and caches, once per component, an image-picker button model, a data source, a
 * composed stream transformer and a presenter, wired from the parent component's providers and the
 * constructor's streams. observe() pulls the presenter, which forces creation of the other three;
 * the data source and transformer also force the picker, so all bindings share one picker
 * instance. The returned stream is gated by the image-picker feature flag from the parent's
 * settings.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Each binding is created lazily once, with double-checked locking on a per-field UninitializedSentinel
 * sentinel.
 */
public final class LensImagePickerComponent implements Component {
  /**
   * Each of these four fields holds an UninitializedSentinel until its provider stores the built
   * object; volatile lets the unlocked first read see a stored value.
   */
  public volatile Object imagePicker;
  public volatile Object presenter;
  public volatile Object dataSource;
  public volatile Object transformer;
  /**
   * Every provider casts this to CameraCarouselComponent, so a parent of another type fails with
   * ClassCastException on first use.
   */
  public final ParentComponent dependencies;
  public final Observable2 eventsProvider;
  public final Observable2 stateProvider;
  public final LensConfig schedulerProvider;
  public static final ServiceFactory2 EMPTY_FACTORY = new ServiceFactory2();

  private LensButtonViewModel provideImagePicker() {
    Object tmp = this.imagePicker;
    if (tmp instanceof UninitializedSentinel) {
      // The lock is the field's own sentinel rather than this, so bindings lock independently; the
      // presenter keeps its lock while nested providers take theirs.
      synchronized(tmp) {
        Object result = this.imagePicker;
        if (result instanceof UninitializedSentinel) {
          CameraCarouselComponent component = (CameraCarouselComponent)this.dependencies;
          LensButtonIdentity sizeSource = (LensButtonIdentity)Preconditions2.checkNotNull(component.sizeSource(), "Cannot return null from a non-@Nullable component method");
          Lens lens = (Lens)Preconditions2.checkNotNull(((CameraCarouselComponent)this.dependencies).sourceL(), "Cannot return null from a non-@Nullable component method");
          // Named lens "LensImagePicker" plus the size source's timer; a null from the parent or
          // the provider fails checkNotNull with the given message.
          result = (LensButtonViewModel)Preconditions2.checkNotNull((new LensButtonProvider(lens.named("LensImagePicker"), sizeSource.timer)), "Cannot return null from a non-@Nullable @Provides method");
          this.imagePicker = ScopedProvider.checkResult(this.imagePicker, result);
        }

        // Returns what the field held under the lock, whether this thread built it or another
        // thread got there first.
        tmp = result;
      }
    }

    return (LensButtonViewModel)tmp;
  }

  private LensSource providePresenter() {
    Object tmp = this.presenter;
    if (tmp instanceof UninitializedSentinel) {
      synchronized(tmp) {
        Object result = this.presenter;
        if (result instanceof UninitializedSentinel) {
          // The picker, data source and transformer each come from their own cached provider, so a
          // first call here builds all four bindings.
          LensButtonViewModel picker = this.provideImagePicker();
          Observable2 events = this.eventsProvider;
          LensDataSource source = this.provideDataSource();
          ObservableTransformer composed = this.provideTransformer();
          result = new LensSource(events, source, composed, picker);
          result = (LensSource)Preconditions2.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
          this.presenter = ScopedProvider.checkResult(this.presenter, result);
        }

        tmp = result;
      }
    }

    return (LensSource)tmp;
  }

  private LensDataSource provideDataSource() {
    Object tmp = this.dataSource;
    if (tmp instanceof UninitializedSentinel) {
      synchronized(tmp) {
        Object result = this.dataSource;
        if (result instanceof UninitializedSentinel) {
          // The picker passed alongside these ratios is the same cached instance the presenter and
          // transformer receive.
          Observable2 ratios = ((CameraCarouselComponent)this.dependencies).aspectRatioProvider();
          Observable2 aspectRatioProvider = (Observable2)Preconditions2.checkNotNull(ratios, "Cannot return null from a non-@Nullable component method");
          LensConfig config = this.schedulerProvider;
          LensButtonViewModel picker = this.provideImagePicker();
          result = new LensDataSource(aspectRatioProvider, config, picker);
          result = (LensDataSource)Preconditions2.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
          this.dataSource = ScopedProvider.checkResult(this.dataSource, result);
        }

        tmp = result;
      }
    }

    return (LensDataSource)tmp;
  }

  private ObservableTransformer<ResultTransformer3, ResultTransformer3> provideTransformer() {
    Object tmp = this.transformer;
    if (tmp instanceof UninitializedSentinel) {
      synchronized(tmp) {
        Object result = this.transformer;
        if (result instanceof UninitializedSentinel) {
          CameraCarouselComponent component = (CameraCarouselComponent)this.dependencies;
          CarouselConfig featureSource = (CarouselConfig)Preconditions2.checkNotNull(component.featureSource(), "Cannot return null from a non-@Nullable component method");
          Observable2 pages = ((CameraCarouselComponent)this.dependencies).pageSource();
          Observable2 pageSource = (Observable2)Preconditions2.checkNotNull(pages, "Cannot return null from a non-@Nullable component method");
          Observable2 states = this.stateProvider;
          LensButtonViewModel picker = this.provideImagePicker();
          // Three stages in this argument order: activation driven by pages and the picker,
          // requests from the feature config, then the state stream.
          ObservableTransformer composed = (ObservableTransformer)TransformerUtils.composeTransformers((new ActivationTransformer(pageSource, picker)), (new RequestTransformer(featureSource)), (new LiftingOperator(states)));
          result = (ObservableTransformer)Preconditions2.checkNotNull(composed, "Cannot return null from a non-@Nullable @Provides method");
          this.transformer = ScopedProvider.checkResult(this.transformer, result);
        }

        tmp = result;
      }
    }

    return (ObservableTransformer)tmp;
  }

  @Override
  public final Observable2 observe() {
    Observable2 source = this.providePresenter().getSource();
    FeatureFlags flags = LensUtils.getFeatureFlags((CameraSettingRepo)Preconditions2.checkNotNull(((CameraCarouselComponent)this.dependencies).settings(), "Cannot return null from a non-@Nullable component method"));
    // Each emission of the flag stream is mapped through a FlagToValueMapper holding the
    // presenter's source.
    Observable2 enabled = flags.isEnabled(LensNvKey.ENABLE_IMAGE_PICKER);
    FlagToValueMapper mapper = new FlagToValueMapper(source);
    return enabled.map((Function5)mapper);
  }

  @Override
  public final Disposable subscribe() {
    // Subscribes with no callbacks; the returned Disposable is the only handle to stop it.
    return this.observe().subscribe();
  }

  public static LensStateConfigurator builder() {
    return new ComponentBuilder();
  }

  public LensImagePickerComponent(ParentComponent dependencies, Observable2 eventsProvider, Observable2 stateProvider, LensConfig schedulerProvider) {
    this.dependencies = dependencies;
    this.eventsProvider = eventsProvider;
    this.stateProvider = stateProvider;
    this.schedulerProvider = schedulerProvider;
    // Sentinels must be set before any provider runs: a null field fails instanceof, so the
    // provider would skip creation and return null.
    this.imagePicker = new UninitializedSentinel();
    this.presenter = new UninitializedSentinel();
    this.dataSource = new UninitializedSentinel();
    this.transformer = new UninitializedSentinel();
  }
}
