/*
 * Static providers that assemble a camera session: view observables inflated from layouts, metric
 * queues and publishers, the RPC channel with its interceptors, the lenses and cache components,
 * and defaults for optional settings. Most optional inputs are read once per call from an
 * AtomicReference<SourceConfig> or arrive as nullable parameters, and each has a fallback when
 * absent. Providers that need their own thread build a DisposableHolder2 from a ThreadConfig named
 * through the Clock. Providers feed one another: the composite view yields the stub and preview
 * views, and the publishers and background flag feed the cache component.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.AudioProcessors;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.core.R;
import com.belrorix.camerakit.internal.*;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionModule {

  public static final SessionModule INSTANCE = new SessionModule();

  /**
   * Wraps the operational metric service, created from the lazy RPC channel, in a publisher that
   * runs on its own named thread with the timer's time unit.
   */
  public static final MetricPublisher<OperationalMetric> provideOperationalPublisher(
      LazySource<RpcChannel> stubFactory, MetricsTransport<PrioritizedTask> transport,
      DisposableHolder timer,
      Clock clock) {
    ThreadConfig threadConfig = clock.forName("DefaultSession.Module#operationalMetricEventPublisher");
    DisposableHolder2 schedulers = new DisposableHolder2(threadConfig, timer.timeUnit);
    return new MetricEventPublisher<>(MetricKind.OPERATIONAL,
        new OperationalServiceProvider(stubFactory), schedulers, transport);
  }

  /**
   * Emits whether the app is in the background, based on the lifecycle owner in the current
   * SourceConfig. The stream starts with false and drops repeated values. Without a config or a
   * lifecycle owner it is a constant false.
   */
  public static final Observable2<Boolean> provideAppInBackground(AtomicReference<SourceConfig> comp,
      DisposableHolder timer, Clock clock) {
    SourceConfig sourceConfig = comp.get();
    Observable2 backgroundSource;
    if (sourceConfig != null) {
      LifecycleOwner lifecycleOwner = sourceConfig.lifecycleOwner;
      if (lifecycleOwner != null) {
        ThreadConfig threadConfig = clock.forName("DefaultSession.Module#appInBackground");
        SchedulerProvider schedulers = new DisposableHolder2(threadConfig, timer.timeUnit);
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // The source captures only a weak reference, so this stream does not keep the lifecycle
        // reachable.
        WeakReference<Lifecycle> lifecycleReference = new WeakReference<>(lifecycle);
        Observable2 inBackground = Observable2.create(new LifecycleBackgroundSource(lifecycleReference))
            .subscribeOn(schedulers.getHandlerComponent())
            .observeOn(schedulers.getHandlerComponent())
            .switchMap(LifecycleStateMapper.INSTANCE)
            .startWith(Boolean.FALSE)
            .distinctUntilChanged();
        // replay().refCount() shares one lifecycle subscription among all current subscribers.
        backgroundSource = inBackground.replay().refCount();
        if (backgroundSource != null) {
          return backgroundSource;
        }
      }
    }
    backgroundSource = Observable2.just(Boolean.FALSE);
    return backgroundSource;
  }

  /**
   * Defaults are an empty collection and the shared empty set.
   */
  public static final SessionDefaults provideSessionDefaults() {
    return new SessionDefaults(EmptyCollections.empty(), EmptySetHolder.INSTANCE);
  }

  public static final EventQueue<OperationalMetric> provideOperationalQueue(
      AppCacheComponent metricsComponent) {
    // The operational metric queue is looked up by type in the cache component's registry.
    return metricsComponent.provideRegistry().queueFor(OperationalMetric.class);
  }

  /**
   * Preferences live under the "DefaultSession" scope, on top of storage backed by the context.
   */
  public static final ScopedPreferences provideScopedPreferences(Context context) {
    PreferencesHolder holder = new PreferencesHolder(new ContextPreferences(context));
    return new ScopedPreferences(holder.preferences, "DefaultSession");
  }

  /**
   * Uses the config's audio processor source when one is set. Otherwise, if RECORD_AUDIO is
   * granted (checkSelfPermission returns 0), it builds a source on a named executor; without the
   * permission it returns a no-op source.
   */
  public static final Source<AudioProcessor> provideAudioProcessorSource(
      AtomicReference<SourceConfig> ref, Context context, DisposableHolder disposableHolder,
      Clock clock) {
    SourceConfig sourceConfig = ref.get();
    Source<AudioProcessor> audioProcessorSource =
        (sourceConfig == null || sourceConfig.audioProcessorSource == null) ? null
            : sourceConfig.audioProcessorSource;
    if (audioProcessorSource != null) {
      return audioProcessorSource;
    }
    if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
      // provide names the thread "audioProcessorSource", and its result is cast to
      // DisposableHolder2 to reach the executor.
      return AudioProcessors.a(((DisposableHolder2) disposableHolder
          .provide(clock, "audioProcessorSource")).executor());
    }
    return Source.Noop.a();
  }

  /**
   * Works like the operational publisher, but with the business metric service, kind and thread
   * name.
   */
  public static final MetricPublisher<MetricWrapper> provideBusinessPublisher(
      LazySource<RpcChannel> stubFactory, MetricsTransport<PrioritizedTask> transport,
      DisposableHolder timer,
      Clock clock) {
    ThreadConfig threadConfig = clock.forName("DefaultSession.Module#businessMetricEventPublisher");
    DisposableHolder2 schedulers = new DisposableHolder2(threadConfig, timer.timeUnit);
    return new MetricEventPublisher<>(MetricKind.BUSINESS,
        new BusinessServiceProvider(stubFactory), schedulers, transport);
  }

  public static final EventQueue<MetricWrapper> provideBusinessQueue(
      AppCacheComponent metricsComponent) {
    // The business metric queue comes from the same registry, keyed by MetricWrapper.
    return metricsComponent.provideRegistry().queueFor(MetricWrapper.class);
  }

  /**
   * Starts from the value CurrentValueLoader reads from comp, inflates the composite layout into
   * it as a ViewGroup, and shares the result among subscribers.
   */
  public static final Observable2<ViewGroup> provideCompositeView(AtomicReference<SourceConfig> comp,
      Action1<Context, AsyncLayoutInflater> inflaterFactory, DisposableHolder disposableHolder,
      Clock clock) {
    ThreadConfig threadConfig = clock.forName("DefaultSession.Module#compositeView");
    SchedulerProvider schedulers = new DisposableHolder2(threadConfig, disposableHolder.timeUnit);
    Observable2 rootView = OptionalSource.fromCallable(new CurrentValueLoader(comp)).toObservable();
    return rootView
        .flatMap(new ViewParams(R.layout.camerakit_composite_layout, ViewGroup.class,
            inflaterFactory, true, false))
        .subscribeOn(schedulers.getHandlerComponent())
        .observeOn(schedulers.getHandlerComponent())
        .replay().refCount()
        .unsubscribeOn(schedulers.getHandlerComponent());
  }

  /**
   * Combines three consumers: a reporter that writes to the operational and diagnostic queues, a
   * handler for unauthorized errors tied to the session, and the config's error consumer or a
   * no-op one.
   */
  public static final Consumer<Throwable> provideErrorConsumer(AtomicReference<SourceConfig> comp,
      SdkComponent sessionComponent, EventQueue<OperationalMetric> operationalEventsQueue,
      EventQueue<DiagnosticEvent> diagnosticEventQueue) {
    SourceConfig sourceConfig = comp.get();
    Consumer consumer = (sourceConfig == null || sourceConfig.errorConsumer == null) ?
        NoOpConsumer11.INSTANCE : sourceConfig.errorConsumer;
    return ConsumerComposer.combine(new Consumer[]{
        new HandledExceptionReporter(operationalEventsQueue, diagnosticEventQueue,
            NanoClock.INSTANCE),
        new UnauthorizedErrorConsumer<>(sessionComponent),
        consumer});
  }

  /**
   * Builds the lenses component from the session component, the stub view and the attached flag,
   * and lets the config's componentConfigurer change the builder before build. The component is
   * then registered with the session's disposables.
   */
  public static final AtomicReference<LensesComponent> provideLensesComponent(
      AtomicReference<SourceConfig> comp, SdkComponent sessionComponent,
      Observable2<ViewStub> stubView, Observable2<Boolean> isAttached,
      CompositeDisposable compositeDisposables) {
    LensesComponentBuilder builder =
        (LensesComponentBuilder) LensesComponentFactory.create(sessionComponent);
    // A null stub or flag is rejected before the builder changes.
    if (stubView == null) {
      throw new NullPointerException();
    }
    builder.stubView = stubView;
    if (isAttached == null) {
      throw new NullPointerException();
    }
    builder.enabledFlag = isAttached;
    SourceConfig sourceConfig = comp.get();
    if (sourceConfig != null && sourceConfig.componentConfigurer != null) {
      sourceConfig.componentConfigurer.accept(builder);
    }
    LensesComponent lensesComponent = builder.build();
    // Adding the component to compositeDisposables ties its release to the disposal of the
    // session.
    compositeDisposables.add(Assertions.toDisposable(lensesComponent));
    return new AtomicReference<>(lensesComponent);
  }

  /**
   * Creates the metric cache with an "operational" registration that has a two-day TtlPolicy and a
   * "business" registration that has a ten-day one. Each registration's CompositePolicy also holds
   * its matching publisher.
   */
  public static final AppCacheComponent provideMetricsComponent(SdkComponent sessionComponent,
      Context context,
      MetricPublisher<OperationalMetric> operationalEvents,
      MetricPublisher<MetricWrapper> businessEvents,
      Observable2<Boolean> appInBackground) {
    AppCacheComponentBuilder builder = AppCacheComponentFactory.create(sessionComponent);
    MetricsDirectorySupplier directorySupplier = new MetricsDirectorySupplier(context);
    AppCacheComponentBuilderImpl builderImpl = (AppCacheComponentBuilderImpl) builder;
    builderImpl.directorySupplier = directorySupplier;
    List operationalPolicies = new ArrayList<>();
    operationalPolicies.add(new TtlPolicy(2L, TimeUnit.DAYS));
    operationalPolicies.add(operationalEvents);
    AppCacheComponentBuilder withOperational = builderImpl.add(OperationalMetric.class,
        "operational", Encoder.INSTANCE, new CompositePolicy(operationalPolicies), 50);
    List businessPolicies = new ArrayList<>();
    businessPolicies.add(new TtlPolicy(10L, TimeUnit.DAYS));
    businessPolicies.add(businessEvents);
    AppCacheComponentBuilderImpl withBusiness = (AppCacheComponentBuilderImpl) withOperational
        .add(MetricWrapper.class, "business", BusinessMetricCodec.INSTANCE,
            new CompositePolicy(businessPolicies), 10);
    // The background flag must be non-null. The other checked fields must already be set by the
    // factory and the add calls, or checkNotNull fails before construction.
    if (appInBackground == null) {
      throw new NullPointerException();
    }
    withBusiness.appInBackground = appInBackground;
    Preconditions2.checkNotNull(withBusiness.appInBackground, Observable2.class);
    Preconditions2.checkNotNull(withBusiness.registrations, Map.class);
    Preconditions2.checkNotNull(withBusiness.capacity, Long.class);
    Preconditions2.checkNotNull(withBusiness.settings, CacheSettings.class);
    // The component is started before any provider receives it.
    return new AppCacheComponent(withBusiness.settings, withBusiness.appInBackground,
        withBusiness.directorySupplier, withBusiness.registrations, withBusiness.capacity)
        .start();
  }

  /**
   * Builds the AppComponent from the dependencies the factory puts on the builder, and fails
   * through checkNotNull when there are none.
   */
  public static final AppComponent provideSessionComponent(SdkComponent sessionComponent) {
    AppComponentBuilder builder = (AppComponentBuilder) AppComponentFactory.create(sessionComponent);
    Preconditions2.checkNotNull(builder.dependencies, AppDependencies.class);
    return new AppComponent(builder.dependencies);
  }

  /**
   * Without a config, or when usePreview is false, emits one empty value. Otherwise it finds the
   * preview stub in the composite view, inflates the preview layout as a TextureView and shares
   * the result.
   */
  public static final Observable2<TextureView> providePreviewView(
      AtomicReference<SourceConfig> comp,
      Action1<Context, AsyncLayoutInflater> inflaterFactory,
      Observable2<ViewGroup> compositeView) {
    SourceConfig sourceConfig = comp.get();
    if (sourceConfig == null || !sourceConfig.usePreview) {
      return Preconditions.just(EmptyValue.EMPTY);
    }
    return compositeView.map(PreviewStubFinder.INSTANCE)
        .flatMap(new ViewParams(R.layout.camerakit_preview, TextureView.class, inflaterFactory,
            true, false))
        .replay().refCount();
  }

  /**
   * Uses the supplied channel, or when it is null builds a managed channel from serviceConfig and
   * adds a DelayedSchedulingTask for it, on its own thread, to the session's disposables.
   */
  public static final RpcChannel provideCameraKitChannel(Context context,
      ResultSupplier<String> resultSupplier,
      ResultSupplier<AuthCredentials> credentialsSource, RpcChannel channel,
      ServiceConfig serviceConfig,
      Consumer<Throwable> errorConsumer, CompositeDisposable compositeDisposables,
      boolean cachedLenses, DisposableHolder disposableHolder, Clock clock) {
    if (channel == null) {
      ManagedRpcChannel managedChannel = ChannelFactory.buildChannel(serviceConfig);
      channel = managedChannel;
      ThreadConfig threadConfig = clock.forName("remoteCameraKitServiceManagedChannel");
      DisposableHolder2 schedulers = new DisposableHolder2(threadConfig, disposableHolder.timeUnit);
      compositeDisposables
          .add(Preconditions.fromAction(new DelayedSchedulingTask(schedulers, managedChannel)));
    }
    // Whether supplied or built, the channel is wrapped by three interceptors: the one from
    // createLocaleInterceptor, a status interceptor that reports unauthorized apps to
    // errorConsumer, and a response cache in hours. The cache's third argument is an empty set
    // when cachedLenses is true and otherwise lists three method descriptors.
    return InterceptedChannels.intercept(channel,
        Arrays.asList(new RpcInterceptor[]{
            ChannelFactory.createLocaleInterceptor(resultSupplier, serviceConfig.appInfo),
            new ResponseStatusInterceptor(new UnauthorizedAppHandler(errorConsumer, serviceConfig)),
            new ResponseCacheInterceptor(
                TimeUnit.HOURS,
                Collections.singleton(Preconditions.empty()),
                cachedLenses ? EmptySetHolder.INSTANCE
                    : Preconditions.setOf(new MethodDescriptor[]{Preconditions.empty(),
                        Assertions.lazyGetGroupMethod(), Assertions.lazyGetGroupLensMethod()}),
                credentialsSource,
                new CacheFileProvider(context)
            )
        })
    );
  }

  /**
   * Returns the config's user processor source, or a no-op source when the config or its source is
   * missing.
   */
  public static final Source<UserProcessor> provideUserProcessorSource(
      AtomicReference<SourceConfig> comp) {
    SourceConfig config = comp.get();
    if (config != null) {
      Source<UserProcessor> userProcessorSource = config.userProcessorSource;
      if (userProcessorSource != null) {
        return userProcessorSource;
      }
    }
    return Source.Noop.a();
  }

  /**
   * A supplied serviceConfig wins; otherwise one is built from the kit and app info.
   */
  public static final ServiceConfig provideServiceConfig(ServiceConfig serviceConfig,
      KitInfo kitInfo, ApplicationInfo2 appInfo) {
    return serviceConfig == null ? new ServiceConfig(kitInfo, appInfo) : serviceConfig;
  }

  public static final MetricsTransport<PrioritizedTask> provideMetricsTransport(
      RetryPolicyHolder retryPolicyHolder, Clock clock) {
    return new MetricsTransportFactory(retryPolicyHolder, clock);
  }

  /**
   * A supplied holder wins; otherwise the store comes from the AppComponent fetched through the
   * lazy source.
   */
  public static final RetryPolicyHolder provideDeviceInfo(RetryPolicyHolder deviceInfo,
      LazySource<AppComponent> component) {
    return deviceInfo == null ? component.get().provideStore() : deviceInfo;
  }

  /**
   * The reporter takes IdGenerator.next() as its id string, together with the business queue and
   * the credentials.
   */
  public static final EventQueue<DiagnosticEvent> provideMetricsQueue(ServiceConfig serviceConfig,
      EventQueue<MetricWrapper> metricWrapperEvents,
      ResultSupplier<AuthCredentials> credentialsSource) {
    return new CameraKitEventReporter(
        IdGenerator.next().toString(),
        serviceConfig,
        metricWrapperEvents,
        ZeroSupplier.INSTANCE, credentialsSource);
  }

  /**
   * The timer uses seconds and is disposed together with the session's disposables.
   */
  public static final DisposableHolder provideTimer(CompositeDisposable compositeDisposables) {
    DisposableHolder timer = new DisposableHolder(TimeUnit.SECONDS);
    compositeDisposables.add(timer);
    return timer;
  }

  /**
   * Uses the supplied URL source, or falls back to one built from the context.
   */
  public static final ResultSupplier<String> provideServerUrl(Context context,
      ResultSupplier<String> remoteMessagingServerUrlYb) {
    return remoteMessagingServerUrlYb == null ? new PaletteSplitter(context)
        : remoteMessagingServerUrlYb;
  }

  /**
   * A supplied credentials source wins; otherwise the AppComponent's observable provides the
   * credentials.
   */
  public static final ResultSupplier<AuthCredentials> provideCredentialsSource(
      ResultSupplier<AuthCredentials> credentialsSource, LazySource<AppComponent> component) {
    return credentialsSource == null ? component.get().provideObservable() : credentialsSource;
  }

  /**
   * Finds the ViewStub inside the composite view and shares it among subscribers.
   */
  public static final Observable2<ViewStub> provideStubView(Observable2<ViewGroup> compositeView) {
    return compositeView.map(ViewStubFinder.instance).replay().refCount();
  }

  public static final CompositeDisposable provideDisposables() {
    return new CompositeDisposable();
  }

  /**
   * The inflater factory applies the ThemeOverlay_CameraKit style.
   */
  public static final Action1<Context, AsyncLayoutInflater> provideLayoutInflater(Context context) {
    return InflaterFactories.createInflaterFactory(context, R.style.ThemeOverlay_CameraKit);
  }

  public static final StateTracker provideStateTracker() {
    return new StateTracker();
  }

  public static final UsageTracker provideUsageTracker() {
    return UsageTracker.create();
  }
}
