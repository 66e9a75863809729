/*
 * Builds one of 42 container-wired objects on demand: get() switches on the fixed index and reads
 * every input from the shared AppComponent2, either as a plain field or as another provider
 * resolved by calling its get(). Several cases follow an override pattern. They return a preset
 * container field (camera supplier, user agent, back-off controller, COF config) when it is
 * non-null, and otherwise build or fetch a default. Four cases build the same publisher shape with
 * different singletons and channel adapters. Cases 3 and 37 register what they create in the
 * shared disposeOnClose composite, and index values outside 0 to 41 end in AssertionError.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.Resources;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

/**
 * Provides one dependency of the component, selected by its index.
 */
public final class ComponentProvider9 implements Supplier3 {
    /**
     * Selects the switch branch in get(); it is fixed at construction, so one instance always
     * builds the same kind of object.
     */
    public final int index;
    /**
     * Every input comes from here: plain fields are used as they are, and provider fields are
     * resolved by calling their get() during the current get() call.
     */
    public final AppComponent2 container;

    public ComponentProvider9(AppComponent2 container, int index) {
        this.container = container;
        this.index = index;
    }

    /**
     * Arguments are evaluated left to right, so the container's providers are resolved in the
     * order they appear in each factory call. A provider that throws stops the rest of that case
     * before anything is built.
     */
    @Override
    public final Object get() {
        // Only cases 3 and 38 assign this; case 3 leaves it null when no override registry is set
        // or when the scoped registry comes back null, so index 3 can yield null.
        Object obj = null;
        switch (index) {
            case 0:
                return SessionFactory2.createAudioSource(
                    container.externalOptions,
                    container.context,
                    (SchedulersProvider) container.schedulersProvider.get(),
                    container.attributedFeature);
            case 1:
                // The provider result is checked under the label "disposableSchedulersProvider"
                // and returned unchanged.
                Schedulers3 disposableSchedulers = (Schedulers3) container.disposableSchedulersProvider.get();
                Preconditions3.checkNotNullParameter(disposableSchedulers, "disposableSchedulersProvider");
                return disposableSchedulers;
            case 2:
                return SessionFactory2.createSessionExecutors((Extension.Registry) container.extensionRegistry.get());
            case 3:
                AppComponent2 appComponent = container;
                // The override registry is optional; disposeOnClose is resolved and checked even
                // when the override is null and nothing gets registered.
                Extension.Registry registryOverride = appComponent.registryOverride;
                CompositeDisposable disposeOnClose = (CompositeDisposable) appComponent.disposeOnClose.get();
                Preconditions3.checkNotNullParameter(disposeOnClose, "disposeOnClose");

                if (registryOverride != null) {
                    // The scope name is the string form of Session's class reference, with the "
                    // (Kotlin reflection is not available)" suffix removed and '$' replaced by
                    // '.', so a nested class name reads with dots.
                    Extension.ScopedRegistry create = Extension.Registry.Companion.with(registryOverride,
                        StringUtils2.replace(StringUtils2.replace(Reflections.classOf(Session.class).toString(),
                            " (Kotlin reflection is not available)", ""), "$", "."),
                        appComponent);
                    if (create != null) {
                        // The scoped registry is wrapped by NoOpCloseable.wrap and added to the
                        // same disposeOnClose composite that case 37 adds its legal processor to.
                        disposeOnClose.add(NoOpCloseable.wrap(create));
                        obj = create;
                    }
                }
                return obj;
            case 4:
                // Each call returns a new, empty composite.
                return new CompositeDisposable();
            // Cases 5 to 8 each read one source out of the shared externalOptions reference, each
            // through its own SessionFactory2 getter.
            case 5:
                return SessionFactory2.getFourthSource(container.externalOptions);
            case 6:
                return SessionFactory2.getFirstSource(container.externalOptions);
            case 7:
                return SessionFactory2.getThirdSource(container.externalOptions);
            case 8:
                return SessionFactory2.getSecondSource(container.externalOptions);
            case 9:
                Context context = container.context;
                Preconditions3.checkNotNullParameter(context, "context");
                // The context is wrapped in a ThemedContext using the ThemeOverlay_CameraKit
                // style, held in a Lazy2, and handed to AsyncInflaterProvider.
                Lazy2 lazy = new Lazy2(new ThemedContext(context, Integer.valueOf(R.style.ThemeOverlay_CameraKit)), null);
                return new AsyncInflaterProvider(lazy);
            case 10:
                Clock2 create2 = ClockFactory.create();
                // The serializer gets its own clock from ClockFactory.create() on every call.
                return new JsonSerializer(create2);
            case 11:
                AppComponent2 appComponent2 = container;
                // Takes twelve arguments: eight are provider results resolved here (camera config,
                // user agent, API token, consumer, disposeOnClose, operational sink, registry,
                // schedulers) and four are plain container fields.
                return SessionFactory2.createHttpClient(
                    appComponent2.context,
                    (Supplier) appComponent2.cameraConfigSupplier.get(),
                    appComponent2.sessionConfig,
                    (UserAgent) appComponent2.userAgentProvider.get(),
                    (String) appComponent2.apiTokenProvider.get(),
                    (Consumer) appComponent2.consumer.get(),
                    (CompositeDisposable) appComponent2.disposeOnClose.get(),
                    appComponent2.sessionSet,
                    (MetricsSink) appComponent2.operationalMetricSink.get(),
                    (Extension.Registry) appComponent2.extensionRegistry.get(),
                    (SchedulersProvider) appComponent2.schedulersProvider.get(),
                    appComponent2.attributedFeature);
            case 12:
                AppComponent2 appComponent3 = container;
                // Override pattern: a preset cameraSupplier is returned as is, and otherwise the
                // camera config comes from the NetworkComponent that networkStatusComponent
                // supplies.
                Supplier supplier = appComponent3.cameraSupplier;
                Supplier3 supplier3 = appComponent3.networkStatusComponent;
                // The check runs before the override is looked at, so networkStatusComponent is
                // checked whether or not cameraSupplier is set.
                Preconditions3.checkNotNullParameter(supplier3, "networkStatusComponent");
                if (supplier == null) {
                    // The value must really be a NetworkComponent; any other type fails the cast
                    // with ClassCastException.
                    supplier = (Supplier) ((NetworkComponent) (AbstractMarker4) supplier3.get()).cameraConfig.get();
                }
                return supplier;
            case 13:
                new ComponentBuilder().appComponent = container;
                // Each call returns a new NetworkComponent bound to this same container.
                return new NetworkComponent(container);
            case 14:
                AppComponent2 appComponent4 = container;
                // A preset userAgent is returned unchanged; otherwise a new one is built from
                // libraryInfo and applicationInfo, which are checked in both cases.
                UserAgent userAgent = appComponent4.userAgent;
                SdkInfo sdkInfo = appComponent4.libraryInfo;
                ApplicationInfo2 applicationInfo2 = appComponent4.applicationInfo;
                Preconditions3.checkNotNullParameter(sdkInfo, "libraryInfo");
                Preconditions3.checkNotNullParameter(applicationInfo2, "applicationInfo");
                if (userAgent == null) {
                    userAgent = new UserAgent(sdkInfo, applicationInfo2);
                }
                return userAgent;
            case 15:
                return DefaultsProvider.create();
            case 16:
                AppComponent2 appComponent5 = container;
                // The error handler receives the container itself and two sinks: the operational
                // one first, then the general metricsSink.
                return SessionFactory2.createErrorHandler(
                    appComponent5.externalOptions,
                    appComponent5,
                    (MetricsSink) appComponent5.operationalMetricSink.get(),
                    (MetricsSink) appComponent5.metricsSink.get());
            case 17:
                AppComponent2 appComponent6 = container;
                // Cases 17 and 27 take the same three inputs and differ only in the
                // SessionFactory2 method that builds the reporter.
                return SessionFactory2.createOperationalMetricReporter(
                    (MetricReporter) appComponent6.metricReporterProvider.get(),
                    (CompositeDisposable) appComponent6.disposeOnClose.get(),
                    (Extension.Registry) appComponent6.extensionRegistry.get());
            case 18:
                AppComponent2 appComponent7 = container;
                // The four chain factories are passed in order 1 to 4, followed by observable1,
                // the dispose composite and the registry.
                return SessionFactory2.createMetricsAggregator(
                    appComponent7,
                    appComponent7.context,
                    (MetricChainFactory) appComponent7.chainFactory1.get(),
                    (MetricChainFactory) appComponent7.chainFactory2.get(),
                    (MetricChainFactory) appComponent7.chainFactory3.get(),
                    (MetricChainFactory) appComponent7.chainFactory4.get(),
                    (Observable2) appComponent7.observable1.get(),
                    (CompositeDisposable) appComponent7.disposeOnClose.get(),
                    (Extension.Registry) appComponent7.extensionRegistry.get());
            case 19:
                AppComponent2 appComponent8 = container;
                // Cases 19, 22, 23 and 24 build the same publisher. They differ only in the
                // first-argument singleton and in the adapter that wraps channel (ProviderGetter,
                // ProviderGetFunction, EventBatchProvider, ProviderFunction).
                DelegatingProvider2 provider2 = appComponent8.channel;
                ScreenProvider screenProvider = (ScreenProvider) appComponent8.noNetworkTransformerProvider.get();
                SchedulersProvider schedulersProvider = (SchedulersProvider) appComponent8.schedulersProvider.get();
                ProjectEntity projectEntity = appComponent8.attributedFeature;
                // All four inputs are checked before anything is constructed.
                Preconditions3.checkNotNullParameter(provider2, "channel");
                Preconditions3.checkNotNullParameter(screenProvider, "noNetworkTransformerProvider");
                Preconditions3.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Preconditions3.checkNotNullParameter(projectEntity, "attributedFeature");
                // The TracedCallback is tied to attributedFeature and is then paired with the
                // computation scheduler inside the ExecutorCallsiteModule.
                TracedCallback tracedCallback = new TracedCallback(projectEntity, ListFactory.create(""), NoOpScheduler.instance);
                return new GrpcMetricEventPublisher(
                    EventSubmitter.instance,
                    new ProviderGetter(provider2),
                    new ExecutorCallsiteModule(tracedCallback, ((Schedulers3) schedulersProvider).computationScheduler),
                    screenProvider,
                    DefaultPolicy.INSTANCE);
            case 20:
                AppComponent2 appComponent9 = container;
                // The back-off controller from the container is wrapped in an ExponentialBackOff
                // together with attributedFeature.
                BackoffController exponentialBackOff = (BackoffController) appComponent9.noNetworkBackOffController.get();
                ProjectEntity projectEntity2 = appComponent9.attributedFeature;
                Preconditions3.checkNotNullParameter(exponentialBackOff, "noNetworkExponentialBackOffController");
                Preconditions3.checkNotNullParameter(projectEntity2, "attributedFeature");
                return new ExponentialBackOff(projectEntity2, exponentialBackOff);
            case 21:
                AppComponent2 appComponent10 = container;
                // Same override pattern as case 12: a preset backOffController wins, and otherwise
                // the NetworkComponent's controller is fetched.
                BackoffController backoffController = appComponent10.backOffController;
                Supplier3 supplier32 = appComponent10.networkStatusComponent;
                Preconditions3.checkNotNullParameter(supplier32, "networkStatusComponent");
                if (backoffController == null) {
                    backoffController = (BackoffController) ((NetworkComponent) (AbstractMarker4) supplier32.get()).backOffController.get();
                }
                return backoffController;
            case 22:
                AppComponent2 appComponent11 = container;
                DelegatingProvider2 provider22 = appComponent11.channel;
                ScreenProvider screenProvider2 = (ScreenProvider) appComponent11.noNetworkTransformerProvider.get();
                SchedulersProvider schedulersProvider2 = (SchedulersProvider) appComponent11.schedulersProvider.get();
                ProjectEntity projectEntity3 = appComponent11.attributedFeature;
                Preconditions3.checkNotNullParameter(provider22, "channel");
                Preconditions3.checkNotNullParameter(screenProvider2, "noNetworkTransformerProvider");
                Preconditions3.checkNotNullParameter(schedulersProvider2, "schedulersProvider");
                Preconditions3.checkNotNullParameter(projectEntity3, "attributedFeature");
                TracedCallback tracedCallback2 = new TracedCallback(projectEntity3, ListFactory.create(""), NoOpScheduler.instance);
                // Same shape as case 19, with BatchSender.instance and a ProviderGetFunction over
                // channel.
                return new GrpcMetricEventPublisher(BatchSender.instance, new ProviderGetFunction(provider22), new ExecutorCallsiteModule(tracedCallback2, ((Schedulers3) schedulersProvider2).computationScheduler), screenProvider2, DefaultPolicy.INSTANCE);
            case 23:
                AppComponent2 appComponent12 = container;
                DelegatingProvider2 provider23 = appComponent12.channel;
                ScreenProvider screenProvider3 = (ScreenProvider) appComponent12.noNetworkTransformerProvider.get();
                SchedulersProvider schedulersProvider3 = (SchedulersProvider) appComponent12.schedulersProvider.get();
                ProjectEntity projectEntity4 = appComponent12.attributedFeature;
                Preconditions3.checkNotNullParameter(provider23, "channel");
                Preconditions3.checkNotNullParameter(screenProvider3, "noNetworkTransformerProvider");
                Preconditions3.checkNotNullParameter(schedulersProvider3, "schedulersProvider");
                Preconditions3.checkNotNullParameter(projectEntity4, "attributedFeature");
                TracedCallback tracedCallback3 = new TracedCallback(projectEntity4, ListFactory.create(""), NoOpScheduler.instance);
                // Same shape as case 19, with EventBatcher.instance and an EventBatchProvider over
                // channel.
                return new GrpcMetricEventPublisher(EventBatcher.instance, new EventBatchProvider(provider23), new ExecutorCallsiteModule(tracedCallback3, ((Schedulers3) schedulersProvider3).computationScheduler), screenProvider3, DefaultPolicy.INSTANCE);
            case 24:
                AppComponent2 appComponent13 = container;
                DelegatingProvider2 provider24 = appComponent13.channel;
                ScreenProvider screenProvider4 = (ScreenProvider) appComponent13.noNetworkTransformerProvider.get();
                SchedulersProvider schedulersProvider4 = (SchedulersProvider) appComponent13.schedulersProvider.get();
                ProjectEntity projectEntity5 = appComponent13.attributedFeature;
                Preconditions3.checkNotNullParameter(provider24, "channel");
                Preconditions3.checkNotNullParameter(screenProvider4, "noNetworkTransformerProvider");
                Preconditions3.checkNotNullParameter(schedulersProvider4, "schedulersProvider");
                Preconditions3.checkNotNullParameter(projectEntity5, "attributedFeature");
                TracedCallback tracedCallback4 = new TracedCallback(projectEntity5, ListFactory.create(""), NoOpScheduler.instance);
                // Same shape as case 19, with OperationalMetricBatcher.instance and a
                // ProviderFunction over channel.
                return new GrpcMetricEventPublisher(OperationalMetricBatcher.instance, new ProviderFunction(provider24), new ExecutorCallsiteModule(tracedCallback4, ((Schedulers3) schedulersProvider4).computationScheduler), screenProvider4, DefaultPolicy.INSTANCE);
            case 25:
                AppComponent2 appComponent14 = container;
                return SessionFactory2.observeAppInBackground(appComponent14.externalOptions, (SchedulersProvider) appComponent14.schedulersProvider.get(), appComponent14.attributedFeature);
            case 26:
                AppComponent2 appComponent15 = container;
                // The session is built from the user agent, the business metric sink, the camera
                // config supplier and the extension registry, resolved in that order.
                return SessionFactory2.createSession(
                    (UserAgent) appComponent15.userAgentProvider.get(),
                    (MetricsSink) appComponent15.businessMetricSink.get(),
                    (Supplier) appComponent15.cameraConfigSupplier.get(),
                    (Extension.Registry) appComponent15.extensionRegistry.get());
            case 27:
                AppComponent2 appComponent16 = container;
                return SessionFactory2.createBusinessMetricReporter(
                    (MetricReporter) appComponent16.metricReporterProvider.get(),
                    (CompositeDisposable) appComponent16.disposeOnClose.get(),
                    (Extension.Registry) appComponent16.extensionRegistry.get());
            case 28:
                AppComponent2 appComponent17 = container;
                // Override pattern for cofConfig: all six inputs are resolved and checked before
                // the preset is looked at, so they must be present even when cofConfig is set.
                CofConfig cofConfig = appComponent17.cofConfig;
                DelegatingProvider2 provider25 = appComponent17.channel;
                SdkInfo sdkInfo2 = appComponent17.libraryInfo;
                ApplicationInfo2 applicationInfo3 = appComponent17.applicationInfo;
                ScreenProvider screenProvider5 = (ScreenProvider) appComponent17.noNetworkTransformerProvider.get();
                SchedulersProvider schedulersProvider5 = (SchedulersProvider) appComponent17.schedulersProvider.get();
                ProjectEntity projectEntity6 = appComponent17.attributedFeature;

                Preconditions3.checkNotNullParameter(provider25, "channel");
                Preconditions3.checkNotNullParameter(sdkInfo2, "libraryInfo");
                Preconditions3.checkNotNullParameter(applicationInfo3, "applicationInfo");
                Preconditions3.checkNotNullParameter(screenProvider5, "noNetworkTransformerProvider");
                Preconditions3.checkNotNullParameter(schedulersProvider5, "schedulersProvider");
                Preconditions3.checkNotNullParameter(projectEntity6, "attributedFeature");
                if (cofConfig == null) {
                    // The default source reads through a CofFactory over channel and uses the same
                    // callsite-module shape as the publisher cases.
                    cofConfig = new CofConfigSource(
                        new CofFactory(provider25),
                        sdkInfo2,
                        applicationInfo3,
                        new ExecutorCallsiteModule(
                            new TracedCallback(
                                projectEntity6,
                                ListFactory.create(""),
                                NoOpScheduler.instance), ((Schedulers3) schedulersProvider5).computationScheduler), screenProvider5, DefaultPolicy.INSTANCE);
                }
                return cofConfig;
            case 29:
                Context context2 = container.context;
                Preconditions3.checkNotNullParameter(context2, "context");
                // The shader cache reads from the context's resources through a ResourcesProvider
                // and uses SchedulersHolder.instance for scheduling.
                return new ShaderCache(
                    new FlowFactory(new ResourcesProvider(context2), SchedulersHolder.instance),
                    new ObserverFactory());
            case 30:
                return new DefaultOptions();
            case 31:
                return new ConfigProvider();
            case 32:
                AppComponent2 appComponent18 = container;
                return SessionFactory2.createPreviewView(appComponent18.externalOptions,
                    (SessionCallback) appComponent18.callbackProvider.get(),
                    (Observable2) appComponent18.networkStateObservable.get());
            case 33:
                AppComponent2 appComponent1 = container;
                return SessionFactory2.createCompositeView(appComponent1.externalOptions,
                    (SessionCallback) appComponent1.callbackProvider.get(),
                    (SchedulersProvider) appComponent1.schedulersProvider.get(),
                    appComponent1.attributedFeature);
            case 34:
                AppComponent2 appComponent19 = container;
                // The three observables are passed in the order observable2, observable1,
                // observable3.
                return SessionFactory2.createLensesComponent(
                    appComponent19.externalOptions,
                    appComponent19,
                    (Observable2) appComponent19.observable2.get(),
                    (Observable2) appComponent19.observable1.get(),
                    (Observable2) appComponent19.observable3.get(),
                    (Extension.Registry) appComponent19.extensionRegistry.get(),
                    (CompositeDisposable) appComponent19.disposeOnClose.get());
            case 35:
                return SessionFactory2.createCompositeViewStub((Observable2) container.networkStateObservable.get());
            case 36:
                AppComponent2 appComponent20 = container;
                return SessionFactory2.observeLegalAcceptance((DefaultLegalProcessor) appComponent20.defaultLegalProcessor.get(),
                    (CompositeDisposable) appComponent20.disposeOnClose.get());
            case 37:
                AppComponent2 appComponent21 = container;
                // All six inputs are resolved before any check runs, so a failing provider stops
                // this case before the checks are reached.
                Source source = (Source) appComponent21.legalProcessorSource.get();
                CofConfig cofConfigMap = (CofConfig) appComponent21.cofConfigurationMapProvider.get();
                Context context3 = appComponent21.context;
                CompositeDisposable disposeOnClose2 = (CompositeDisposable) appComponent21.disposeOnClose.get();
                SchedulersProvider schedulersProvider6 = (SchedulersProvider) appComponent21.schedulersProvider.get();
                ProjectEntity projectEntity7 = appComponent21.attributedFeature;

                Preconditions3.checkNotNullParameter(source, "legalProcessorSource");
                Preconditions3.checkNotNullParameter(cofConfigMap, "cofConfigurationMapProvider");
                Preconditions3.checkNotNullParameter(context3, "context");
                Preconditions3.checkNotNullParameter(disposeOnClose2, "disposeOnClose");
                Preconditions3.checkNotNullParameter(schedulersProvider6, "schedulersProvider");
                Preconditions3.checkNotNullParameter(projectEntity7, "attributedFeature");

                // Settings are derived from the COF configuration map and passed to the processor
                // together with the context's resources.
                LegalSettings legalSettings = new LegalSettings(cofConfigMap);
                Resources resources = context3.getResources();
                Preconditions3.checkNotNullExpressionValue(resources, "context.resources");
                DefaultLegalProcessor defaultLegalProcessor = new DefaultLegalProcessor(
                    source,
                    legalSettings,
                    resources,
                    new ExecutorCallsiteModule(
                        new TracedCallback(
                            projectEntity7,
                            ListFactory.create(""),
                            NoOpScheduler.instance),
                        ((Schedulers3) schedulersProvider6).computationScheduler));
                // Every processor built here is added to disposeOnClose before it is returned.
                disposeOnClose2.add(defaultLegalProcessor);
                return defaultLegalProcessor;
            case 38:
                AppComponent2 appComponent22 = container;
                // Case 38 has four outcomes. External source with bypass on returns that source.
                // Source with bypass off throws. No source with bypass off builds a
                // DefaultLegalSource. No source with bypass on throws.
                AtomicReference<ExternalOptions> atomicReference = appComponent22.externalOptions;
                Context context4 = appComponent22.context;
                ApplicationInfo2 applicationInfo4 = appComponent22.applicationInfo;
                MetricsSink metricsSink = (MetricsSink) appComponent22.operationalMetricSink.get();
                Preconditions3.checkNotNullParameter(atomicReference, "externalOptions");
                Preconditions3.checkNotNullParameter(context4, "context");
                Preconditions3.checkNotNullParameter(applicationInfo4, "applicationInfo");
                Preconditions3.checkNotNullParameter(metricsSink, "operationalMetricEventReporter");
                ExternalOptions externalOptions = atomicReference.get();
                // When externalOptions holds null, the case behaves as if no external source were
                // supplied.
                Source source2 = externalOptions != null ? externalOptions.legalProcessor : null;
                // Example: with source present and bypassLegalPrompt true, the condition is false,
                // and the else branch returns the external source.
                if (source2 == null || !applicationInfo4.bypassLegalPrompt) {
                    if (source2 != null && !applicationInfo4.bypassLegalPrompt) {
                        throw new IllegalStateException("Source<LegalProcessor> cannot be provided without enabling legal prompt bypass");
                    } else if (source2 != null || !applicationInfo4.bypassLegalPrompt) {
                        obj = new DefaultLegalSource(
                            context4,
                            metricsSink,
                            SystemClockProvider.INSTANCE,
                            new LegalAnalytics(context4));
                    } else {
                        throw new IllegalStateException("Source<LegalProcessor> must be provided when legal prompt bypass is enabled");
                    }
                } else {
                    obj = source2;
                    // The label given to checkNotNull marks the value as the externally supplied
                    // source.
                    Preconditions3.checkNotNull(obj, "Using external Source<LegalProcessor>: ");
                }
                return obj;
            case 39:
                // The adjustments component is built from the AtomicReference that the
                // externalRegistryRef provider returns.
                return SessionFactory2.createAdjustmentsComponent((AtomicReference) container.externalRegistryRef.get());
            case 40:
                AppComponent2 appComponent23 = container;
                return SessionFactory2.createSessionTracker(
                    appComponent23.context,
                    (JsonSerializer) appComponent23.jsonSerializerProvider.get(),
                    (CofConfig) appComponent23.cofConfigurationMapProvider.get(),
                    (MetricsSink) appComponent23.metricsSink.get(),
                    (SchedulersProvider) appComponent23.schedulersProvider.get(),
                    appComponent23.attributedFeature);
            case 41:
                // Returns the container's legal-processor provider value after a null check under
                // the label "defaultLegalProcessor".
                DefaultLegalProcessor legalProcessor = (DefaultLegalProcessor) container.defaultLegalProcessor.get();
                Preconditions3.checkNotNullParameter(legalProcessor, "defaultLegalProcessor");
                return legalProcessor;
            default:
                // The AssertionError carries the unmatched index.
                throw new AssertionError(index);
        }
    }
}
