/*
 * Builds one carousel dependency per instance, picked by the fixed caseIndex given at
 * construction. Each call to get() reads fields and nested providers from the ArBarViewComponent.
 * Many cases also read from its parentComponent, which is cast to CameraComponentModule2. Cases
 * produce use cases, presenters, transformers, configuration flags, schedulers, or optional view
 * builders. Optional view builders fall back to EmptyCarouselView or EmptyStream when a layout id
 * is absent. Most cases wrap their work in a TraceLogger section opened with beginSection and
 * closed in a finally block, so sections nest and end in reverse order.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.view.View
import java.util.concurrent.TimeUnit
import unnamed.*

class CarouselUseCaseProvider(@JvmField val providers: ArBarViewComponent, @JvmField val caseIndex: Int) : Supplier3 {

    // Returns Any? because each case yields a different type, so callers must cast the result to
    // whatever their caseIndex produces; an index outside 0 to 16 ends in the AssertionError
    // branch.
    override fun get(): Any? {
        when (caseIndex) {
            0 -> {
                    // The clockProvider value, arBarEnabled and arBarVisible together decide at
                    // the branch below which carousel use case is built; a non-Boolean value from
                    // the provider fails the cast with ClassCastException.
                    val sourceConfPres: Boolean = providers.clockProvider.get() as Boolean
                    val pres: Boolean = providers.arBarEnabled
                    val arBarVisible: Boolean = providers.arBarVisible
                    // parentComponent is cast on every access, so a parent that is not a
                    // CameraComponentModule2 throws ClassCastException before any trace section
                    // opens.
                    val source: CarouselLensRepository = (providers.parentComponent as CameraComponentModule2).lensRepository()
                    val component: AttributedFeature = (providers.parentComponent as CameraComponentModule2).cameraComponentLifecycle()
                    val attributedFeature: SchedulersProvider = (providers.parentComponent as CameraComponentModule2).surfaceProvider()
                    val signal: Observable2 = (providers.parentComponent as CameraComponentModule2).cameraLifecycle()
                    val processor: Observable2 = (providers.parentComponent as CameraComponentModule2).coreSignal()
                    val signalsAndFlags: AnalyticsEventHandler = (providers.parentComponent as CameraComponentModule2).analyticsEventHandler()
                    val viewProvider: Observable2 = providers.onboardingConfig
                    val testValue: Observable2 = providers.viewProvider
                    val signalProvider: Observable2 = providers.shoppingModeSignal
                    val lensDownloadStatusProvider: LensDownloadStatusProvider = providers.inputEvents
                    val predEuroFilter: Boolean = providers.lensUseCaseProvider.get() as Boolean
                    val signalStream: ConfigurationRepository = (providers.parentComponent as CameraComponentModule2).configurationRepository()
                    val lensUseCase: Observable2 = providers.hintSignal
                    val componentData: ViewVisibility = providers.viewVisibility
                    // The outer section opened next is closed only by the finally around the
                    // presenter construction at the end of this case.
                    val tracer = TraceLogger.tracer
                    // Trace sections carry the "LOOK:" suffix.
                    tracer.beginSection("CarouselBuilder.Module#carouselUseCase" + "LOOK:")
                    var useCase: CarouselUseCase
                    // Example: with the clock flag true, arBarEnabled false and arBarVisible
                    // false, the camera-flip use case is built; if arBarEnabled is true or the AR
                    // bar is visible, the default use case is used instead.
                    if (sourceConfPres && !pres && !arBarVisible) {
                        // This nested section is ended before leaving the branch, so it closes
                        // ahead of the outer carouselUseCase section.
                        tracer.beginSection("CarouselBuilder.Module#carouselUseCase:CameraFlipCarouselUseCase" + "LOOK:")
                        // Schedulers for the camera-flip use case are attributed to the camera
                        // component lifecycle under the single tag "CameraFlipCarouselUseCase";
                        // the cast assumes the schedulers provider is a DefaultSchedulersProvider.
                        val ldDateTime = AttributedSchedulers(
                            FeatureAttribution(component, listOf("CameraFlipCarouselUseCase"), AttributionTags.EMPTY),
                            (attributedFeature as DefaultSchedulersProvider).baseSchedulers
                        )

                        // Picks the observer method that matches the requested value type.
                        val favoritesConfiguration = signalStream.observer(ConfigurationKey.DEFAULT)
                        val favoritesFlag = LensFeatureFlag.LENSES_FAVORITES_IN_CAROUSEL_ENABLED
                        val favoritesType: Class<*> = Boolean::class.javaObjectType
                        // favoritesType is set to the boxed Boolean class just above, so this when
                        // resolves to observeBoolean; the other branches map other value types to
                        // their typed observer calls, and an unlisted type throws
                        // IllegalArgumentException.
                        val favoritesSource: Observable2 = when (favoritesType) {
                            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> favoritesConfiguration.observeBoolean(favoritesFlag)
                            Int::class.javaObjectType -> favoritesConfiguration.observeInt(favoritesFlag)
                            Long::class.javaPrimitiveType, Long::class.javaObjectType -> favoritesConfiguration.observeLong(favoritesFlag)
                            Float::class.javaPrimitiveType, Float::class.javaObjectType -> favoritesConfiguration.observeFloat(favoritesFlag)
                            Double::class.javaPrimitiveType, Double::class.javaObjectType -> favoritesConfiguration.observeDouble(favoritesFlag)
                            String::class.java -> favoritesConfiguration.observeString(favoritesFlag as ConfigKey)
                            ByteArray::class.java, Array<Byte>::class.java -> favoritesConfiguration.observeBytes(favoritesFlag)
                            else -> throw IllegalArgumentException("Unsupported input type: [" + favoritesType + "]")
                        }
                        // The observed values are filtered to Boolean, and the flag delegate's
                        // default value, cast to Boolean, is passed to firstOrDefault as the
                        // fallback. The result is wrapped in a ConstantSignal.
                        val favoritesEnabled = ConstantSignal(
                            favoritesSource.ofType(Boolean::class.javaObjectType)
                                .firstOrDefault(favoritesFlag.delegate.defaultValue as Boolean)
                        )

                        // The collection-mode flag follows the same typed-observer pattern as the
                        // favorites flag, through a second observer obtained from the same
                        // configuration repository.
                        val collectionConfiguration = signalStream.observer(ConfigurationKey.DEFAULT)
                        val collectionFlag = LensFeatureFlag.LENSES_FAVORITES_IN_CAROUSEL_COLLECTION_MODE_ENABLED
                        val collectionType: Class<*> = Boolean::class.javaObjectType
                        val collectionSource: Observable2 = when (collectionType) {
                            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> collectionConfiguration.observeBoolean(collectionFlag)
                            Int::class.javaObjectType -> collectionConfiguration.observeInt(collectionFlag)
                            Long::class.javaPrimitiveType, Long::class.javaObjectType -> collectionConfiguration.observeLong(collectionFlag)
                            Float::class.javaPrimitiveType, Float::class.javaObjectType -> collectionConfiguration.observeFloat(collectionFlag)
                            Double::class.javaPrimitiveType, Double::class.javaObjectType -> collectionConfiguration.observeDouble(collectionFlag)
                            String::class.java -> collectionConfiguration.observeString(collectionFlag as ConfigKey)
                            ByteArray::class.java, Array<Byte>::class.java -> collectionConfiguration.observeBytes(collectionFlag)
                            else -> throw IllegalArgumentException("Unsupported input type: [" + collectionType + "]")
                        }
                        val collectionModeEnabled = ConstantSignal(
                            collectionSource.ofType(Boolean::class.javaObjectType)
                                .firstOrDefault(collectionFlag.delegate.defaultValue as Boolean)
                        )

                        // Arguments are positional: lens repository, camera lifecycle, view
                        // stream, view visibility, the two flag signals, then the attributed
                        // schedulers.
                        useCase = CameraFlipCarouselUseCase(
                            source,
                            signal,
                            testValue,
                            componentData,
                            favoritesEnabled,
                            collectionModeEnabled,
                            ldDateTime
                        )
                        tracer.endSection()
                    } else {
                        tracer.beginSection("CarouselBuilder.Module#carouselUseCase:DefaultCarouselUseCase" + "LOOK:")
                        // The default use case only needs the lens repository and the view stream,
                        // with no flags or schedulers.
                        useCase = DefaultCarouselUseCase(
                            source,
                            testValue
                        )
                        tracer.endSection()
                    }
                    // When the lensUseCaseProvider flag is true, whichever use case was chosen
                    // above becomes the inner delegate of a LensBundleSource wrapper; otherwise
                    // the plain use case goes to the presenter.
                    if (predEuroFilter) {
                        val bundledSchedulers = AttributedSchedulers(
                            FeatureAttribution(component, listOf("BundledLensesCarouselUseCase"), AttributionTags.EMPTY),
                            (attributedFeature as DefaultSchedulersProvider).baseSchedulers
                        )
                        // A single configuration snapshot supplies both the timeout and the
                        // loaded-lens count, so the two values come from the same read.
                        val snapshot = signalStream.read()
                        // The timeout is paired with TimeUnit.SECONDS below, so a configured value
                        // of 5 means five seconds.
                        val timeOut = snapshot.getLong(LensFeatureFlag.CAMERA_CAROUSEL_BUNDLED_LENSES_ON_EMPTY_TIMEOUT)
                        val loadedLensCount = snapshot.getInt(LensFeatureFlag.CAMERA_CAROUSEL_BUNDLED_LENSES_LOADED_LENSES)
                        useCase = LensBundleSource(
                            useCase,
                            lensDownloadStatusProvider,
                            lensUseCase,
                            bundledSchedulers,
                            timeOut,
                            TimeUnit.SECONDS,
                            loadedLensCount
                        )
                    }
                    // Analytics gets its own attributed schedulers tagged
                    // "AnalyticsCarouselUseCase", separate from those of the use cases.
                    val analyticsSchedulers = (attributedFeature as DefaultSchedulersProvider).attributed(
                        component,
                        "AnalyticsCarouselUseCase"
                    )
                    // The finally ends the outer carouselUseCase section even if the presenter
                    // constructor throws; arBarEnabled is passed through as the last argument.
                    return try { CarouselPresenter3(
                        useCase,
                        processor,
                        signalsAndFlags,
                        signal,
                        viewProvider,
                        signalProvider,
                        analyticsSchedulers,
                        pres
                    ) } finally { tracer.endSection() }
                }

            // The schedule-switch flag is read once from a configuration snapshot inside its own
            // trace section and returned as a boxed Boolean.
            1 -> {
                    val source: ConfigurationRepository = (providers.parentComponent as CameraComponentModule2).configurationRepository()
                    TraceLogger.tracer.beginSection("CarouselBuilder.Module#isScheduleUseCaseEnabled" + "LOOK:")
                    return try { source.read().getBoolean(
                        LensFeatureFlag.CAMERA_CAROUSEL_SWITCH_SCHEDULE
                    ) } finally { TraceLogger.tracer.endSection() }
                }

            // Whether bundled lenses are inserted is decided in CarouselModule from configuration
            // and arBarEnabled.
            2 -> {
                    val source: ConfigurationRepository = (providers.parentComponent as CameraComponentModule2).configurationRepository()
                    val pres: Boolean = providers.arBarEnabled
                    return CarouselModule.shouldInsertBundledLenses(source, pres)
                }

            3 -> {
                    val processor: Observable2 = providers.cameraActionStream
                    // The use case and both transformers come from other providers' get() results,
                    // and a value of the wrong type fails the cast with ClassCastException.
                    val function: CarouselUseCase = providers.analyticsProvider.get() as CarouselUseCase
                    val signal: CarouselTransformer = providers.onboardingProvider.get() as CarouselTransformer
                    val testValue: CarouselTransformer = providers.viewModelProvider.get() as CarouselTransformer
                    val signalProvider: AttributedFeature = (providers.parentComponent as CameraComponentModule2).cameraComponentLifecycle()
                    val attributedFeature: SchedulersProvider = (providers.parentComponent as CameraComponentModule2).surfaceProvider()
                    val lensDownloadStatusProvider: AnalyticsEventHandler = (providers.parentComponent as CameraComponentModule2).analyticsEventHandler()
                    val schedulersProvider: Boolean = providers.arBarEnabled
                    val pres: Boolean = providers.arBarVisible
                    val preEuroFilter: LensDownloadStatusProvider = providers.inputEvents
                    val metricEvent = providers.lensSignal
                    val signalStream: Boolean = providers.isCartEnabled
                    val lensUseCase: Boolean = providers.isLensEnabled
                    val source = providers.arBarConfig
                    // Fourteen positional arguments are passed, so their order must match the
                    // createCarouselPresenter parameter list.
                    return CarouselModule.createCarouselPresenter(
                        processor,
                        function,
                        signal,
                        testValue,
                        signalProvider,
                        attributedFeature,
                        lensDownloadStatusProvider,
                        schedulersProvider,
                        pres,
                        preEuroFilter,
                        metricEvent,
                        signalStream,
                        lensUseCase,
                        source
                    )
                }

            // Combines a mapper built on the analytics handler with a reporter that uses the clock
            // and the camera component host into one view transformer via
            // CarouselViewTransformer.of.
            4 -> {
                    val component: Clock = providers.configurationProvider.get() as Clock
                    val attributedFeature: AnalyticsEventHandler = (providers.parentComponent as CameraComponentModule2).analyticsEventHandler()
                    val processor: CameraComponentHost = (providers.parentComponent as CameraComponentModule2).cameraComponentHost
                    return CarouselViewTransformer.of(
                        VisibleModelsMapper(
                            attributedFeature
                        ),
                        VisibleLensesReporter(
                            component,
                            processor
                        )
                    )
                }

            5 -> {
                    val attributedFeature: SchedulersProvider = (providers.parentComponent as CameraComponentModule2).surfaceProvider()
                    // The dependency check receives the parent module, the schedulers provider and
                    // two name strings used to identify the dependencies. Its result is the
                    // feature to which the returned schedulers are attributed under the tag
                    // "CarouselBuilder".
                    val component: AttributedFeature = CarouselDependencyChecks.attributedFeature(
                        providers.parentComponent as CameraComponentModule2,
                        attributedFeature,
                        "schedulersProvider",
                        "attributedFeature"
                    )
                    return (attributedFeature as DefaultSchedulersProvider).attributed(component, "CarouselBuilder")
                }

            6 -> {
                    val processor: CarouselUseCase = providers.analyticsProvider.get() as CarouselUseCase
                    providers.clockProvider.get() as Boolean
                    val schedulersProvider: Boolean = providers.isShoppingEnabled
                    val attributedFeature: Boolean = providers.hintProvider.get() as Boolean
                    val pres: Boolean = providers.componentViewProvider.get() as Boolean
                    val preEuroFilter: Observable2 = providers.signalProvider.get() as Observable2
                    val metricEvent: Observable2 = providers.inputProvider.get() as Observable2
                    val analytics: CarouselCustomActionRepository = providers.shoppingModeProvider.get() as CarouselCustomActionRepository
                    val source: CarouselLensRepository = (providers.parentComponent as CameraComponentModule2).lensRepository()
                    val sourceConfPres: LensDownloadStatusProvider = providers.inputEvents
                    val signalProvider: Observable2 = (providers.parentComponent as CameraComponentModule2).cameraLifecycle()
                    val lensDownloadStatusProvider: Observable2 = providers.analyticsStream
                    val signalStream = providers.clockStream
                    val lensUseCase: AnalyticsEventHandler = (providers.parentComponent as CameraComponentModule2).analyticsEventHandler()
                    val carouselApi = providers.lensRepository
                    val componentAmbientModeProvider = providers.sessionScope
                    val componentData: ConfigurationRepository = (providers.parentComponent as CameraComponentModule2).configurationRepository()
                    val functionChange: SchedulersProvider = (providers.parentComponent as CameraComponentModule2).surfaceProvider()
                    val signal: AttributedFeature = (providers.parentComponent as CameraComponentModule2).cameraComponentLifecycle()
                    val provider = providers.lensSignal
                    val componentViewProvider = providers.viewSignal
                    val signalJitterMs = providers.cartSignal
                    val schedulerRealtimeProvider: Boolean = providers.isCartEnabled
                    val observable = providers.qualifiedSchedulersStream
                    val signalModule = providers.shoppingSignal
                    val testValue = providers.viewStream
                    val source2: ViewVisibility = providers.viewVisibility
                    // All twenty-six values are passed positionally, so adding or reordering a
                    // dependency means matching the createCarouselViewModelTransformer parameter
                    // order exactly.
                    return CarouselModule.createCarouselViewModelTransformer(
                        processor,
                        schedulersProvider,
                        attributedFeature,
                        pres,
                        preEuroFilter,
                        metricEvent,
                        analytics,
                        source,
                        sourceConfPres,
                        signalProvider,
                        lensDownloadStatusProvider,
                        signalStream,
                        lensUseCase,
                        carouselApi,
                        componentAmbientModeProvider,
                        componentData,
                        functionChange,
                        signal,
                        provider,
                        componentViewProvider,
                        signalJitterMs,
                        schedulerRealtimeProvider,
                        observable,
                        signalModule,
                        testValue,
                        source2
                    )
                }

            7 -> {
                    val source: ConfigurationRepository = (providers.parentComponent as CameraComponentModule2).configurationRepository()
                    // The left-side carousel flag is read once from a snapshot, not observed, so
                    // later configuration changes are not reflected in the returned value.
                    TraceLogger.tracer.beginSection("CarouselBuilder.Module#isCarouselLeftSideEnabled" + "LOOK:")
                    return try { source.read().getBoolean(
                        LensFeatureFlag.CAMERA_LEFT_CAROUSEL_SUPPORT
                    ) } finally { TraceLogger.tracer.endSection() }
                }

            8 -> {
                    val source: ConfigurationRepository = (providers.parentComponent as CameraComponentModule2).configurationRepository()
                    val pres: Boolean = providers.arBarEnabled
                    val arBarVisible: Boolean = providers.arBarVisible
                    val sourceConfPres: Boolean = providers.isSearchEnabled
                    // Carousel visibility combines configuration with arBarEnabled, arBarVisible
                    // and isSearchEnabled inside CarouselModule.
                    return CarouselModule.isCarouselVisible(source, pres, arBarVisible, sourceConfPres)
                }

            9 -> {
                    val source: ConfigurationRepository = (providers.parentComponent as CameraComponentModule2).configurationRepository()
                    TraceLogger.tracer.beginSection("CarouselBuilder.Module#showBlueBadges" + "LOOK:")
                    // This returns an observable stream rather than a snapshot value, so the trace
                    // section only times creating the stream, not its later emissions.
                    return try { source.observer(ConfigurationKey.DEFAULT).observeBoolean(
                        LensFeatureFlag.CAMERA_LENS_BLUE_BADGES
                    ) } finally { TraceLogger.tracer.endSection() }
                }

            10 -> {
                    val source: ConfigurationRepository = (providers.parentComponent as CameraComponentModule2).configurationRepository()
                    TraceLogger.tracer.beginSection("CarouselBuilder.Module#showItemDebugOverlay" + "LOOK:")
                    // The debug-overlay flag is also returned as an observable stream of Boolean.
                    return try { source.observer(ConfigurationKey.DEFAULT).observeBoolean(
                        LensFeatureFlag.CAMERA_CAROUSEL_ITEM_DEBUG_OVERLAY
                    ) } finally { TraceLogger.tracer.endSection() }
                }

            11 -> {
                    val source: ConfigurationRepository = (providers.parentComponent as CameraComponentModule2).configurationRepository()
                    // Wraps the configuration repository so carousel settings are read through
                    // CarouselConfiguration.
                    return CarouselConfiguration(source)
                }

            12 -> {
                    val source: LayoutConfiguration = providers.featureFlags
                    val function: Observable2 = providers.cameraActionStream
                    val schedulersProvider: ExternalImagesRepository = providers.lensCatalog
                    val signalStream: Observable2 = providers.hintStream
                    TraceLogger.tracer.beginSection("CarouselBuilder.Module#lensImagePickerBuilder" + "LOOK:")
                    // A null imagePickerLayoutId yields EmptyCarouselView.INSTANCE. Otherwise the
                    // picker provider is wrapped in a ProvidedBuilder, then deferred on the hint
                    // stream.
                    return try { source.imagePickerLayoutId?.let {
                        val layoutId = it.toInt()
                        DeferredBuilder(
                            signalStream,
                            ProvidedBuilder(
                                CarouselImagePickerProvider(
                                    providers,
                                    layoutId,
                                    function,
                                    schedulersProvider
                                )
                            )
                        )
                    } ?: EmptyCarouselView.INSTANCE } finally { TraceLogger.tracer.endSection() }
                }

            13 -> {
                    val source: LayoutConfiguration = providers.featureFlags
                    val pres: Observable2 = providers.parentViewStream
                    val function: Observable2 = providers.cameraActionStream
                    TraceLogger.tracer.beginSection("CarouselBuilder.Module#lockedBuilder" + "LOOK:")
                    // With no locked-button layout id, the empty carousel view is returned;
                    // otherwise every builder field is set before build, and providers serves as
                    // both provider and parent component.
                    return try { source.lockedButtonLayoutId?.let {
                        val layoutId = it.toInt()
                        val builder = LockedButtonBuilder2()
                        builder.providerComponent = providers
                        builder.parentComponent = providers
                        builder.viewStub = pres
                        // Only View emissions from the camera action stream reach the builder as
                        // its view type.
                        builder.viewType = function.ofType(View::class.java)
                        // The layout is inflated through the camera action stream with a null
                        // third argument, and the built component is wrapped together with
                        // providers in a LockedCarouselView.
                        LockedCarouselView(
                            builder.build(
                                ViewStubs.inflate(
                                    layoutId,
                                    function,
                                    null
                                )
                            ),
                            providers
                        )
                    } ?: EmptyCarouselView.INSTANCE } finally { TraceLogger.tracer.endSection() }
                }

            14 -> {
                    val source: Observable2 = providers.analyticsStream
                    val source2: LayoutConfiguration = providers.featureFlags
                    val function: Observable2 = providers.cameraActionStream
                    val signalProvider: Observable2 = providers.loadingStream
                    TraceLogger.tracer.beginSection("CarouselBuilder.Module#lensBitmojiPopupComponentBuilder" + "LOOK:")
                    // The bitmoji popup follows the same rule: a missing layout id returns
                    // EmptyCarouselView.INSTANCE, and no builder is created.
                    return try { source2.bitmojiPopupLayoutId?.let {
                        val layoutId = it.toInt()
                        val builder = LockedComponentBuilder()
                        val emptyStream = EmptyStream.INSTANCE
                        builder.cameraEvents = emptyStream
                        builder.lensEvents = Observable2.just(Rect2.EMPTY)
                        builder.lensStates = emptyStream
                        builder.providerComponent = providers
                        builder.parentComponent = providers
                        // This reassigns lensStates, replacing the empty stream set a few lines
                        // earlier. The value build sees combines the carousel appearance stream
                        // from analytics with the loading stream through PopupVisibilityCombiner.
                        builder.lensStates = Observable2.combineLatest(
                            CarouselAppearanceStreams.of(
                                source
                            ) as StreamSource,
                            signalProvider as StreamSource,
                            PopupVisibilityCombiner.INSTANCE as StreamCombiner
                        )
                        builder.build(
                            ViewStubs.inflate(
                                layoutId,
                                function,
                                null
                            )
                        )
                    } ?: EmptyCarouselView.INSTANCE } finally { TraceLogger.tracer.endSection() }
                }

            15 -> {
                    // The Android Context comes from the parent module's component cast to
                    // ContextComponent and is used only by the margin setter.
                    val component: Context = ((providers.parentComponent as CameraComponentModule2).component as ContextComponent).context
                    val processor = providers.hiddenItems
                    val schedulersProvider: Observable2 = providers.telemetryProvider.get() as Observable2
                    val attributedFeature: Clock = providers.configurationProvider.get() as Clock
                    // The widget factory receives hidden items, the telemetry stream, providers
                    // itself, the clock, and the margin setter.
                    return AttachableWidgetFactory.create(
                        processor,
                        schedulersProvider,
                        providers,
                        attributedFeature,
                        CarouselWidgetMarginSetter(component)
                    )
                }

            16 -> {
                    val source: LayoutConfiguration = providers.featureFlags
                    val function: Observable2 = providers.cameraActionStream
                    // With no widget container layout id, EmptyStream.INSTANCE is returned.
                    // Otherwise the inflated view stream goes through distinctUntilChanged and
                    // replayLatest. Unlike the other optional layouts, this case opens no trace
                    // section.
                    return source.widgetContainerLayoutId?.let {
                        ViewStubs.inflate(
                            it.toInt(),
                            function.cast(
                                View::class.java
                            ), null
                        ).distinctUntilChanged().replayLatest()
                    } ?: EmptyStream.INSTANCE
                }

            else -> throw AssertionError(caseIndex)
        }
    }
}
