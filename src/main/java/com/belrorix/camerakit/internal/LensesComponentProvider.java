/*
 * Builds each object of the lenses component graph on demand: get() switches on the index fixed at
 * construction and runs the one case for it. Each case reads its inputs from the LensesModule,
 * either from plain fields or by calling get() on other providers held by the module or by its app
 * component, which is cast to AppComponent2. Those nested get() calls mean one lookup can run
 * other cases first, so inputs are always built before the object that needs them. A few cases
 * return a preset override from the module when one is set and build a default otherwise. An index
 * outside 0 to 92 fails with an AssertionError.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import unnamed.*;

// Switching provider: each index builds one binding of the lenses component.
public final class LensesComponentProvider implements Supplier3 {
    /**
     * Graph that every case reads its inputs from. Providers reached through it may be other
     * instances of this class with different indexes.
     */
    public final LensesModule module;
    /**
     * Selects the switch case in get(). It is fixed for the life of this instance, and only 0 to
     * 92 are handled.
     */
    public final int index;

    /**
     * The index is not checked here. An unknown value only fails later, when get() reaches the
     * default branch.
     */
    public LensesComponentProvider(LensesModule module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override // com.belrorix.camerakit.internal.Supplier3
    public final Object get() {
        switch (this.index) {
            case 0:
                LensesModule lensesModule = this.module;
                // Both configuration repositories come from their own providers. Both are
                // null-checked by parameter name, then passed together as a two-element array to
                // Timer2.setOf, and the composite is built over that result.
                ChannelFactory2 channelFactory2 = (ChannelFactory2) lensesModule.inMemoryConfigurationRepositoryProvider.get();
                ChannelFactory2 channelFactory22 = (ChannelFactory2) lensesModule.circumstanceEngineConfigurationRepositoryProvider.get();
                Intrinsics2.checkNotNullParameter(channelFactory2, "inMemoryConfigurationRepository");
                Intrinsics2.checkNotNullParameter(channelFactory22, "circumstanceEngineConfigurationRepository");
                return new CompositeConfigRepository(Timer2.setOf(new ChannelFactory2[]{channelFactory2, channelFactory22}));
            case 1:
                // Eight fixed feature-flag defaults. Enum defaults are stored as their name()
                // strings and boolean defaults as boxed Boolean values, so readers of the map see
                // strings or booleans, never enum constants.
                FloatPair[] floatPairArr = {new FloatPair(LensFeatureFlag.LENSES_ARCHIVE_RESOLVE_MODE, LensArchiveResolveMode.LNS_ZSTD.name()), new FloatPair(LensFeatureFlag.LENSES_ARCHIVE_FORCE_RELOAD, Boolean.TRUE), new FloatPair(LensFeatureFlag.CAMERA_LENS_BLUE_BADGES, Boolean.FALSE), new FloatPair(LensFeatureFlag.CAMERA_CAROUSEL_FAKE_ITEMS, Boolean.FALSE), new FloatPair(LensFeatureFlag.CAMERA_CAROUSEL_BUNDLED_LENSES_STATUS, BadgeVisibility.DISABLED.name()), new FloatPair(LensFeatureFlag.LENSCORE_PROFILING_MODE, LensProfilingMode.NONE.name()), new FloatPair(LensFeatureFlag.LENSCORE_PROFILING_METHOD, LensProfilingMethod.STATISTICAL.name()), new FloatPair(LensFeatureFlag.LENSES_EGL_CONTEXT_CHECK_ENABLED, Boolean.FALSE)};
                // LinkedHashMap keeps the pairs in array order, and the capacity is sized for
                // eight entries. The loop bound is the literal 8, so a pair added to the array
                // also needs this count and the loop bound raised, or it is left out of the map.
                Map map = new LinkedHashMap<>(MapSizing.mapCapacity(8));
                for (int i = 0; i < 8; i++) {
                    FloatPair floatPair = floatPairArr[i];
                    // A later pair with the same key would overwrite an earlier one through put.
                    // All eight keys here are different, so the map ends with eight entries.
                    map.put(floatPair.first, floatPair.second);
                }
                return new TypedValueSource(map);
            case 2:
                // The configuration map provider comes from the app component. Its result is
                // wrapped first in a CofConfigurationSource and then in the circumstance-engine
                // repository that case 0 combines with the in-memory one.
                CofConfigurationMapProvider cofConfigurationMapProvider = (CofConfigurationMapProvider) ((AppComponent2) this.module.appComponent).cofConfigurationMapProviderProvider.get();
                Intrinsics2.checkNotNullParameter(cofConfigurationMapProvider, "cofConfigurationMapProvider");
                return new CircumstanceEngineConfigurationRepository(new CofConfigurationSource(cofConfigurationMapProvider));
            case 3:
                // The serializer gets the app component's SerializationHelper and is built again
                // each time this case runs.
                SerializationHelper serializationHelper = (SerializationHelper) ((AppComponent2) this.module.appComponent).serializationHelperProvider.get();
                Intrinsics2.checkNotNullParameter(serializationHelper, "serializationHelper");
                return new DefaultLensSerializer(serializationHelper);
            case 4:
                // The lens-core subject is wrapped in a ControlAppearancePresenter. Case 88 builds
                // the same class around the download-priority subject instead.
                ValueSubject lensCoreSubject = (ValueSubject) this.module.lensCoreSubjectProvider.get();
                Intrinsics2.checkNotNullParameter(lensCoreSubject, "lensCoreSubject");
                return new ControlAppearancePresenter(lensCoreSubject);
            case 5:
                // Each run of this case returns a new subject from SubjectFactory.create().
                return SubjectFactory.create();
            case 6:
                LensesModule lensesModule2 = this.module;
                // A persistence repository preset on the module takes priority over the
                // SharedPreferences default built below.
                Marker9 marker9 = lensesModule2.persistenceRepository;
                Context context = ((AppComponent2) lensesModule2.appComponent).context;
                SchedulersProvider schedulersProvider = ((AppComponent2) lensesModule2.appComponent).schedulersProvider();
                ProjectEntity projectEntity = ((AppComponent2) this.module.appComponent).attributedFeature;
                // These three checks run before the preset is examined, so context, schedulers and
                // attributedFeature must be non-null even when a preset repository is returned.
                Intrinsics2.checkNotNullParameter(context, "context");
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(projectEntity, "attributedFeature");
                // A non-null preset is returned as-is, and nothing below is created.
                if (marker9 != null) {
                    return marker9;
                }
                // Mode 0 is Context.MODE_PRIVATE, so the "lens_persistence" file is readable only
                // by this app.
                SharedPreferences sharedPreferences = context.getSharedPreferences("lens_persistence", 0);
                Intrinsics2.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(SHARED_PREFERENCES_NAME_LENS_PERSISTENCE, Context.MODE_PRIVATE)");
                // Repository work runs through an ExecutorCallsiteModule that pairs a
                // TracedCallback, labelled with this binding's name, with the scheduler from the
                // provider. The provider is cast to Schedulers3, so any other SchedulersProvider
                // implementation fails here with a ClassCastException.
                return new SharedPreferencesPersistenceRepository(sharedPreferences, new ExecutorCallsiteModule(new TracedCallback(projectEntity, ListFactory.listOf("DefaultLensesComponent.Module#persistenceRepository"), NoOpScheduler.INSTANCE), ((Schedulers3) schedulersProvider).scheduler));
            case 7:
                LensesModule lensesModule3 = this.module;
                // The lens-core observable is built from the component module, the filter request
                // handler, the adjustments component and the module's lens-core settings. The
                // handler and adjustments providers run first, in argument order.
                return LensesComponentFactory.createLensCoreObservable(lensesModule3.componentModule, (LensFilterRequestHandler) lensesModule3.filterRequestHandlerProvider.get(), (LensAdjustmentsComponent) lensesModule3.lensAdjustmentsComponentProvider.get(), lensesModule3.lensCoreSettings);
            case 8:
                LensesModule lensesModule4 = this.module;
                // Fifteen inputs are gathered from both the lenses module and the app component.
                // The camera lifecycle subject, the input frame rotation and the processor
                // settings come from the same providers that other cases use, and the
                // configuration repository comes from configurationRepositoryProvider.
                return LensesComponentFactory.createLensCoreComponent(((AppComponent2) lensesModule4.appComponent).context, (RemoteApiService) lensesModule4.remoteApiServiceProvider.get(), (LensDirectories) lensesModule4.lensDirectoriesProvider.get(), (LensCoreInputs) ((AppComponent2) lensesModule4.appComponent).lensCoreInputsProvider.get(), (LensCoreEnvironment) ((AppComponent2) lensesModule4.appComponent).lensCoreEnvironmentProvider.get(), (LensCoreHost) ((AppComponent2) lensesModule4.appComponent).lensCoreHostProvider.get(), (ValueSubject) lensesModule4.cameraLifecycleSubjectProvider.get(), (RemappingErrorHandler) lensesModule4.remappingErrorHandlerProvider.get(), ((AppComponent2) lensesModule4.appComponent).operationMetricEventReporter(), (MetricEventReporter) ((AppComponent2) lensesModule4.appComponent).businessMetricEventReporterProvider.get(), (Observable2) lensesModule4.inputFrameRotationProvider.get(), (Observable2) lensesModule4.processorSettingsProvider.get(), ((AppComponent2) lensesModule4.appComponent).schedulersProvider(), ((AppComponent2) lensesModule4.appComponent).attributedFeature, (ChannelFactory2) lensesModule4.configurationRepositoryProvider.get());
            case 9:
                LensesModule lensesModule5 = this.module;
                // The render driver receives a set of three callback sources: lens adjustments,
                // modules and URI data handlers. It is created through FixedSet.construct with an
                // explicit count of 3, so a fourth source needs the count raised too.
                return LensesComponentFactory.createRenderDriver(lensesModule5, (LensDirectories) lensesModule5.lensDirectoriesProvider.get(), (ResourceResolver) lensesModule5.resourceResolverProvider.get(), (RemappingErrorHandler) lensesModule5.remappingErrorHandlerProvider.get(), (TouchGestureHandler) lensesModule5.touchGestureHandlerProvider.get(), (MetricsTracker) lensesModule5.metricsTrackerProvider.get(), (Observable2) lensesModule5.inputFrameRotationProvider.get(), (Observable2) lensesModule5.processorSettingsProvider.get(), (DeviceProfile) lensesModule5.deviceProfileProvider.get(), FixedSet.construct(3, (Callback2) lensesModule5.lensAdjustmentsSourceProvider.get(), (Callback2) lensesModule5.moduleSourceProvider.get(), (Callback2) lensesModule5.uriDataHandlerSourceProvider.get()), (DisposeOnClose) lensesModule5.disposeOnCloseProvider.get(), ((AppComponent2) lensesModule5.appComponent).extensionRegistry());
            case 10:
                // Both directory sets are rooted in this Context's internal storage, so the paths
                // are tied to the app that owns the context.
                Context context2 = ((AppComponent2) this.module.appComponent).context;
                Intrinsics2.checkNotNullParameter(context2, "context");
                // Documents and data go under getFilesDir, and only the cache folders go under
                // getCacheDir, which Android may clear on its own. The second set uses the
                // dalmenix names with the same split.
                return new LensDirectories(new DirectorySet(new File(context2.getFilesDir(), "camera_kit_lens_sdk_documents"), new File(context2.getCacheDir(), "camera_kit_lens_sdk_cache"), new File(context2.getFilesDir(), "camera_kit_lens_sdk_data")), new DirectorySet(new File(context2.getFilesDir(), "dalmenix_sdk"), new File(context2.getCacheDir(), "dalmenix_cache"), new File(context2.getFilesDir(), "dalmenix_user_data_cache")), new CustomCountLimit(1));
            case 11:
                LensesModule lensesModule6 = this.module;
                // A resource resolver preset on the module is returned unchanged. Otherwise a
                // default resolver is built over the lenses content component.
                ResourceResolver resourceResolver = lensesModule6.resourceResolver;
                Supplier3 lensesContentComponent = lensesModule6.lensesContentComponentProvider;
                // The content component provider is checked even when a preset resolver exists, so
                // it must never be null.
                Intrinsics2.checkNotNullParameter(lensesContentComponent, "lensesContentComponent");
                if (resourceResolver == null) {
                    // The accessor holds the provider itself rather than its value, so building
                    // the default resolver does not call get() on the content component here.
                    LensesContentComponentAccessor lensesContentComponentAccessor = new LensesContentComponentAccessor(lensesContentComponent);
                    ResolverFallback resolverFallback = ResourceResolverDefaults.FALLBACK;
                    // The binding gets the accessor plus a null second argument, and the default
                    // resolver wraps that binding.
                    resourceResolver = new DefaultResourceResolver(new ContentResolverBinding(lensesContentComponentAccessor, null));
                }
                return resourceResolver;
            case 12:
                LensesModule lensesModule7 = this.module;
                // The cache is built from the cache configuration of case 13 and the shared
                // dispose-on-close handle.
                return LensesComponentFactory.createLensCache(lensesModule7, (LensesComponent.Cache.Configuration) lensesModule7.cacheConfigurationProvider.get(), (DisposeOnClose) this.module.disposeOnCloseProvider.get());
            case 13:
                // The configuration is derived from the module's raw cacheConfiguration field by
                // the factory.
                return LensesComponentFactory.createCacheConfiguration(this.module.cacheConfiguration);
            case 14:
                // A new DisposeOnClose each time this case runs. The many cases that take
                // disposeOnCloseProvider receive whatever that provider hands out.
                return new DisposeOnClose();
            case 15:
                Consumer errorHandler = (Consumer) ((AppComponent2) this.module.appComponent).errorHandlerProvider.get();
                Intrinsics2.checkNotNullParameter(errorHandler, "errorHandler");
                // The app component's error handler is wrapped in a RemappingErrorHandler, which
                // the lens-core, render-driver and remote API cases take as input.
                return new RemappingErrorHandler(errorHandler);
            case 16:
                // Passes through the object from restartTrackingOnSingleTapProvider with only a
                // null check. Case 80 wraps the same source in a ComponentEntry.
                RestartTrackingOnSingleTap restartTrackingOnSingleTap = (RestartTrackingOnSingleTap) this.module.restartTrackingOnSingleTapProvider.get();
                Intrinsics2.checkNotNullParameter(restartTrackingOnSingleTap, "restartTrackingOnSingleTap");
                return restartTrackingOnSingleTap;
            case 17:
                // Receives the lens-core provider itself instead of its value, so the lens core is
                // not created while this case runs.
                return LensesComponentFactory.createRestartTrackingOnSingleTap(this.module.lensCoreProvider);
            case 18:
                LensesModule lensesModule8 = this.module;
                // The operation reporter comes from a method call, but the business reporter comes
                // from a provider. Both are null-checked before the tracker is built with the
                // system clock.
                MetricEventReporter operationMetricEventReporter = ((AppComponent2) lensesModule8.appComponent).operationMetricEventReporter();
                MetricEventReporter businessMetricEventReporter = (MetricEventReporter) ((AppComponent2) lensesModule8.appComponent).businessMetricEventReporterProvider.get();
                Intrinsics2.checkNotNullParameter(operationMetricEventReporter, "operationMetricEventReporter");
                Intrinsics2.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
                return new DefaultMetricsTracker(operationMetricEventReporter, businessMetricEventReporter, SystemClockSource.INSTANCE);
            case 19:
                LensesModule lensesModule9 = this.module;
                // Input frame rotation depends on the app context and the processor configuration
                // from case 20.
                return LensesComponentFactory.createInputFrameRotation(((AppComponent2) lensesModule9.appComponent).context, (LensesComponent.Processor.Configuration) lensesModule9.processorConfigurationProvider.get());
            case 20:
                // The processor configuration is derived from the module's processorConfiguration
                // field.
                return LensesComponentFactory.createProcessorConfiguration(this.module.processorConfiguration);
            case 21:
                Context context3 = ((AppComponent2) this.module.appComponent).context;
                Intrinsics2.checkNotNullParameter(context3, "context");
                // The device profile is always created at the STANDARD level for the app context.
                return DeviceProfiles.create(context3, DeviceProfileLevel.STANDARD);
            case 22:
                // Processor settings are derived from the same processor configuration that case
                // 19 uses.
                return LensesComponentFactory.createProcessorSettings((LensesComponent.Processor.Configuration) this.module.processorConfigurationProvider.get());
            case 23:
                // The adjustments source is taken from inside the adjustments component rather
                // than built here.
                LensAdjustmentsComponent lensAdjustmentsComponent = (LensAdjustmentsComponent) this.module.lensAdjustmentsComponentProvider.get();
                Intrinsics2.checkNotNullParameter(lensAdjustmentsComponent, "lensAdjustmentsComponent");
                // The component must be a DefaultLensAdjustmentsComponent. Any other
                // implementation fails with a ClassCastException.
                return (Callback2) ((DefaultLensAdjustmentsComponent) lensAdjustmentsComponent).lensAdjustmentsSourceProvider.get();
            case 24:
                LensesModule lensesModule10 = this.module;
                // The adjustments component gets the lens component, the module's
                // adjustmentsConfiguration field and the dispose-on-close handle.
                return LensesComponentFactory.createLensAdjustmentsComponent(lensesModule10, (LensComponent) lensesModule10.lensComponentProvider.get(), this.module.adjustmentsConfiguration, (DisposeOnClose) this.module.disposeOnCloseProvider.get());
            case 25:
                LensesModule lensesModule11 = this.module;
                // The resolver comes through resourceResolverProvider, so a preset on the module,
                // or the default from case 11 when none is set, ends up in the bindings.
                ResourceResolver resourceResolver2 = (ResourceResolver) lensesModule11.resourceResolverProvider.get();
                Intrinsics2.checkNotNullParameter(resourceResolver2, "resourceResolver");
                LazyBindingsBuilder lazyBindingsBuilder = new LazyBindingsBuilder();
                lazyBindingsBuilder.dependencies = lensesModule11;
                // enabled is assigned twice, and the second assignment, FALSE, is the value passed
                // to LazyBindings.
                lazyBindingsBuilder.enabled = BooleanState.of(Boolean.TRUE);
                lazyBindingsBuilder.resourceResolver = resourceResolver2;
                lazyBindingsBuilder.enabled = BooleanState.of(Boolean.FALSE);
                // components is set to the builder's own entries list, so the bindings are built
                // over whatever that list holds.
                ArrayList entries = lazyBindingsBuilder.entries;
                lazyBindingsBuilder.components = entries;
                // All four builder fields are passed to BuilderChecks.requireSet, each with its
                // expected type, before the constructor runs.
                BuilderChecks.requireSet(lazyBindingsBuilder.dependencies, LensComponentDependencies.class);
                BuilderChecks.requireSet(lazyBindingsBuilder.components, Collection.class);
                BuilderChecks.requireSet(lazyBindingsBuilder.resourceResolver, ResourceResolver.class);
                BuilderChecks.requireSet(lazyBindingsBuilder.enabled, BooleanState.class);
                // The module itself serves as the dependencies argument of LazyBindings.
                return new LazyBindings(lazyBindingsBuilder.dependencies, lazyBindingsBuilder.components, lazyBindingsBuilder.resourceResolver, lazyBindingsBuilder.enabled);
            case 26:
                LensesModule lensesModule12 = this.module;
                // The module source comes from the component module plus the module's
                // moduleSourceConfiguration field.
                return LensesComponentFactory.createModuleSource(lensesModule12.componentModule, lensesModule12.moduleSourceConfiguration);
            case 27:
                LensesModule lensesModule13 = this.module;
                // The gRPC channel, schedulers, attributed feature and no-network transformer
                // provider are all taken from the app component and null-checked before use.
                GrpcChannel grpcChannel = (GrpcChannel) ((AppComponent2) lensesModule13.appComponent).channelProvider.get();
                SchedulersProvider schedulersProvider2 = ((AppComponent2) lensesModule13.appComponent).schedulersProvider();
                ProjectEntity projectEntity2 = ((AppComponent2) this.module.appComponent).attributedFeature;
                ScreenProvider screenProvider = (ScreenProvider) ((AppComponent2) lensesModule13.appComponent).noNetworkTransformerProviderProvider.get();
                Intrinsics2.checkNotNullParameter(grpcChannel, "channel");
                Intrinsics2.checkNotNullParameter(schedulersProvider2, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(projectEntity2, "attributedFeature");
                Intrinsics2.checkNotNullParameter(screenProvider, "noNetworkTransformerProvider");
                // The factory's work runs through an ExecutorCallsiteModule labelled
                // "landmarkersUriDataHandlerFactory". As in case 6, the schedulers provider must
                // be a Schedulers3.
                return new LandmarkersUriDataHandlerFactory(grpcChannel, new ExecutorCallsiteModule(new TracedCallback(projectEntity2, ListFactory.listOf("landmarkersUriDataHandlerFactory"), NoOpScheduler.INSTANCE), ((Schedulers3) schedulersProvider2).scheduler), screenProvider);
            case 28:
                LensesModule lensesModule14 = this.module;
                LensRepository lensRepository = (LensRepository) lensesModule14.lensRepositoryProvider.get();
                // remoteApiServiceFactories is a plain module field, not a provider, and it is
                // handed to the service as the same Set object.
                Set remoteApiServiceFactories = lensesModule14.remoteApiServiceFactories;
                RemappingErrorHandler remappingErrorHandler = (RemappingErrorHandler) lensesModule14.remappingErrorHandlerProvider.get();
                MetricEventReporter operationMetricEventReporter2 = ((AppComponent2) lensesModule14.appComponent).operationMetricEventReporter();
                Intrinsics2.checkNotNullParameter(lensRepository, "lensRepository");
                Intrinsics2.checkNotNullParameter(remoteApiServiceFactories, "remoteApiServiceFactories");
                Intrinsics2.checkNotNullParameter(remappingErrorHandler, "remappingErrorHandler");
                Intrinsics2.checkNotNullParameter(operationMetricEventReporter2, "operationMetricEventReporter");
                // The remote API service combines the lens repository, the factories, the
                // remapping error handler and the operation reporter.
                return new DefaultRemoteApiService(lensRepository, remoteApiServiceFactories, remappingErrorHandler, operationMetricEventReporter2);
            case 29:
                LensesModule lensesModule15 = this.module;
                // The carousel repository combines carousel items, carousel state, carousel
                // configuration and the lens selection state with schedulers and the attributed
                // feature.
                return LensesComponentFactory.createCarouselLensRepository((Callback2) lensesModule15.carouselItemsSourceProvider.get(), (CarouselState) lensesModule15.carouselStateProvider.get(), (LensesComponent.Carousel.Configuration) lensesModule15.carouselConfigurationProvider.get(), ((AppComponent2) lensesModule15.appComponent).schedulersProvider(), ((AppComponent2) this.module.appComponent).attributedFeature, (LensSelectionState) lensesModule15.lensSelectionStateProvider.get());
            case 30:
                LensesModule lensesModule16 = this.module;
                // A group lens repository preset on the module replaces the remote one built
                // below.
                LensRepository groupLensRepository = lensesModule16.groupLensRepository;
                // These providers are called and checked before the preset is examined, so the
                // lens component, channel, registry and disposer are created even when the preset
                // wins.
                LensComponent lensComponent = (LensComponent) lensesModule16.lensComponentProvider.get();
                AppComponent2 appComponent2 = (AppComponent2) lensesModule16.appComponent;
                Context context4 = appComponent2.context;
                GrpcChannel grpcChannel2 = (GrpcChannel) appComponent2.channelProvider.get();
                Extension.Registry registry = ((AppComponent2) lensesModule16.appComponent).extensionRegistry();
                ScreenProvider screenProvider2 = (ScreenProvider) ((AppComponent2) lensesModule16.appComponent).noNetworkTransformerProviderProvider.get();
                DisposeOnClose disposeOnClose = (DisposeOnClose) lensesModule16.disposeOnCloseProvider.get();
                SchedulersProvider schedulersProvider3 = ((AppComponent2) lensesModule16.appComponent).schedulersProvider();
                ProjectEntity projectEntity3 = ((AppComponent2) lensesModule16.appComponent).attributedFeature;
                Intrinsics2.checkNotNullParameter(lensComponent, "lensComponent");
                Intrinsics2.checkNotNullParameter(context4, "context");
                Intrinsics2.checkNotNullParameter(grpcChannel2, "channel");
                Intrinsics2.checkNotNullParameter(screenProvider2, "noNetworkTransformerProvider");
                Intrinsics2.checkNotNullParameter(disposeOnClose, "disposeOnClose");
                Intrinsics2.checkNotNullParameter(schedulersProvider3, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(projectEntity3, "attributedFeature");
                // A non-null preset is only wrapped in StaticGroupLensRepository, and none of the
                // fetched inputs are used.
                if (groupLensRepository != null) {
                    return new StaticGroupLensRepository(groupLensRepository);
                }
                // Remote group lookups run through an ExecutorCallsiteModule labelled for this
                // binding, using the Schedulers3 scheduler.
                ExecutorCallsiteModule executorCallsiteModule = new ExecutorCallsiteModule(new TracedCallback(projectEntity3, ListFactory.listOf("DefaultLensesComponent.Module#groupLensRepositoryProvider"), NoOpScheduler.INSTANCE), ((Schedulers3) schedulersProvider3).scheduler);
                // The lens component is passed twice: once as the outer wrapper's input and once
                // inside the remote repository.
                return new ComponentLensRepository(lensComponent, new RemoteGroupLensRepository(context4, executorCallsiteModule, registry, disposeOnClose, grpcChannel2, screenProvider2, lensComponent));
            case 31:
                // A new CarouselState each time this case runs.
                return new CarouselState();
            case 32:
                LensesModule lensesModule17 = this.module;
                // The carousel configuration combines the module's carouselConfiguration field
                // with the selection state, the extension registry and the disposer.
                return LensesComponentFactory.createCarouselConfiguration(((AppComponent2) lensesModule17.appComponent).context, lensesModule17.carouselConfiguration, (LensSelectionState) lensesModule17.lensSelectionStateProvider.get(), ((AppComponent2) this.module.appComponent).extensionRegistry(), (DisposeOnClose) this.module.disposeOnCloseProvider.get());
            case 33:
                // The selection state starts from false, null and an empty LinkedHashMap.
                return new LensSelectionState(false, null, new LinkedHashMap<>());
            case 34:
                // The subject is created holding InitialState.INSTANCE and is returned in its
                // serialized form.
                return SubjectFactory.createWithValue(InitialState.INSTANCE).serialized();
            case 35:
                LensesModule lensesModule18 = this.module;
                // Two transformers are set in a fixed order: the launch-params transformer first,
                // then the legal-prompt transformer. The order is kept in the set that
                // RequestTransformers.compose receives.
                FixedSet filterRequestSingleTransformers = FixedSet.of((RequestTransformer) lensesModule18.launchParamsTransformerProvider.get(), (RequestTransformer) lensesModule18.legalPromptTransformerProvider.get());
                Intrinsics2.checkNotNullParameter(filterRequestSingleTransformers, "filterRequestSingleTransformers");
                RequestTransformer filterRequestTransformer = RequestTransformers.compose(filterRequestSingleTransformers);
                Intrinsics2.checkNotNullParameter(filterRequestTransformer, "filterRequestTransformer");
                // Only the transformer is assigned on the builder. store and executor keep
                // whatever values a new builder starts with.
                FilterRequestProcessorBuilder filterRequestProcessorBuilder = new FilterRequestProcessorBuilder();
                filterRequestProcessorBuilder.transformer = filterRequestTransformer;
                return new FilterRequestProcessor(filterRequestProcessorBuilder.store, filterRequestProcessorBuilder.executor, filterRequestProcessorBuilder.transformer);
            case 36:
                LensesModule lensesModule19 = this.module;
                // The transformer reads stored values through the persistence repository of case 6
                // and launch parameters from launchParamsProvider.
                Marker9 persistenceRepository = (Marker9) lensesModule19.persistenceRepositoryProvider.get();
                Callback2 launchParamsProvider = (Callback2) lensesModule19.launchParamsProvider.get();
                Intrinsics2.checkNotNullParameter(persistenceRepository, "persistenceRepository");
                Intrinsics2.checkNotNullParameter(launchParamsProvider, "launchParamsProvider");
                return new LaunchParamsRequestTransformer(persistenceRepository, launchParamsProvider);
            case 37:
                // Passes through the default launch params provider built by case 38, with only a
                // null check.
                DefaultLaunchParamsProvider defaultLaunchParamsProvider = (DefaultLaunchParamsProvider) this.module.defaultLaunchParamsProviderProvider.get();
                Intrinsics2.checkNotNullParameter(defaultLaunchParamsProvider, "defaultLaunchParamsProvider");
                return defaultLaunchParamsProvider;
            case 38:
                // The module's serializationHelperProvider result is cast to LensSerializer and
                // checked under the name "serializationHelper".
                LensSerializer lensSerializer = (LensSerializer) this.module.serializationHelperProvider.get();
                Intrinsics2.checkNotNullParameter(lensSerializer, "serializationHelper");
                return new DefaultLaunchParamsProvider(lensSerializer);
            case 39:
                // legalPromptAccepted is a module field, not a provider, so it must be set on the
                // module before this case runs.
                Observable2 legalPromptAccepted = this.module.legalPromptAccepted;
                Intrinsics2.checkNotNullParameter(legalPromptAccepted, "legalPromptAccepted");
                return new FavoriteFilter(legalPromptAccepted);
            case 40:
                // The consumer feeds the download-priority subject of case 41, which the factory
                // receives.
                return LensesComponentFactory.createDownloadPriorityConsumer((ValueSubject) this.module.downloadPrioritySubjectProvider.get());
            case 41:
                // A new publish subject, returned in serialized form.
                return new PublishValueSubject().serialized();
            case 42:
                // The default audio processor of case 43 is wrapped in an Observable2 holding only
                // that instance.
                LensAudioProcessor lensAudioProcessor = (LensAudioProcessor) this.module.audioProcessorProvider.get();
                Intrinsics2.checkNotNullParameter(lensAudioProcessor, "defaultLensAudioProcessor");
                return Observable2.just(lensAudioProcessor);
            case 43:
                // The audio processor source is supplied by the app component, and the
                // LensAudioProcessor is built around it.
                Source audioProcessorSource = (Source) ((AppComponent2) this.module.appComponent).audioProcessorSourceProvider.get();
                Intrinsics2.checkNotNullParameter(audioProcessorSource, "audioProcessorSource");
                return new LensAudioProcessor(audioProcessorSource);
            case 44:
                // Wraps the user input processor of case 45 in a single-value Observable2.
                UserInputProcessor userInputProcessor = (UserInputProcessor) this.module.userProcessorProvider.get();
                Intrinsics2.checkNotNullParameter(userInputProcessor, "defaultLensUserProcessor");
                return Observable2.just(userInputProcessor);
            case 45:
                LensesModule lensesModule20 = this.module;
                Source userProcessorSource = (Source) ((AppComponent2) lensesModule20.appComponent).userProcessorSourceProvider.get();
                // The user input processor needs both the app's user processor source and the
                // lens-core stream.
                Observable2 lensCore = (Observable2) lensesModule20.lensCoreProvider.get();
                Intrinsics2.checkNotNullParameter(userProcessorSource, "userProcessorSource");
                Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
                return new UserInputProcessor(userProcessorSource, lensCore);
            case 46:
                // Wraps the location tracker of case 47 in a single-value Observable2.
                LocationTracker locationTracker = (LocationTracker) this.module.locationProcessorProvider.get();
                Intrinsics2.checkNotNullParameter(locationTracker, "defaultLensLocationProcessor");
                return Observable2.just(locationTracker);
            case 47:
                LensesModule lensesModule21 = this.module;
                // The location tracker combines the app's location processor source with the
                // lens-core stream.
                Source locationProcessorSource = (Source) ((AppComponent2) lensesModule21.appComponent).locationProcessorSourceProvider.get();
                Observable2 lensCore2 = (Observable2) lensesModule21.lensCoreProvider.get();
                Intrinsics2.checkNotNullParameter(locationProcessorSource, "locationProcessorSource");
                Intrinsics2.checkNotNullParameter(lensCore2, "lensCore");
                return new LocationTracker(locationProcessorSource, lensCore2);
            case 48:
                // Wraps the screen region processor of case 49 in a single-value Observable2.
                ScreenRegionProcessor screenRegionProcessor = (ScreenRegionProcessor) this.module.screenRegionProcessorProvider.get();
                Intrinsics2.checkNotNullParameter(screenRegionProcessor, "defaultLensScreenRegionProcessor");
                return Observable2.just(screenRegionProcessor);
            case 49:
                LensesModule lensesModule22 = this.module;
                // The screen region processor combines the safe render area source, camera size
                // properties and the screen zones observer.
                Source safeRenderAreaProcessorSource = (Source) ((AppComponent2) lensesModule22.appComponent).safeRenderAreaProcessorSourceProvider.get();
                Observable2 cameraSizeProperties = (Observable2) lensesModule22.cameraSizePropertiesProvider.get();
                ScreenZonesObserver screenZonesObserver = (ScreenZonesObserver) lensesModule22.screenZonesObserverProvider.get();
                Intrinsics2.checkNotNullParameter(safeRenderAreaProcessorSource, "safeRenderAreaProcessorSource");
                Intrinsics2.checkNotNullParameter(cameraSizeProperties, "cameraSizeProperties");
                Intrinsics2.checkNotNullParameter(screenZonesObserver, "screenZonesObserver");
                return new ScreenRegionProcessor(safeRenderAreaProcessorSource, cameraSizeProperties, screenZonesObserver);
            case 50:
                // Camera size properties are derived only from the camera lifecycle stream.
                return LensesComponentFactory.createCameraSizeProperties((Observable2) this.module.cameraLifecycleProvider.get());
            case 51:
                LensesModule lensesModule23 = this.module;
                // appInBackground is a module field and must be non-null. The camera lifecycle
                // comes from its subject provider.
                Observable2 appInBackground = lensesModule23.appInBackground;
                ValueSubject cameraLifecycleSubject = (ValueSubject) lensesModule23.cameraLifecycleSubjectProvider.get();
                Intrinsics2.checkNotNullParameter(appInBackground, "appInBackground");
                Intrinsics2.checkNotNullParameter(cameraLifecycleSubject, "cameraLifecycle");
                // Both streams are merged through Observable2.combineLatest, and each pair of
                // values is mapped by a new BackgroundCameraCombiner.
                return Observable2.combineLatest((StreamSource) appInBackground, (StreamSource) cameraLifecycleSubject, (PairCombiner) new BackgroundCameraCombiner());
            case 52:
                // Returns the screen zones subject unchanged. Case 85 does the same.
                ValueSubject screenZonesSubject = (ValueSubject) this.module.screenZonesSubjectProvider.get();
                Intrinsics2.checkNotNullParameter(screenZonesSubject, "screenZonesSubject");
                return screenZonesSubject;
            case 53:
                // A new publish subject, without the serialized wrapper that case 41 adds.
                return new PublishValueSubject();
            case 54:
                // Wraps the media processor of case 55 in a single-value Observable2.
                MediaProcessorConnector mediaProcessorConnector = (MediaProcessorConnector) this.module.mediaProcessorProvider.get();
                Intrinsics2.checkNotNullParameter(mediaProcessorConnector, "defaultLensMediaProcessor");
                return Observable2.just(mediaProcessorConnector);
            case 55:
                LensesModule lensesModule24 = this.module;
                // The media processor combines the app's media processor source, the lens-core
                // stream, the media picker configuration, schedulers and the attributed feature.
                return LensesComponentFactory.createMediaProcessor((Source) ((AppComponent2) lensesModule24.appComponent).mediaProcessorSourceProvider.get(), (Observable2) lensesModule24.lensCoreProvider.get(), (LensesComponent.MediaPicker.Configuration) lensesModule24.mediaPickerConfigurationProvider.get(), ((AppComponent2) this.module.appComponent).schedulersProvider(), ((AppComponent2) this.module.appComponent).attributedFeature);
            case 56:
                // The configuration is derived from the module's mediaPickerConfiguration field.
                return LensesComponentFactory.createMediaPickerConfiguration(this.module.mediaPickerConfiguration);
            case 57:
                LensesModule lensesModule25 = this.module;
                // The camera component collects almost every other binding. Every provider in the
                // argument list runs, in order, before the factory is called, so building it also
                // builds carousel, hints, overlay, media picker, audio, repository, loader and
                // view bindings.
                return LensesComponentFactory.createLensesCameraComponent(((AppComponent2) lensesModule25.appComponent).context, lensesModule25, (MetricsTracker) lensesModule25.metricsTrackerProvider.get(), (Callback2) ((AppComponent2) this.module.appComponent).asyncLayoutInflaterFactoryProvider.get(), this.module.lensesViewConfiguration, (LensesComponent.Carousel.Configuration) this.module.carouselConfigurationProvider.get(), (LensesComponent.Hints.Configuration) this.module.hintsConfigurationProvider.get(), (LensesComponent.LoadingOverlay.Configuration) this.module.loadingOverlayConfigurationProvider.get(), (LensesComponent.MediaPicker.Configuration) this.module.mediaPickerConfigurationProvider.get(), (Observable2) this.module.compositeViewProvider.get(), this.module.carouselViewOptions, this.module.lensesViewOptions, (LensSelectionState) this.module.lensSelectionStateProvider.get(), (Observable2) this.module.cameraLifecycleProvider.get(), (LensRepository) this.module.lensRepositoryProvider.get(), (LensLoader) this.module.lensLoaderProvider.get(), (Consumer) this.module.downloadPriorityConsumerProvider.get(), (LensAudioProcessor) this.module.audioProcessorProvider.get(), (Observable2) this.module.lensesAudioStreamProvider.get(), (Callback2) this.module.audioComponentProvider.get(), (OverlayController) this.module.overlayControllerProvider.get(), ((AppComponent2) this.module.appComponent).extensionRegistry(), (DisposeOnClose) this.module.disposeOnCloseProvider.get(), ((AppComponent2) this.module.appComponent).schedulersProvider(), ((AppComponent2) this.module.appComponent).attributedFeature);
            case 58:
                // The configuration is derived from the module's hintsConfiguration field.
                return LensesComponentFactory.createHintsConfiguration(this.module.hintsConfiguration);
            case 59:
                // The configuration is derived from the module's loadingOverlayConfiguration
                // field.
                return LensesComponentFactory.createLoadingOverlayConfiguration(this.module.loadingOverlayConfiguration);
            case 60:
                LensesModule lensesModule26 = this.module;
                // viewStub is a module field and must be non-null for the composite view to be
                // created.
                Observable2 viewStub = lensesModule26.viewStub;
                Callback2 asyncLayoutInflaterFactory = (Callback2) ((AppComponent2) lensesModule26.appComponent).asyncLayoutInflaterFactoryProvider.get();
                SchedulersProvider schedulersProvider4 = ((AppComponent2) lensesModule26.appComponent).schedulersProvider();
                ProjectEntity projectEntity4 = ((AppComponent2) this.module.appComponent).attributedFeature;
                Intrinsics2.checkNotNullParameter(viewStub, "viewStub");
                Intrinsics2.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
                Intrinsics2.checkNotNullParameter(schedulersProvider4, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(projectEntity4, "attributedFeature");
                // Inflation is traced under the "DefaultLensesComponent.Module#compositeView"
                // label and runs on the Schedulers3 scheduler.
                ExecutorCallsiteModule executorCallsiteModule2 = new ExecutorCallsiteModule(new TracedCallback(projectEntity4, ListFactory.listOf("DefaultLensesComponent.Module#compositeView"), NoOpScheduler.INSTANCE), ((Schedulers3) schedulersProvider4).scheduler);
                int compositeLayout = R.layout.camera_kit_lenses_composite_layout;
                // The composite layout is inflated through a LayoutInflateOperator composed onto
                // the view-stub stream. Subscription and observation both use the same scheduler
                // from the callsite module, and CallsiteStreams.trace wraps the composed stream.
                return CallsiteStreams.trace(executorCallsiteModule2, viewStub.compose(new LayoutInflateOperator(compositeLayout, ViewGroup.class, true, asyncLayoutInflaterFactory, null, true, false, false)).subscribeOn(executorCallsiteModule2.scheduler())).observeOn(executorCallsiteModule2.scheduler());
            case 61:
                // The loader is read from inside the lens component rather than built here.
                LensComponent lensComponent2 = (LensComponent) this.module.lensComponentProvider.get();
                Intrinsics2.checkNotNullParameter(lensComponent2, "lensComponent");
                // The lens component must be a LazyBindings instance. Any other implementation
                // fails with a ClassCastException.
                return (LensLoader) ((LazyBindings) lensComponent2).lensLoaderProvider.get();
            case 62:
                // Wraps the shared lenses audio of case 63 with Observable2.ofValue.
                DefaultLensesAudio defaultLensesAudio = (DefaultLensesAudio) this.module.lensesAudioProvider.get();
                Intrinsics2.checkNotNullParameter(defaultLensesAudio, "defaultLensesAudio");
                return Observable2.ofValue(defaultLensesAudio);
            case 63:
                // The audio object is tied to the dispose-on-close handle, and each run builds a
                // new one.
                DisposeOnClose disposeOnClose2 = (DisposeOnClose) this.module.disposeOnCloseProvider.get();
                Intrinsics2.checkNotNullParameter(disposeOnClose2, "disposeOnClose");
                return new DefaultLensesAudio(disposeOnClose2);
            case 64:
                // Passes through the lenses audio object with only a null check.
                DefaultLensesAudio defaultLensesAudio2 = (DefaultLensesAudio) this.module.lensesAudioProvider.get();
                Intrinsics2.checkNotNullParameter(defaultLensesAudio2, "defaultLensesAudio");
                return defaultLensesAudio2;
            case 65:
                // Passes through the media processor with only a null check.
                MediaProcessorConnector mediaProcessorConnector2 = (MediaProcessorConnector) this.module.mediaProcessorProvider.get();
                Intrinsics2.checkNotNullParameter(mediaProcessorConnector2, "defaultLensMediaProcessor");
                return mediaProcessorConnector2;
            case 66:
                LensesModule lensesModule27 = this.module;
                // A launch data provider override on the module wins over the default.
                LaunchDataProvider launchDataProvider = lensesModule27.launchParamsProviderOverride;
                // The default is fetched and null-checked even when the override is present, so
                // case 38 still runs.
                DefaultLaunchParamsProvider defaultLaunchParamsProvider2 = (DefaultLaunchParamsProvider) lensesModule27.defaultLaunchParamsProviderProvider.get();
                Intrinsics2.checkNotNullParameter(defaultLaunchParamsProvider2, "defaultLaunchParamsProvider");
                // For example, when launchParamsProviderOverride is null the default from case 37
                // is returned. Otherwise the override is returned unchanged.
                return launchDataProvider == null ? defaultLaunchParamsProvider2 : launchDataProvider;
            case 67:
                // Passes through the adjustments component with only a null check.
                LensAdjustmentsComponent lensAdjustmentsComponent2 = (LensAdjustmentsComponent) this.module.lensAdjustmentsComponentProvider.get();
                Intrinsics2.checkNotNullParameter(lensAdjustmentsComponent2, "lensAdjustmentsComponent");
                return lensAdjustmentsComponent2;
            case 68:
                // Wraps the user input processor in a ComponentEntry. Cases 68 to 80 build entries
                // of this kind around individual processors and reporters.
                UserInputProcessor userInputProcessor2 = (UserInputProcessor) this.module.userProcessorProvider.get();
                Intrinsics2.checkNotNullParameter(userInputProcessor2, "defaultLensUserProcessor");
                return new ComponentEntry(userInputProcessor2);
            case 69:
                // Wraps the location tracker in a ComponentEntry.
                LocationTracker locationTracker2 = (LocationTracker) this.module.locationProcessorProvider.get();
                Intrinsics2.checkNotNullParameter(locationTracker2, "defaultLensLocationProcessor");
                return new ComponentEntry(locationTracker2);
            case 70:
                LensesModule lensesModule28 = this.module;
                // The composite view, camera component and screen zones observer are all needed to
                // follow the text input rectangle.
                Observable2 compositeView = (Observable2) lensesModule28.compositeViewProvider.get();
                CameraComponent cameraComponent = (CameraComponent) lensesModule28.cameraComponentProvider.get();
                ScreenZonesObserver screenZonesObserver2 = (ScreenZonesObserver) lensesModule28.screenZonesObserverProvider.get();
                SchedulersProvider schedulersProvider5 = ((AppComponent2) lensesModule28.appComponent).schedulersProvider();
                ProjectEntity projectEntity5 = ((AppComponent2) lensesModule28.appComponent).attributedFeature;
                Intrinsics2.checkNotNullParameter(compositeView, "compositeView");
                Intrinsics2.checkNotNullParameter(cameraComponent, "cameraComponent");
                Intrinsics2.checkNotNullParameter(screenZonesObserver2, "screenZonesObserver");
                Intrinsics2.checkNotNullParameter(schedulersProvider5, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(projectEntity5, "attributedFeature");
                // Window visibility is observed on a scheduler that Schedulers3 attributes to the
                // feature under the "textInputRectangle" label.
                VisibilityStream visibilityStream = WindowVisibility.observe(compositeView, ((Schedulers3) schedulersProvider5).attributedScheduler(projectEntity5, "textInputRectangle"));
                // The preview size comes from inside the camera component, which must be a
                // DefaultCameraComponent or this cast fails.
                Observable2 previewSize = (Observable2) ((DefaultCameraComponent) cameraComponent).previewSizeProvider.get();
                return new ComponentEntry(new TextInputRectangleProcessor(visibilityStream, previewSize, screenZonesObserver2));
            case 71:
                LensesModule lensesModule29 = this.module;
                // The extension registry and the lens-core stream feed an ExtensionLensSource,
                // which is wrapped as a component entry.
                Extension.Registry registry2 = ((AppComponent2) lensesModule29.appComponent).extensionRegistry();
                Observable2 lensCore3 = (Observable2) lensesModule29.lensCoreProvider.get();
                Intrinsics2.checkNotNullParameter(lensCore3, "lensCore");
                return new ComponentEntry(new ExtensionLensSource(registry2, lensCore3));
            case 72:
                LensesModule lensesModule30 = this.module;
                // The main lens repository is exposed to extensions through
                // ExtensionLensRepositorySource.
                Extension.Registry registry3 = ((AppComponent2) lensesModule30.appComponent).extensionRegistry();
                LensRepository mainLensRepository = (LensRepository) lensesModule30.lensRepositoryProvider.get();
                Intrinsics2.checkNotNullParameter(mainLensRepository, "mainLensRepository");
                return new ComponentEntry(new ExtensionLensRepositorySource(registry3, mainLensRepository));
            case 73:
                // Wraps the screen region processor in a ComponentEntry.
                ScreenRegionProcessor screenRegionProcessor2 = (ScreenRegionProcessor) this.module.screenRegionProcessorProvider.get();
                Intrinsics2.checkNotNullParameter(screenRegionProcessor2, "defaultLensScreenRegionProcessor");
                return new ComponentEntry(screenRegionProcessor2);
            case 74:
                // Wraps the media processor in a ComponentEntry.
                MediaProcessorConnector mediaProcessorConnector3 = (MediaProcessorConnector) this.module.mediaProcessorProvider.get();
                Intrinsics2.checkNotNullParameter(mediaProcessorConnector3, "defaultLensMediaProcessor");
                return new ComponentEntry(mediaProcessorConnector3);
            case 75:
                LensesModule lensesModule31 = this.module;
                // The processing time reporter combines lens-core, camera lifecycle, the operation
                // reporter and the system clock.
                Observable2 lensCore4 = (Observable2) lensesModule31.lensCoreProvider.get();
                Observable2 cameraLifecycle = (Observable2) lensesModule31.cameraLifecycleProvider.get();
                MetricEventReporter operationMetricEventReporter3 = ((AppComponent2) lensesModule31.appComponent).operationMetricEventReporter();
                Intrinsics2.checkNotNullParameter(lensCore4, "lensCore");
                Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                Intrinsics2.checkNotNullParameter(operationMetricEventReporter3, "operationMetricEventReporter");
                return new ComponentEntry(new ProcessingTimeReporter(lensCore4, cameraLifecycle, operationMetricEventReporter3, SystemClockSource.INSTANCE));
            case 76:
                LensesModule lensesModule32 = this.module;
                // The business metrics reporter combines lens-core and the business reporter with
                // the system clock.
                Observable2 lensCore5 = (Observable2) lensesModule32.lensCoreProvider.get();
                MetricEventReporter businessMetricEventReporter2 = (MetricEventReporter) ((AppComponent2) lensesModule32.appComponent).businessMetricEventReporterProvider.get();
                Intrinsics2.checkNotNullParameter(lensCore5, "lensCore");
                Intrinsics2.checkNotNullParameter(businessMetricEventReporter2, "businessMetricEventReporter");
                return new ComponentEntry(new LensBusinessMetricsReporter(lensCore5, businessMetricEventReporter2, SystemClockSource.INSTANCE));
            case 77:
                LensesModule lensesModule33 = this.module;
                // Loading latency comes from case 78 through lensLoadingLatencyProvider and is
                // reported as an operation metric.
                Observable2 lensLoadingLatency = (Observable2) lensesModule33.lensLoadingLatencyProvider.get();
                MetricEventReporter operationMetricEventReporter4 = ((AppComponent2) lensesModule33.appComponent).operationMetricEventReporter();
                Intrinsics2.checkNotNullParameter(lensLoadingLatency, "lensLoadingLatency");
                Intrinsics2.checkNotNullParameter(operationMetricEventReporter4, "operationMetricEventReporter");
                return new ComponentEntry(new LensLoadingLatencyReporter(lensLoadingLatency, operationMetricEventReporter4, SystemClockSource.INSTANCE));
            case 78:
                // Latency is measured on the lens-core stream with MonotonicClock, not the system
                // clock used by the reporters.
                Observable2 lensCore6 = (Observable2) this.module.lensCoreProvider.get();
                Intrinsics2.checkNotNullParameter(lensCore6, "lensCore");
                return LatencyStreams.measure(MonotonicClock.INSTANCE, lensCore6);
            case 79:
                LensesModule lensesModule34 = this.module;
                // This case combines lens-core, camera lifecycle, loading latency, business
                // reporting, schedulers and the attributed feature.
                Observable2 lensCore7 = (Observable2) lensesModule34.lensCoreProvider.get();
                Observable2 cameraLifecycle2 = (Observable2) lensesModule34.cameraLifecycleProvider.get();
                Observable2 lensLoadingLatency2 = (Observable2) lensesModule34.lensLoadingLatencyProvider.get();
                MetricEventReporter businessMetricEventReporter3 = (MetricEventReporter) ((AppComponent2) lensesModule34.appComponent).businessMetricEventReporterProvider.get();
                SchedulersProvider schedulersProvider6 = ((AppComponent2) lensesModule34.appComponent).schedulersProvider();
                ProjectEntity projectEntity6 = ((AppComponent2) this.module.appComponent).attributedFeature;
                Intrinsics2.checkNotNullParameter(lensCore7, "lensCore");
                Intrinsics2.checkNotNullParameter(cameraLifecycle2, "cameraLifecycle");
                Intrinsics2.checkNotNullParameter(lensLoadingLatency2, "lensLoadingLatency");
                Intrinsics2.checkNotNullParameter(businessMetricEventReporter3, "businessMetricEventReporter");
                Intrinsics2.checkNotNullParameter(schedulersProvider6, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(projectEntity6, "attributedFeature");
                // The swipe timings run under the "DefaultLensesComponent.Module#reportLensSwipes"
                // label on the Schedulers3 scheduler.
                ExecutorCallsiteModule executorCallsiteModule3 = new ExecutorCallsiteModule(new TracedCallback(projectEntity6, ListFactory.listOf("DefaultLensesComponent.Module#reportLensSwipes"), NoOpScheduler.INSTANCE), ((Schedulers3) schedulersProvider6).scheduler);
                // The stream gets both clocks, the monotonic one and the system one, and a window
                // of 100 milliseconds, given as 100L with TimeUnit.MILLISECONDS.
                return new ComponentEntry(new LensTimingsStream(lensCore7, cameraLifecycle2, lensLoadingLatency2, businessMetricEventReporter3, executorCallsiteModule3, MonotonicClock.INSTANCE, SystemClockSource.INSTANCE, 100L, TimeUnit.MILLISECONDS));
            case 80:
                // Wraps the single-tap tracking restart of cases 16 and 17 in a ComponentEntry.
                RestartTrackingOnSingleTap restartTrackingOnSingleTap2 = (RestartTrackingOnSingleTap) this.module.restartTrackingOnSingleTapProvider.get();
                Intrinsics2.checkNotNullParameter(restartTrackingOnSingleTap2, "restartTrackingOnSingleTap");
                return new ComponentEntry(restartTrackingOnSingleTap2);
            case 81:
                LensesModule lensesModule35 = this.module;
                // Tap activation depends on the carousel configuration, the composite view, the
                // module's carouselViewOptions and the camera component.
                return LensesComponentFactory.createCarouselTapActivation((LensesComponent.Carousel.Configuration) lensesModule35.carouselConfigurationProvider.get(), (Observable2) lensesModule35.compositeViewProvider.get(), lensesModule35.carouselViewOptions, (CameraComponent) lensesModule35.cameraComponentProvider.get());
            case 82:
                LensesModule lensesModule36 = this.module;
                // Start activation needs only the carousel configuration and the camera component.
                return LensesComponentFactory.createCarouselStartActivation((LensesComponent.Carousel.Configuration) lensesModule36.carouselConfigurationProvider.get(), (CameraComponent) lensesModule36.cameraComponentProvider.get());
            case 83:
                LensesModule lensesModule37 = this.module;
                // Persisted values from case 6 are synced with the configuration repository.
                Marker9 marker92 = (Marker9) lensesModule37.persistenceRepositoryProvider.get();
                ChannelFactory2 channelFactory23 = (ChannelFactory2) lensesModule37.configurationRepositoryProvider.get();
                // appInBackground is read from the module field, and the DeferredBuilder receives
                // it as its first argument.
                Observable2 observable2 = this.module.appInBackground;
                Intrinsics2.checkNotNullParameter(marker92, "persistenceRepository");
                Intrinsics2.checkNotNullParameter(channelFactory23, "configurationRepository");
                Intrinsics2.checkNotNullParameter(observable2, "appInBackground");
                return new DeferredBuilder(observable2, new PersistedConfigurationSync(marker92, channelFactory23));
            case 84:
                LensesModule lensesModule38 = this.module;
                Observable2 cameraSizeProperties2 = (Observable2) lensesModule38.cameraSizePropertiesProvider.get();
                Observable2 screenZones = (Observable2) lensesModule38.screenZonesProvider.get();
                // The builder is returned with its three fields set by direct assignment rather
                // than through a constructor.
                Intrinsics2.checkNotNullParameter(cameraSizeProperties2, "cameraSizeProperties");
                Intrinsics2.checkNotNullParameter(screenZones, "screenZones");
                CameraSizeComponent cameraSizeComponent = new CameraSizeComponent();
                cameraSizeComponent.module = lensesModule38;
                cameraSizeComponent.cameraSizeProperties = cameraSizeProperties2;
                cameraSizeComponent.screenZones = screenZones;
                return cameraSizeComponent;
            case 85:
                // Same result as case 52: the screen zones subject unchanged.
                ValueSubject screenZonesSubject2 = (ValueSubject) this.module.screenZonesSubjectProvider.get();
                Intrinsics2.checkNotNullParameter(screenZonesSubject2, "screenZonesSubject");
                return screenZonesSubject2;
            case 86:
                LensesModule lensesModule39 = this.module;
                // The adjustments builder needs the adjustments component, the resource resolver,
                // schedulers and the attributed feature.
                LensAdjustmentsComponent lensAdjustmentsComponent3 = (LensAdjustmentsComponent) lensesModule39.lensAdjustmentsComponentProvider.get();
                ResourceResolver resourceResolver3 = (ResourceResolver) lensesModule39.resourceResolverProvider.get();
                SchedulersProvider schedulersProvider7 = ((AppComponent2) lensesModule39.appComponent).schedulersProvider();
                ProjectEntity projectEntity7 = ((AppComponent2) lensesModule39.appComponent).attributedFeature;
                Intrinsics2.checkNotNullParameter(lensAdjustmentsComponent3, "lensAdjustmentsComponent");
                Intrinsics2.checkNotNullParameter(resourceResolver3, "resourceResolver");
                Intrinsics2.checkNotNullParameter(schedulersProvider7, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(projectEntity7, "attributedFeature");
                // The resolver holds the module and the adjustments component, with schedulers and
                // the attributed feature for its work.
                LensAdjustmentsResolver lensAdjustmentsResolver = new LensAdjustmentsResolver(lensesModule39, lensAdjustmentsComponent3, schedulersProvider7, projectEntity7);
                AdjustmentsBuilder adjustmentsBuilder = new AdjustmentsBuilder();
                adjustmentsBuilder.resolver = lensAdjustmentsResolver;
                // The builder starts from empty resolver, empty source, disabled and no-op
                // listener defaults.
                adjustmentsBuilder.resourceResolver = EmptyResourceResolver.INSTANCE;
                adjustmentsBuilder.source = EmptyAdjustmentSource.INSTANCE;
                adjustmentsBuilder.enabled = Boolean.FALSE;
                adjustmentsBuilder.eventListener = NoOpEventListener.INSTANCE;
                // This second assignment replaces EmptyResourceResolver, so the builder ends up
                // holding the resolver from case 11. The builder is returned without being built.
                adjustmentsBuilder.resourceResolver = resourceResolver3;
                return adjustmentsBuilder;
            case 87:
                LensesModule lensesModule40 = this.module;
                // Every run takes a new builder from the module.
                LensesComponentBuilder lensesComponentBuilder = lensesModule40.newLensesComponentBuilder();
                LensRepository mainLensRepository2 = (LensRepository) lensesModule40.lensRepositoryProvider.get();
                Observable2 downloadPriority = (Observable2) lensesModule40.downloadPriorityProvider.get();
                Intrinsics2.checkNotNullParameter(mainLensRepository2, "mainLensRepository");
                Intrinsics2.checkNotNullParameter(downloadPriority, "downloadPriority");
                // The repository is wrapped in a LensFilteringRepository, and the same download
                // priority stream is stored on the builder as well.
                lensesComponentBuilder.lensRepository = new LensFilteringRepository(mainLensRepository2, downloadPriority);
                lensesComponentBuilder.downloadPriority = downloadPriority;
                return lensesComponentBuilder;
            case 88:
                // Same presenter class as case 4, applied to the download-priority subject.
                ValueSubject downloadPrioritySubject = (ValueSubject) this.module.downloadPrioritySubjectProvider.get();
                Intrinsics2.checkNotNullParameter(downloadPrioritySubject, "downloadPrioritySubject");
                return new ControlAppearancePresenter(downloadPrioritySubject);
            case 89:
                LensesModule lensesModule41 = this.module;
                ArchiveFetcherBuilder archiveFetcherBuilder = new ArchiveFetcherBuilder();
                archiveFetcherBuilder.module = lensesModule41;
                // The fetch timeout is 10000 milliseconds, that is 10 seconds, stored as a boxed
                // Long.
                Long timeoutMs = 10000L;
                archiveFetcherBuilder.timeoutMs = timeoutMs;
                return archiveFetcherBuilder;
            case 90:
                LensesModule lensesModule42 = this.module;
                // The prefetcher gets its own new builder from the module, plus the loader,
                // carousel items, the operation reporter, the disposer and schedulers.
                return LensesComponentFactory.createPrefetcher(lensesModule42.newLensesComponentBuilder(), (LensLoader) lensesModule42.lensLoaderProvider.get(), (Callback2) lensesModule42.carouselItemsSourceProvider.get(), ((AppComponent2) lensesModule42.appComponent).operationMetricEventReporter(), (DisposeOnClose) lensesModule42.disposeOnCloseProvider.get(), ((AppComponent2) lensesModule42.appComponent).schedulersProvider(), ((AppComponent2) lensesModule42.appComponent).attributedFeature);
            case 91:
                LensesModule lensesModule43 = this.module;
                // The carousel combines its configuration with the camera component, the main lens
                // repository and the disposer.
                return LensesComponentFactory.createCarousel((LensesComponent.Carousel.Configuration) lensesModule43.carouselConfigurationProvider.get(), (CameraComponent) lensesModule43.cameraComponentProvider.get(), (LensRepository) lensesModule43.lensRepositoryProvider.get(), (DisposeOnClose) lensesModule43.disposeOnCloseProvider.get());
            case 92:
                LensesModule lensesModule44 = this.module;
                // The audio binding is created from the shared lenses audio of case 63 and the
                // disposer.
                return LensesComponentFactory.createAudio((DefaultLensesAudio) lensesModule44.lensesAudioProvider.get(), (DisposeOnClose) lensesModule44.disposeOnCloseProvider.get());
            default:
                // Reached only for an index outside 0 to 92, and the index becomes the error
                // message.
                throw new AssertionError(this.index);
        }
    }
}
