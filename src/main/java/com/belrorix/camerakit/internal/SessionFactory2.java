/*
 * Static factory functions that build and wire the parts of a camera session: a session-scoped
 * metrics reporter, a gRPC channel with its interceptor chain, view-inflation streams for the
 * composite and preview layouts, legal-acceptance and app-in-background streams, metrics reporters
 * and an aggregator, schedulers, audio and input sources, and the lenses and adjustments
 * components. Most of them read user settings from a shared `AtomicReference` of `ExternalOptions`
 * at call time and treat an unset value as "use defaults". Resources that must outlive the call
 * are added to a caller-owned `CompositeDisposable` (`disposeOnClose`). When an
 * `Extension.Registry` is passed, each product is also offered to it under a type-derived key,
 * with a fallback closeable if the extension classes cannot be loaded. Some outputs feed later
 * calls: the composite-view stream feeds `createPreviewView` and `createCompositeViewStub`, and
 * the lenses reference feeds `createAdjustmentsComponent`.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.belrorix.camerakit.AudioProcessors;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.R;
import com.belrorix.camerakit.RemoteServiceMetadata;
import com.belrorix.camerakit.SessionExecutors;
import com.belrorix.camerakit.SessionMetadata;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.adjustments.AdjustmentsComponent;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.metrics.BinaryEventSource;
import com.belrorix.camerakit.metrics.BusinessMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.ExtensionBusinessMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.OperationalMetricBinaryEventSource;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

/**
 * Abstract holder with only static members; it is used through its methods and never instantiated.
 */
public abstract class SessionFactory2 {
   /**
    * Builds the per-session business metric reporter. A fresh session id is generated, offered to
    * the extension registry as `SessionMetadata`, and then stored in the reporter together with
    * the user agent, wrapped reporter, default locale, device cluster provider and reachability
    * provider. Everything runs inside one try block, so a checked exception from `close()` escapes
    * through `sneakyThrow` unchanged.
    */
   public static final BusinessMetricReporter createSession(
      UserAgent userAgent,
      MetricsSink businessMetricWrapperEventReporter,
      NetworkReachabilityProvider networkReachabilityProvider,
      Extension.Registry extensionRegistry
   ) {
      try {
         Intrinsics.checkNotNullParameter(userAgent, "userAgent");
         Intrinsics.checkNotNullParameter(
            businessMetricWrapperEventReporter,
            "businessMetricWrapperEventReporter"
         );
         Intrinsics.checkNotNullParameter(
            networkReachabilityProvider, "networkReachabilityProvider"
         );
         // The id is a new non-cryptographic random UUID on each call. The same string goes to the
         // extension metadata and to the reporter, so both see one identity per session.
         final String sessionId = Uuids.nonCryptoRandomUuid().toString();
         if (extensionRegistry != null) {
            Closeable closeable;
            try {
               // lets javac accept the ClassNotFoundException catch below
               if (false) {
                  throw (ClassNotFoundException) null;
               }
               Intrinsics.checkNotNullExpressionValue(sessionId, "sessionId");
               // The registry key is the type's `toString()` with the " (Kotlin reflection is not
               // available)" suffix removed and every '$' turned into '.'. For example, a nested
               // name "Outer$Inner" becomes "Outer.Inner". Every `extend` call in this class
               // derives its key the same way.
               closeable = extensionRegistry.extend(
                  (SessionMetadata)(new SessionMetadataImpl(sessionId)),
                  StringUtils.replace(
                     StringUtils.replace(
                        Reflection.typeOf(SessionMetadata.class).toString(),
                        " (Kotlin reflection is not available)",
                        ""
                     ),
                     "$",
                     "."
                  ),
                  null
               );
            } catch (ClassNotFoundException | LinkageError e) {
               // If the extension types are missing or fail to link, a fallback closeable takes
               // the place of the registry's result, so the close step below still has something
               // to close.
               closeable = SessionMetadataFallback.INSTANCE;
            }

            if (closeable != null) {
               // The handle is closed at once, before the reporter is built; unlike the metric
               // reporters further down, nothing from it is kept in `disposeOnClose`.
               closeable.close();
            }
         }

         Intrinsics.checkNotNullExpressionValue(
            sessionId,
            "nonCryptoRandomUUID().toString().also { sessionId ->\n                extensionRegistry\n                    ?.tryExtend<SessionMetadata> {\n                        DefaultSessionMetadata(sessionId)\n                    }\n                    ?.close()\n            }"
         );
         DeviceClusterProvider clusterProvider = DeviceClusterProvider.INSTANCE;
         Locale locale = Locale.getDefault();
         Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
         // The locale is read once here, when the session is created, and handed to the reporter.
         return new BusinessMetricReporter(
            sessionId,
            userAgent,
            businessMetricWrapperEventReporter,
            locale,
            clusterProvider,
            networkReachabilityProvider
         );
      } catch (Throwable thrown) {
         // `sneakyThrow` never returns normally. The `throw` only satisfies the compiler's
         // return-path check; the original throwable, checked or not, is what propagates.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns a stream that inflates the composite camera layout into the caller-supplied
    * `ViewStub` as a `ViewGroup`. The scheduler provider must be a `DefaultSchedulersProvider`;
    * any other implementation fails with `ClassCastException` at the cast below.
    */
   public static final CompositeView createCompositeView(
      final AtomicReference externalOptions,
      AsyncLayoutInflaterFactory asyncLayoutInflaterFactory,
      SchedulersProvider schedulersProvider,
      ProjectEntity attributedFeature
   ) {
      Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
      Intrinsics.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
      Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
      Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
      // The logger is tagged with this call site so that scheduler work started here is attributed
      // to the composite-view use case.
      AttributedFeatureLogger featureLogger =
         new AttributedFeatureLogger(
            attributedFeature,
            CarouselUseCaseRegistry.listOf(
               "DefaultSession.Module#compositeView"),
            Empty.INSTANCE
         );
      ExecutorCallsiteModule callsiteModule =
         new ExecutorCallsiteModule(
            featureLogger, ((DefaultSchedulersProvider)schedulersProvider).schedulers);
      // The stub is obtained through a `Callable`, so `externalOptions` is read when the source
      // invokes it rather than during this method. `getPreviewViewStub` returns null when no
      // options are set.
      ViewStubSource viewStubSource = ViewStubSources.fromCallable(
         (Callable<ViewStub>) () -> SessionFactory2.getPreviewViewStub(externalOptions));
      // If the source can already convert itself to an `Observable2`, that conversion is used;
      // otherwise it is wrapped in a single-value view-stub observable.
      Observable2 viewStubs = (Object) viewStubSource instanceof ObservableSourceHelper
         ? ((ObservableSourceHelper)(Object) viewStubSource).toObservable()
         : new SingleViewStubObservable(viewStubSource);
      // Both subscription and observation happen on the main scheduler, because Android views may
      // only be inflated and touched on the main thread.
      return CompositeViews.create(
            callsiteModule,
            viewStubs.inflate(
               new InflateRequest(
                  R.layout.camera_kit_composite_layout,
                  ViewGroup.class,
                  true,
                  asyncLayoutInflaterFactory,
                  null,
                  true,
                  false,
                  false
               )
            ).subscribeOn(callsiteModule.getMainScheduler()))
         .observeOn(callsiteModule.getMainScheduler());
   }

   /**
    * Combines three error consumers into one: metric reporting, closing the session on an
    * unauthorized error, and the user's own handler. `externalOptions` is read once here, so a
    * handler set later is not picked up by the returned consumer.
    */
   public static final Consumer createErrorHandler(
      final AtomicReference externalOptions,
      AppComponent2 appComponent,
      MetricsSink operationalMetricEventReporter,
      MetricsSink businessMetricEventReporter
   ) {
      // The app component is used as the `CameraSession` that gets closed when an
      // `UnauthorizedApplicationException` reaches the handler.
      final CameraSession session = appComponent;
      Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
      Intrinsics.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
      Intrinsics.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
      Consumer[] consumers = new Consumer[3];
      consumers[0] = new EventReporterConsumer(operationalMetricEventReporter, businessMetricEventReporter);
      consumers[1] = (Consumer<Throwable>) throwable -> SessionFactory2.closeOnUnauthorized(session, throwable);
      ExternalOptions options = (ExternalOptions) externalOptions.get();
      // With no options set, a no-op consumer fills the third slot, so the array never holds null.
      consumers[2] = options == null
         ? (Consumer<Throwable>) SessionFactory2::ignoreError
         : options.errorHandler;
      return CompositeConsumers.combine(consumers);
   }

   /**
    * Turns the legal processor's results into a stream of acceptance booleans. Missing results
    * emit nothing, Accepted emits true and Dismissed emits false. A `SerialDisposable`, registered
    * for disposal on close, tracks the current subscription.
    */
   public static final Observable2 observeLegalAcceptance(
      DefaultLegalProcessor defaultLegalProcessor, CompositeDisposable disposeOnClose) {
      Intrinsics.checkNotNullParameter(defaultLegalProcessor, "defaultLegalProcessor");
      Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
      final SerialDisposable serialDisposable = new SerialDisposable(EmptyDisposable.INSTANCE);
      disposeOnClose.add(serialDisposable);
      // `distinctUntilChanged` drops repeats. For example, the results Accepted, Accepted,
      // Dismissed map to true, true, false and leave the stage as true, false. `share` lets the
      // second stage below and its inner `SubjectSource` use one upstream subscription.
      final Observable2 anyLegalAccepted = Observable2
            .wrap(defaultLegalProcessor)
         .flatMap(result -> SessionFactory2.mapLegalResult((LegalProcessor.Input.Result) result))
         .doOnNext((ValueConsumer3) accepted -> {
            // Runs before the distinct filter, so every false resets the tracked resource, even a
            // repeated false.
            SessionFactory2.disposeSubscriptionIfRejected(serialDisposable, (Boolean) accepted);
         })
         .distinctUntilChanged()
         .share();
      // Each distinct value is resolved by `resolveLegalAcceptance`: true subscribes to the shared
      // stream again and tracks what it emits, false passes through as a single value.
      return anyLegalAccepted
         .flatMap(accepted -> SessionFactory2.resolveLegalAcceptance(
            anyLegalAccepted, serialDisposable, (Boolean) accepted));
   }

   /**
    * On false, swaps the serial disposable's resource for `EmptyDisposable` through `disposeNext`;
    * true leaves it untouched. A null `Boolean` would fail on unboxing.
    */
   public static final void disposeSubscriptionIfRejected(SerialDisposable serialDisposable, Boolean accepted) {
      Intrinsics.checkNotNullParameter(serialDisposable, "$serialDisposable");
      if (!accepted) {
         UtilityFunctions.disposeNext(serialDisposable.resource, EmptyDisposable.INSTANCE);
      }

   }

   /**
    * For true, returns a `SubjectSource` over the shared acceptance stream whose emissions are
    * installed into the serial disposable. For false, returns a one-item stream of false.
    */
   public static final BadgeState resolveLegalAcceptance(Observable2 legalAcceptance, final SerialDisposable serialDisposable, Boolean accepted) {
      Intrinsics.checkNotNullParameter(serialDisposable, "$serialDisposable");
      Intrinsics.checkNotNullExpressionValue(accepted, "accepted");
      Observable2 result;
      if (accepted) {
         result = new SubjectSource(legalAcceptance).doOnNext((ValueConsumer3) subscription -> {
            SessionFactory2.replaceSubscription(serialDisposable, (Releasable2) subscription);
         });
      } else {
         result = Observable2.just(accepted);
      }

      return result;
   }

   /**
    * Installs the emitted `Releasable2` as the serial disposable's current resource through
    * `disposeNext`.
    */
   public static final void replaceSubscription(SerialDisposable serialDisposable, Releasable2 subscription) {
      Intrinsics.checkNotNullParameter(serialDisposable, "$serialDisposable");
      UtilityFunctions.disposeNext(serialDisposable.resource, subscription);
   }

   /**
    * Builds the preview `TextureView` stream only when options exist and enable preview. Otherwise
    * it returns `EmptyStream`, so subscribers get no preview view at all. The flag is read once at
    * call time.
    */
   public static final Observable2 createPreviewView(
      AtomicReference externalOptions, AsyncLayoutInflaterFactory asyncLayoutInflaterFactory, Observable2 compositeView) {
      Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
      Intrinsics.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
      Intrinsics.checkNotNullParameter(compositeView, "compositeView");
      ExternalOptions options = (ExternalOptions) externalOptions.get();
      boolean enabled = options != null && options.previewEnabled;
      Observable2 previewView;
      if (enabled) {
         // The preview stub is looked up inside each emitted composite view, so nothing is
         // inflated until the composite layout itself has been inflated.
         Observable2 previewViewStub = compositeView.map(
            group -> SessionFactory2.findPreviewViewStub((ViewGroup) group));
         previewView = previewViewStub.inflate(
            new InflateRequest(
               R.layout.camera_kit_preview,
               TextureView.class,
               true,
               asyncLayoutInflaterFactory,
               null,
               true,
               false,
               false
            )
         ).distinctUntilChanged().share();
      } else {
         previewView = EmptyStream.INSTANCE;
      }

      return previewView;
   }

   /**
    * Builds the intercepted gRPC channel used for remote service calls. When `bodyChannel` is
    * null, it creates OAuth channels to the configured gateways and registers them for delayed
    * shutdown on close. Otherwise the given channel is used as-is and never registered for
    * disposal here. Up to seven interceptors are then attached. A missing default channel provider
    * raises `ChannelProviderNotFoundException`; that and any checked exception from `close()`
    * propagate through `sneakyThrow`.
    */
   public static final GrpcChannel createHttpClient(
      Context context,
      NetworkReachabilityProvider networkReachabilityProvider,
      GrpcChannel bodyChannel,
      UserAgent userAgent,
      String acceptLanguageHeaderValue,
      Consumer errorHandler,
      CompositeDisposable disposeOnClose,
      Set invalidatedRequestKeys,
      MetricsSink operationalMetricEventReporter,
      Extension.Registry extensionRegistry,
      SchedulersProvider schedulersProvider,
      ProjectEntity attributedFeature
   ) {
      try {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(networkReachabilityProvider, "networkReachabilityProvider");
         Intrinsics.checkNotNullParameter(userAgent, "userAgent");
         Intrinsics.checkNotNullParameter(acceptLanguageHeaderValue, "acceptLanguageHeaderValue");
         Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
         Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
         Intrinsics.checkNotNullParameter(invalidatedRequestKeys, "invalidatedRequestKeys");
         Intrinsics.checkNotNullParameter(
            operationalMetricEventReporter, "operationalMetricEventReporter");
         Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
         Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
         AttributedFeatureLogger featureLogger =
            new AttributedFeatureLogger(
               attributedFeature,
               CarouselUseCaseRegistry.listOf("remoteCameraKitServiceManagedChannel"),
               Empty.INSTANCE
            );
         ExecutorCallsiteModule callsiteModule =
            new ExecutorCallsiteModule(
               featureLogger, ((DefaultSchedulersProvider)schedulersProvider).schedulers);
         // A targeting header interceptor exists only when no body channel was supplied and the
         // remote-service gateway is configured.
         HeaderInterceptor targetingInfraHeaderInterceptor;
         if (bodyChannel == null) {
            String remoteServiceGateway = userAgent.config.cofRemoteServiceGateway;
            ConfiguredChannel targetingChannel;
            if (remoteServiceGateway == null) {
               targetingChannel = null;
            } else {
               String target = Intrinsics.stringPlus(":443", remoteServiceGateway);
               if (ManagedChannelProviders.defaultProvider == null) {
                  throw new ChannelProviderNotFoundException();
               }
               // The targeting channel gets its own OAuth channel, separate from the main API
               // channel built further down.
               targetingChannel = ChannelFactory.createOauthChannel(new ChannelBuilder(target), userAgent);
            }
            ManagedChannel disposableTargetingChannel = targetingChannel == null
               ? null
               : disposeLater(targetingChannel, disposeOnClose, callsiteModule);
            StateStore targetingQueryMethod = CircumstancesServiceMethods.getTargetingQueryMethod();
            // Maps the targeting query method to its channel, then drops null values. For example,
            // with no gateway the channel is null, the one entry is dropped, the map is empty and
            // becomes null, so no interceptor is created.
            Map requestCacheCookieFactories = Maps.fromPair(new FloatPair(targetingQueryMethod, disposableTargetingChannel));
            LinkedHashMap nonNullEntries = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) requestCacheCookieFactories.entrySet()) {
               Object key = entry.getKey();
               Object value = entry.getValue();
               if (value != null) {
                  nonNullEntries.put(key, value);
               }
            }
            if (nonNullEntries.isEmpty()) {
               nonNullEntries = null;
            }

            if (nonNullEntries != null) {
               targetingInfraHeaderInterceptor = new HeaderInterceptor(nonNullEntries);
            } else {
               targetingInfraHeaderInterceptor = null;
            }
         } else {
            targetingInfraHeaderInterceptor = null;
         }

         GrpcChannel channel;
         if (bodyChannel == null) {
            String apiGateway = userAgent.config.apiGateway;
            // The API gateway from config wins; without one, "api.gateway.example" is used as the
            // host.
            String target = Intrinsics.stringPlus(":443", apiGateway == null ? "api.gateway.example" : apiGateway);
            if (ManagedChannelProviders.defaultProvider == null) {
               throw new ChannelProviderNotFoundException();
            }
            // Channels created here are wrapped by `disposeLater`, so closing the session
            // schedules their shutdown instead of leaving them open.
            channel = disposeLater(
               ChannelFactory.createOauthChannel(new ChannelBuilder(target), userAgent), disposeOnClose, callsiteModule);
         } else {
            channel = bodyChannel;
         }

         // Slot order fixes the order of the interceptor list. Slot 0 may be null and is skipped
         // by the copy loop at the end, leaving six interceptors in that case.
         Interceptor[] interceptors = new Interceptor[7];
         interceptors[0] = targetingInfraHeaderInterceptor;
         RequestPolicy requestPolicy = RequestPolicy.INSTANCE;
         ResponsePolicy responsePolicy = ResponsePolicy.INSTANCE;
         interceptors[1] = new OperationalMetricsInterceptor(operationalMetricEventReporter);
         UnauthorizedStatusHandler statusHandler = new UnauthorizedStatusHandler(errorHandler, userAgent);
         // Non-OK call statuses go to `UnauthorizedStatusHandler`, which holds the session error
         // handler built by `createErrorHandler`.
         interceptors[2] = new StatusInterceptor(statusHandler);
         TimeUnit deadlineUnit = TimeUnit.SECONDS;
         Intrinsics.checkNotNullParameter(deadlineUnit, "timeUnit");
         DeadlineFactory deadlineFactory = new DeadlineFactory(deadlineUnit);
         // The deadline factory works in seconds.
         interceptors[3] = new AuthInterceptor(deadlineFactory);
         TimeUnit cacheUnit = TimeUnit.HOURS;
         // One method is listed as cached, while three are listed as cacheable, including the
         // targeting query.
         Set cachedMethods = SingletonSets.singleton(CircumstancesServiceMethods.getTargetingQueryMethod());
         Set cacheableMethods = StringArrays.toSet(new StateStore[]{
            CircumstancesServiceMethods.getTargetingQueryMethod(),
            LensesServiceMethods.getGroupLensMethodCache(),
            LensesServiceMethods.getGroupMethodCache()
         });
         ReachabilityProvider reachabilityProvider = new ReachabilityProvider(context);
         Set cacheKeyHeaders = SingletonSets.singleton(ChannelFactory.acceptLanguageHeader);
         // The value 6 with `TimeUnit.HOURS` is passed as a six-hour duration. Cache keys also
         // include the accept-language header, and `invalidatedRequestKeys` is the caller's set of
         // keys.
         interceptors[4] = new CacheClientInterceptor(
            requestPolicy,
            responsePolicy,
            6L,
            cacheUnit,
            cachedMethods,
            cacheableMethods,
            invalidatedRequestKeys,
            cacheKeyHeaders,
            networkReachabilityProvider,
            reachabilityProvider);
         KitApplicationInfo applicationInfo = userAgent.config;
         Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
         LazyInitializers lazyInitializers = LazyInitializers.INSTANCE;
         // The lazy value is created without forcing it; the metadata interceptor receives it
         // unevaluated.
         Lazy2 lazyValue = new Lazy2(lazyInitializers, null);
         MetadataInterceptor metadataInterceptor = new MetadataInterceptor(
            applicationInfo,
            acceptLanguageHeaderValue,
            lazyValue
         );
         // Remote-service metadata (user agent and accept-language value) is offered to extensions
         // and the handle is closed straight away, as in `createSession`.
         if (extensionRegistry != null) {
            Closeable closeable;
            try {
               // lets javac accept the ClassNotFoundException catch below
               if (false) {
                  throw (ClassNotFoundException) null;
               }
               closeable = extensionRegistry.extend(
                  (RemoteServiceMetadata)(new RemoteServiceMetadataImpl(userAgent, acceptLanguageHeaderValue)),
                  StringUtils.replace(
                     StringUtils.replace(
                        Reflection.typeOf(RemoteServiceMetadata.class).toString(),
                        " (Kotlin reflection is not available)",
                        ""
                     ),
                     "$",
                     "."
                  ),
                  null
               );
            } catch (ClassNotFoundException | LinkageError e) {
               closeable = RemoteServiceMetadataFallback.INSTANCE;
            }

            if (closeable != null) {
               closeable.close();
            }
         }

         interceptors[5] = metadataInterceptor;
         // Gzip applies to five methods: the three cacheable ones plus the two metrics upload
         // methods.
         Set gzipMethods = StringArrays.toSet(new StateStore[]{
            CircumstancesServiceMethods.getTargetingQueryMethod(),
            LensesServiceMethods.getGroupLensMethodCache(),
            LensesServiceMethods.getGroupMethodCache(),
            MetricsMethods.getSetOperationalMetricsMethod(),
            MetricsMethods.getSetBusinessEventsMethod()
         });
         interceptors[6] = new GzipClientInterceptor(gzipMethods);
         ArrayList interceptorList = new ArrayList<>();
         // Copies only non-null slots, preserving slot order, so a missing targeting interceptor
         // leaves no gap in the list.
         for (int i = 0; i < 7; i++) {
            Interceptor interceptor = interceptors[i];
            if (interceptor != null) {
               interceptorList.add(interceptor);
            }
         }

         return InterceptedChannels.intercept(channel, interceptorList);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Assembles the session tracker together with a daily/monthly-active flag read from remote
    * configuration. Empty configuration maps are filtered out before the flag is derived, and the
    * flag defaults to false until a non-empty map arrives.
    */
   public static final SessionHandle createSessionTracker(
      Context context,
      JsonSerializer serializationHelper,
      ConfigurationMapProvider cofConfigurationMapProvider,
      MetricsSink businessMetricEventReporter,
      SchedulersProvider schedulersProvider,
      ProjectEntity attributedFeature
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(serializationHelper, "serializationHelper");
      Intrinsics.checkNotNullParameter(
         cofConfigurationMapProvider, "cofConfigurationMapProvider");
      Intrinsics.checkNotNullParameter(
         businessMetricEventReporter, "businessMetricEventReporter");
      Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
      Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
      ValueStream configurations =
         new ValueStream(
            ((Observable2)cofConfigurationMapProvider.getConfigurations())
               .filter((ObjectPredicate) configs -> SessionFactory2.isNonEmpty((Map) configs)));
      // Each non-empty configuration map yields a flag through `createDauMauFlag`;
      // `defaultTo(false)` covers the time before any arrives.
      DelayedSignal dauMauFlag =
         configurations
            .map(configs -> SessionFactory2.createDauMauFlag((Map) configs))
            .defaultTo(Boolean.FALSE);
      DeviceClock clock = new DeviceClock();
      AttributedFeatureLogger featureLogger =
         new AttributedFeatureLogger(
            attributedFeature,
            CarouselUseCaseRegistry.listOf(
               "DefaultSession.Module#sessionTracker"),
            Empty.INSTANCE
         );
      ExecutorCallsiteModule callsiteModule =
         new ExecutorCallsiteModule(
            featureLogger, ((DefaultSchedulersProvider)schedulersProvider).schedulers);
      new AttributedFeatureLogger(
         attributedFeature,
         CarouselUseCaseRegistry.listOf(
            "DefaultSession.Module#sessionTracker"),
         Empty.INSTANCE
      );
      SessionPolicy sessionPolicy = SessionPolicy.INSTANCE;
      AppDirectoryProvider appDirectoryProvider = new AppDirectoryProvider(context);
      DetailsUpdateHandler detailsUpdateHandler = new DetailsUpdateHandler(businessMetricEventReporter);
      // The tracker gets file storage under the app directory, a Pacific-time calendar, the
      // current clock, the serializer and the call-site schedulers. Detail updates go to the
      // business metric reporter.
      SessionTracker sessionTracker = new SessionTracker(appDirectoryProvider, PacificCalendarProvider.INSTANCE, detailsUpdateHandler, clock, serializationHelper, callsiteModule, sessionPolicy);
      return new SessionHandle(dauMauFlag, sessionTracker);
   }

   /**
    * Returns null if the view has no child with this id, and fails with `ClassCastException` if
    * that child is not a `ViewStub`.
    */
   public static final ViewStub findLensesViewStub(ViewGroup compositeView) {
      return (ViewStub)compositeView.findViewById(R.id.camerakit_lenses_viewstub);
   }

   /**
    * Chooses the audio source in priority order: the user's source from options, then a
    * processor-backed source if `RECORD_AUDIO` is granted, and otherwise a no-op source. The
    * result is never null.
    */
   public static final Source createAudioSource(AtomicReference externalOptions, Context context, SchedulersProvider schedulersProvider, ProjectEntity attributedFeature) {
      Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
      Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
      ExternalOptions options = (ExternalOptions) externalOptions.get();
      Source audioSource = options == null ? null : options.getAudioSource();
      if (audioSource == null) {
         // A value of 0 is `PackageManager.PERMISSION_GRANTED`. Without the permission, recording
         // is never attempted and the no-op source is used.
         if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
            DefaultSchedulersProvider provider = (DefaultSchedulersProvider)schedulersProvider;
            // The source runs on a computation scheduler qualified with the feature tag
            // "audioProcessorSource".
            audioSource = AudioProcessors.createSource(provider.qualify(attributedFeature, "audioProcessorSource").getComputationScheduler());
         } else {
            audioSource = Source.Noop.INSTANCE.asSource();
         }
      }

      return audioSource;
   }

   /**
    * Maps a lifecycle event to a one-item boolean stream. Create, start and resume give true;
    * pause, stop and destroy give false. `ON_ANY` gives an empty stream, so it never changes the
    * value downstream.
    */
   public static final BadgeState mapLifecycleEvent(Lifecycle.Event event) {
      Boolean inForeground;
      switch (event) {
         case ON_CREATE:
         case ON_START:
         case ON_RESUME:
            inForeground = Boolean.TRUE;
            break;
         case ON_PAUSE:
         case ON_STOP:
         case ON_DESTROY:
            inForeground = Boolean.FALSE;
            break;
         case ON_ANY:
            return EmptyStream.INSTANCE;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return Observable2.just(inForeground);
   }

   /**
    * Maps a legal result to a boolean stream: Missing gives no items, Accepted gives true,
    * Dismissed gives false. Any other result throws `NoWhenBranchMatchedException`.
    */
   public static final BadgeState mapLegalResult(LegalProcessor.Input.Result result) {
      Observable2 accepted;
      if (Intrinsics.areEqual(result, LegalProcessor.Input.Result.Missing.INSTANCE)) {
         accepted = EmptyStream.INSTANCE;
      } else {
         Boolean value;
         if (Intrinsics.areEqual(result, LegalProcessor.Input.Result.Accepted.INSTANCE)) {
            value = Boolean.TRUE;
         } else {
            if (!Intrinsics.areEqual(result, LegalProcessor.Input.Result.Dismissed.INSTANCE)) {
               throw new NoWhenBranchMatchedException();
            }

            value = Boolean.FALSE;
         }

         accepted = Observable2.just(value);
      }

      return accepted;
   }

   /**
    * Derives a shared boolean stream from the user's `LifecycleOwner`. When options or the
    * lifecycle owner are absent, it returns a constant single false.
    */
   public static final Observable2 observeAppInBackground(AtomicReference externalOptions, SchedulersProvider schedulersProvider, ProjectEntity attributedFeature) {
      Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
      Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
      Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
      ExternalOptions options = (ExternalOptions) externalOptions.get();
      LifecycleOwner lifecycleOwner;
      Observable2 appInBackground;
      if (options != null && (lifecycleOwner = options.getLifecycleOwner()) != null) {
         AttributedFeatureLogger attributedProcessingEnvironment =
            attributedFeature.tagged("DefaultSession.Module#appInBackground");
         QualifiedSchedulers qualifiedSchedulers = ((DefaultSchedulersProvider)schedulersProvider).qualify(attributedProcessingEnvironment);
         Lifecycle lifecycle = lifecycleOwner.getLifecycle();
         Intrinsics.checkNotNullExpressionValue(lifecycle, "it.lifecycle");
         // Lifecycle observation is subscribed and observed on the main scheduler, as Android
         // lifecycle observers require. `startWith(false)` gives subscribers a value before the
         // first event, and `distinctUntilChanged` suppresses repeats, for example from create
         // followed by start.
         appInBackground = LifecycleObservables
            .from(lifecycle)
            .subscribeOn(qualifiedSchedulers.getMainScheduler())
            .observeOn(qualifiedSchedulers.getMainScheduler())
            .flatMap(event -> SessionFactory2.mapLifecycleEvent((Lifecycle.Event) event))
            .startWith(Boolean.FALSE)
            .distinctUntilChanged()
            .share();
      } else {
         appInBackground = null;
      }

      return appInBackground == null ? Observable2.just(Boolean.FALSE) : appInBackground;
   }

   /**
    * Registers a disposable that, when `disposeOnClose` is disposed, schedules the channel's
    * shutdown seven seconds later. The channel itself is returned unchanged, so callers can keep
    * using it until then.
    */
   public static final ManagedChannel disposeLater(ConfiguredChannel channel, CompositeDisposable disposeOnClose, ExecutorCallsiteModule callsiteModule) {
      final QualifiedSchedulers qualifiedSchedulers = callsiteModule;
      final ManagedChannel managedChannel = channel;
      disposeOnClose.add(
         Disposables.fromRunnable(() -> SessionFactory2.disposeAfterDelay(qualifiedSchedulers, managedChannel))
      );
      return channel;
   }

   /**
    * Returns the sink for business metric events, which is backed by the aggregator's
    * `MetricEventWrapper` stream. With a registry, that stream is wrapped so that events also
    * reach a binary event source offered to extensions, and the handle is kept open in
    * `disposeOnClose` until the session closes.
    */
   public static final MetricsSink createBusinessMetricReporter(EventAggregator eventAggregator, CompositeDisposable disposeOnClose, Extension.Registry extensionRegistry) {
      Intrinsics.checkNotNullParameter(eventAggregator, "eventAggregator");
      Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
      EventStream stream = eventAggregator.eventsOf(MetricEventWrapper.class);
      MetricsSink reporter = stream;
      if (extensionRegistry != null) {
         Closeable closeable;
         try {
            // lets javac accept the ClassNotFoundException catch below
            if (false) {
               throw (ClassNotFoundException) null;
            }
            BusinessMetricBinaryEventSource source = new BusinessMetricBinaryEventSource();
            // `reporter` is replaced before `extend` runs. If only `extend` fails to link, the
            // filtered sink stays in use; if creating the source itself fails, `reporter` remains
            // the plain stream.
            reporter = new FilteredMetricsSink((BinaryEventSource)(Object)source, BusinessMetricFilters.INSTANCE, stream);
            closeable = extensionRegistry.extend(
               source,
               StringUtils.replace(
                  StringUtils.replace(
                     Reflection.typeOf(BusinessMetricBinaryEventSource.class).toString(),
                     " (Kotlin reflection is not available)",
                     ""
                  ),
                  "$",
                  "."
               ),
               null
            );
         } catch (ClassNotFoundException | LinkageError e) {
            closeable = BusinessMetricSinkFallback.INSTANCE;
         }

         if (closeable != null) {
            // Unlike in `createSession`, the handle is not closed here; it is closed along with
            // the other session resources.
            DisposableRegistry.addTo(NoOpCloseable.wrap(closeable), disposeOnClose);
         }
      }

      return reporter;
   }

   /**
    * Maps each inflated composite view to its lenses view stub. Repeats are dropped, and one
    * upstream is shared among subscribers.
    */
   public static final RefCountingObservable createCompositeViewStub(Observable2 compositeView) {
      Intrinsics.checkNotNullParameter(compositeView, "compositeView");
      return compositeView
         .map(group -> SessionFactory2.findLensesViewStub((ViewGroup) group))
         .distinctUntilChanged()
         .share();
   }

   /**
    * Builds the event aggregator that routes four metric kinds, each under its own name, filter
    * set and sink chain. In every chain a max-age filter comes before the publisher. The ages are
    * 1 hour for operational, 10 days for both business kinds, and 1 day for extension operational.
    * The aggregator pauses according to `appInBackground`, and extensions receive the two
    * extension metric streams.
    */
   public static final MetricsAggregator createMetricsAggregator(
      AppComponent2 appComponent,
      Context context,
      ChainFactory operationalMetricEventPublisher,
      ChainFactory businessMetricEventPublisher,
      ChainFactory extensionBusinessMetricEventPublisher,
      ChainFactory extensionOperationalMetricEventPublisher,
      Observable2 appInBackground, CompositeDisposable disposeOnClose,
      Extension.Registry extensionRegistry
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(operationalMetricEventPublisher, "operationalMetricEventPublisher");
      Intrinsics.checkNotNullParameter(businessMetricEventPublisher, "businessMetricEventPublisher");
      Intrinsics.checkNotNullParameter(extensionBusinessMetricEventPublisher, "extensionBusinessMetricEventPublisher");
      Intrinsics.checkNotNullParameter(extensionOperationalMetricEventPublisher, "extensionOperationalMetricEventPublisher");
      Intrinsics.checkNotNullParameter(appInBackground, "appInBackground");
      Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
      AggregatorBuilder builder =
         EventAggregatorFactory
            .create(appComponent)
            .withConfig(new AggregatorConfig(context));
      // Each processor list is ordered: the age filter first, then the publisher.
      ArrayList operationalProcessors = new ArrayList<>();
      operationalProcessors.add(new MaxAgeEventFilter(1L, TimeUnit.HOURS));
      operationalProcessors.add(operationalMetricEventPublisher);
      builder = builder.register(
         OperationalMetric.class,
         "operational",
         OperationalMetricFilters.INSTANCE,
         Sinks.of(operationalProcessors),
         50);
      ArrayList businessProcessors = new ArrayList<>();
      businessProcessors.add(new MaxAgeEventFilter(10L, TimeUnit.DAYS));
      businessProcessors.add(businessMetricEventPublisher);
      builder = builder.register(
         MetricEventWrapper.class,
         "business",
         BusinessMetricFilters.INSTANCE,
         Sinks.of(businessProcessors),
         1);
      ArrayList extensionBusinessProcessors = new ArrayList<>();
      extensionBusinessProcessors.add(new MaxAgeEventFilter(10L, TimeUnit.DAYS));
      extensionBusinessProcessors.add(extensionBusinessMetricEventPublisher);
      builder = builder.register(
         ExtensionBusinessMetric.class,
         "extension-business",
         ExtensionBusinessMetricFilters.INSTANCE,
         Sinks.of(extensionBusinessProcessors),
         10);
      ArrayList extensionOperationalProcessors = new ArrayList<>();
      extensionOperationalProcessors.add(new MaxAgeEventFilter(1L, TimeUnit.DAYS));
      extensionOperationalProcessors.add(extensionOperationalMetricEventPublisher);
      // The last registration, the `appInBackground` pause and `build` are chained; `pauseWhen`
      // uses `ResumeStrategy.INSTANCE`.
      MetricsAggregator metricsAggregator = builder
         .register(
            ExtensionOperationalMetric.class,
            "extension-operational",
            ExtensionOperationalMetricFilters.INSTANCE,
            Sinks.of(extensionOperationalProcessors),
            5)
         .pauseWhen(appInBackground, ResumeStrategy.INSTANCE)
         .build();

      if (extensionRegistry != null) {
         Closeable closeable;
         try {
            // lets javac accept the ClassNotFoundException catch below
            if (false) {
               throw (ClassNotFoundException) null;
            }
            // The extension business stream is taken from the built aggregator, so these extension
            // sources only see events that pass its registered filters.
            EventStream eventsOfExtensionBusinessMetrics = metricsAggregator.eventsOf(ExtensionBusinessMetric.class);
            closeable = extensionRegistry.extend(
               new ExtensionBusinessMetricBinaryEventSource(new ExtensionBusinessSource(eventsOfExtensionBusinessMetrics)),
               StringUtils.replace(
                  StringUtils.replace(
                     Reflection.typeOf(ExtensionBusinessMetricBinaryEventSource.class).toString(),
                     " (Kotlin reflection is not available)",
                     ""
                  ),
                  "$",
                  "."
               ),
               null
            );
         } catch (ClassNotFoundException | LinkageError e) {
            closeable = ExtensionBusinessMetricFallback.INSTANCE;
         }

         if (closeable != null) {
            // The handle stays open until `disposeOnClose` is disposed, matching the metric
            // reporters above.
            DisposableRegistry.addTo(NoOpCloseable.wrap(closeable), disposeOnClose);
         }
      }

      if (extensionRegistry != null) {
         Closeable closeable;
         try {
            // lets javac accept the ClassNotFoundException catch below
            if (false) {
               throw (ClassNotFoundException) null;
            }
            // Operational metrics are offered to extensions as a source factory over the
            // aggregator's stream, rather than as a ready-made source.
            closeable = extensionRegistry.extend(
               (ExtensionOperationalMetricBinaryEventSource.Factory)(new ExtensionMetricSourceFactory(
                  metricsAggregator.eventsOf(ExtensionOperationalMetric.class))),
               StringUtils.replace(
                  StringUtils.replace(
                     Reflection.typeOf(ExtensionOperationalMetricBinaryEventSource.Factory.class).toString(),
                     " (Kotlin reflection is not available)",
                     ""
                  ),
                  "$",
                  "."
               ),
               null
            );
         } catch (ClassNotFoundException | LinkageError e) {
            closeable = ExtensionOperationalMetricFallback.INSTANCE;
         }

         if (closeable != null) {
            DisposableRegistry.addTo(NoOpCloseable.wrap(closeable), disposeOnClose);
         }
      }

      return metricsAggregator;
   }

   /**
    * Creates the session's disposable schedulers, with time measured in seconds. They are exposed
    * to extensions as `SessionExecutors` and then wrapped in the `DefaultSchedulersProvider` that
    * the other factories cast their provider to.
    */
   public static final DefaultSchedulersProvider createSessionExecutors(Extension.Registry extensionRegistry) {
      try {
         DisposableSchedulersProvider provider = new DisposableSchedulersProvider(TimeUnit.SECONDS);
         if (extensionRegistry != null) {
            Closeable closeable;
            try {
               // lets javac accept the ClassNotFoundException catch below
               if (false) {
                  throw (ClassNotFoundException) null;
               }
               closeable = extensionRegistry.extend(
                  (SessionExecutors)(new SessionExecutorsAdapter(provider)),
                  StringUtils.replace(
                     StringUtils.replace(
                        Reflection.typeOf(SessionExecutors.class).toString(),
                        " (Kotlin reflection is not available)",
                        ""
                     ),
                     "$",
                     "."
                  ),
                  null
               );
            } catch (ClassNotFoundException | LinkageError e) {
               closeable = SessionExecutorsFallback.INSTANCE;
            }

            if (closeable != null) {
               closeable.close();
            }
         }

         return new DefaultSchedulersProvider(provider);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Takes the adjustments component from the current lenses component when it is a
    * `LensesComponentImpl`; any other value, or null, yields the no-op component. The reference is
    * read once, so call this after `createLensesComponent` has filled it.
    */
   public static final AtomicReference createAdjustmentsComponent(AtomicReference lensesComponent) {
      Intrinsics.checkNotNullParameter(lensesComponent, "lensesComponent");
      Object current = lensesComponent.get();
      AdjustmentsComponent adjustmentsComponent = null;
      LensesComponentImpl lensesComponentImpl;
      if (current instanceof LensesComponentImpl) {
         lensesComponentImpl = (LensesComponentImpl) current;
      } else {
         lensesComponentImpl = null;
      }

      if (lensesComponentImpl != null) {
         adjustmentsComponent = lensesComponentImpl.getAdjustmentsComponent();
      }

      AdjustmentsComponent component = adjustmentsComponent == null
         ? AdjustmentsComponent.Noop.instance
         : adjustmentsComponent;
      return new AtomicReference<>(component);
   }

   /**
    * Builds the lenses component from a builder that carries the view-stub, background and
    * legal-acceptance streams. An extension may replace the builder, and the user's builder
    * consumer, itself replaceable by an extension, configures it before `build`. The built
    * component is registered in `disposeOnClose` and returned in a new `AtomicReference`.
    */
   public static final AtomicReference createLensesComponent(AtomicReference externalOptions, AppComponent2 appComponent, Observable2 lensesComponentViewStub, Observable2 appInBackground, Observable2 legalPromptAccepted, Extension.Registry extensionRegistry, CompositeDisposable disposeOnClose) {
      try {
         Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
         Intrinsics.checkNotNullParameter(lensesComponentViewStub, "lensesComponentViewStub");
         Intrinsics.checkNotNullParameter(appInBackground, "appInBackground");
         Intrinsics.checkNotNullParameter(legalPromptAccepted, "legalPromptAccepted");
         Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
         LensesComponent.Builder lensesComponentBuilder = LensesComponentFactory2.createBuilder(appComponent)
            .lensesComponentViewStub(lensesComponentViewStub)
            .appInBackground(appInBackground)
            .legalPromptAccepted(legalPromptAccepted);
         if (extensionRegistry != null) {
            Extension.Point builderPoint = extensionRegistry.extend(
               lensesComponentBuilder,
               StringUtils.replace(
                  StringUtils.replace(
                     Reflection.typeOf(LensesComponent.Builder.class).toString(),
                     " (Kotlin reflection is not available)",
                     ""
                  ),
                  "$",
                  "."
               ),
               null);
            // The extension point is closed before its value is read. A null value keeps the
            // default builder.
            if (builderPoint != null) {
               builderPoint.close();
               LensesComponent.Builder extendedBuilder = (LensesComponent.Builder) builderPoint.getValue();
               if (extendedBuilder != null) {
                  lensesComponentBuilder = extendedBuilder;
               }
            }
         }

         // User configuration is applied after any extension has swapped the builder, so the
         // user's consumer sees the final builder. Without options, no consumer runs at all.
         ExternalOptions options = (ExternalOptions) externalOptions.get();
         if (options != null) {
            Consumer builderConsumer = options.getLensesBuilderConsumer();
            if (extensionRegistry != null) {
               Extension.Point lensesBuilderPoint = extensionRegistry.extend(
                  builderConsumer,
                  StringUtils.replace(
                     StringUtils.replace(
                        Reflection.typeOf(Consumer.class, TypeProjections.invariant(Reflection.typeOf(LensesComponent.Builder.class))).toString(),
                        " (Kotlin reflection is not available)",
                        ""
                     ),
                     "$",
                     "."
                  ),
                  null);
               if (lensesBuilderPoint != null) {
                  lensesBuilderPoint.close();
                  Consumer extendedConsumer = (Consumer) lensesBuilderPoint.getValue();
                  if (extendedConsumer != null) {
                     builderConsumer = extendedConsumer;
                  }
               }
            }

            // The consumer may still be null if options supply none and no extension provides one;
            // in that case the builder is left as-is.
            if (builderConsumer != null) {
               builderConsumer.accept(lensesComponentBuilder);
            }
         }

         LensesComponent component = lensesComponentBuilder.build();
         disposeOnClose.add(NoOpCloseable.wrap(component));
         return new AtomicReference<>(component);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Schedules the channel's shutdown on the qualified scheduler, 7 seconds after the disposal
    * that triggered it.
    */
   public static final void disposeAfterDelay(QualifiedSchedulers qualifiedSchedulers, final ManagedChannel channel) {
      Intrinsics.checkNotNullParameter(qualifiedSchedulers, "$qualifiedSchedulers");
      Intrinsics.checkNotNullParameter(channel, "$this_apply");
      qualifiedSchedulers
         .getScheduler()
         .schedule(() -> SessionFactory2.closeInstance(channel), 7L, TimeUnit.SECONDS);
   }

   /**
    * Closes the session only for `UnauthorizedApplicationException`; other errors are ignored by
    * this consumer.
    */
   public static final void closeOnUnauthorized(CameraSession session, Throwable it) {
      Intrinsics.checkNotNullParameter(session, "$session");
      if (it instanceof UnauthorizedApplicationException) {
         session.close();
      }
   }

   public static final void closeInstance(ManagedChannel channel) {
      Intrinsics.checkNotNullParameter(channel, "$this_apply");
      // Calls `shutdown()`, which stops the channel accepting new calls while letting calls
      // already started finish.
      channel.shutdown();
   }

   /**
    * Default third consumer for `createErrorHandler` when no options are set; it drops the error.
    */
   public static final void ignoreError(Throwable it) {
   }

   /**
    * Filter predicate that keeps only non-empty configuration maps.
    */
   public static final boolean isNonEmpty(Map it) {
      Intrinsics.checkNotNullExpressionValue(it, "it");
      return !it.isEmpty();
   }

   /**
    * Same lookup rules as `findLensesViewStub`: null when the id is absent, `ClassCastException`
    * when it is not a `ViewStub`.
    */
   public static final ViewStub findPreviewViewStub(ViewGroup compositeView) {
      return (ViewStub)compositeView.findViewById(R.id.camerakit_preview_viewstub);
   }

   /**
    * Supplies the user's preview stub to the composite-view source; null when options are unset.
    */
   public static final ViewStub getPreviewViewStub(AtomicReference externalOptions) {
      Intrinsics.checkNotNullParameter(externalOptions, "$externalOptions");
      ExternalOptions options = (ExternalOptions) externalOptions.get();
      return options == null ? null : options.previewViewStub;
   }

   /**
    * The flag is true only when the value is a `Boolean` equal to `TRUE`. For example, `{key:
    * true}` gives true, while the string "true", `false` or a missing key all give false.
    */
   public static final ValueSignal createDauMauFlag(Map configs) {
      Intrinsics.checkNotNullParameter(configs, "configs");
      Object enabled = configs.get("CAMERA_KIT_DAU_MAU_ENABLED");
      return Timer2.of(Boolean.valueOf(Intrinsics.areEqual(enabled instanceof Boolean ? (Boolean) enabled : null, Boolean.TRUE)));
   }

   /**
    * Same pattern as `createBusinessMetricReporter`, applied to `OperationalMetric` events with
    * the operational filters and fallback.
    */
   public static final MetricsSink createOperationalMetricReporter(EventAggregator eventAggregator, CompositeDisposable disposeOnClose, Extension.Registry extensionRegistry) {
      Intrinsics.checkNotNullParameter(eventAggregator, "eventAggregator");
      Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
      EventStream stream = eventAggregator.eventsOf(OperationalMetric.class);
      MetricsSink reporter = stream;
      if (extensionRegistry != null) {
         Closeable closeable;
         try {
            // lets javac accept the ClassNotFoundException catch below
            if (false) {
               throw (ClassNotFoundException) null;
            }
            OperationalMetricBinaryEventSource source = new OperationalMetricBinaryEventSource();
            reporter = new FilteredMetricsSink((BinaryEventSource)(Object)source, OperationalMetricFilters.INSTANCE, stream);
            closeable = extensionRegistry.extend(
               source,
               StringUtils.replace(
                  StringUtils.replace(
                     Reflection.typeOf(OperationalMetricBinaryEventSource.class).toString(),
                     " (Kotlin reflection is not available)",
                     ""
                  ),
                  "$",
                  "."
               ),
               null
            );
         } catch (ClassNotFoundException | LinkageError e) {
            closeable = OperationalMetricSinkFallback.INSTANCE;
         }

         if (closeable != null) {
            DisposableRegistry.addTo(NoOpCloseable.wrap(closeable), disposeOnClose);
         }
      }

      return reporter;
   }

   /**
    * Returns the first input source from options, or a no-op source when options or the source are
    * unset, so callers never get null. The next three getters follow the same rule for their own
    * slots.
    */
   public static final Source getFirstSource(AtomicReference externalOptions) {
      Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
      ExternalOptions options = (ExternalOptions) externalOptions.get();
      Source source = options == null ? null : options.getFirstSource();
      return source == null ? Source.Noop.INSTANCE.asSource() : source;
   }

   public static final Source getSecondSource(AtomicReference externalOptions) {
      Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
      ExternalOptions options = (ExternalOptions) externalOptions.get();
      Source source = options == null ? null : options.getSecondSource();
      return source == null ? Source.Noop.INSTANCE.asSource() : source;
   }

   public static final Source getThirdSource(AtomicReference externalOptions) {
      Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
      ExternalOptions options = (ExternalOptions) externalOptions.get();
      Source source = options == null ? null : options.getThirdSource();
      return source == null ? Source.Noop.INSTANCE.asSource() : source;
   }

   public static final Source getFourthSource(AtomicReference externalOptions) {
      Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
      ExternalOptions options = (ExternalOptions) externalOptions.get();
      Source source = options == null ? null : options.getFourthSource();
      return source == null ? Source.Noop.INSTANCE.asSource() : source;
   }

   // rethrows checked exceptions (such as IOException from close()) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to `T` is unchecked and erased at runtime, so the throwable is rethrown as-is.
      // Callers infer `T` as `RuntimeException`, which is why they need no `throws` clause.
      throw (T) thrown;
   }
}
