/*
 * Builds the optional views and camera parts of a lens camera screen from a parent component, a
 * layout configuration and event streams. Most factories follow one pattern. They read a nullable
 * view stub id from LayoutConfiguration and return OptionalComponents.empty() when it is null.
 * Otherwise they create a builder, pair the stub id with the parent-view stream through
 * ViewStubs.viewStub, inflate a layout through InflateViewTransformer on a timeline scheduler, and
 * wrap the builder in a WrappedComponent. Other factories gate a component on a config observable
 * through OptionalComponents.conditional, or build the shared camera use case, observables and
 * consumers that the components read.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.belrorix.camerakit.internal.*
import com.belrorix.lenses.core.camera.R

object CameraComponentFactory {

    /**
     * Returns a hint component only when the layout gives hintViewStubIdRes. Unlike the other
     * stub-based factories, it sets no timeline, inflation transformer or schedulers here; the
     * builder gets only the wrapped stub.
     */
    @JvmStatic
    fun createRootCameraComponent(
        parentComponent: AbstractCombinedSource,
        layoutConfiguration: LayoutConfiguration,
        viewStubObservable: Observable2<ViewGroup>
    ): OptionalComponent<out Component> {
        // When hintViewStubIdRes is null, the elvis branch returns OptionalComponents.empty(), so
        // a layout without a hint stub gets no hint component.
        return layoutConfiguration.hintViewStubIdRes?.let { viewStubId ->
            WrappedComponent(
                parentComponent,
                HintComponentBuilder(parentComponent)
                    .viewStub(ViewStubs.viewStub(viewStubId, viewStubObservable))
            )
        } ?: OptionalComponents.empty()
    }

    /**
     * Gated only by the isLivePopupEnabled flag, not by a layout stub id. The hint parent uses the
     * fixed id R.id.lenses_camera_ar_bar_hint_view_stub over hintViewParentObservable. The builder
     * gets sessionModule.featureFlags(), while featureFlags0 goes only to the wrapping
     * ArBarCameraComponent. timelineObservable is read only for its main scheduler.
     */
    @JvmStatic
    fun createArBarComponent(
        parentComponent: AbstractCombinedSource,
        isLivePopupEnabled: Boolean,
        layoutViewStubObservable: Observable2<ViewStub>,
        hintViewParentObservable: Observable2<ViewGroup>,
        isReplyObservable: Observable2<Boolean>,
        sessionModule: SessionModule,
        analyticsModule: AnalyticsModule,
        storageModule: StorageModule,
        cameraCoreObservable: Observable2<CameraCoreEvent>,
        featureFlags0: FeatureFlags3,
        cameraUseCaseFactory: CarouselStateProvider,
        lensRenderedObservable: Observable2<Boolean>,
        timelineObservable: Timeline
    ): OptionalComponent<out Component> {
        return if (isLivePopupEnabled) {
            // Lens reload events come from the session's event stream: only LensSessionEvent
            // instances pass ofType, and LensSessionEventMapper turns each one into the builder's
            // reload event.
            val lensReloadObservable =
                sessionModule.events().ofType(LensSessionEvent::class.java).map(LensSessionEventMapper)
            // The builder is created first because the timeline and the view chain below both read
            // the parent component back through builder.parentComponent().
            val builder = ArBarComponent.builder(parentComponent)
            // The timeline comes from the parent's group lens repository and is labelled with the
            // attach step. Its scheduler runs the subscribe, observe and unsubscribe steps of the
            // view chain.
            val timeline = builder.parentComponent().groupLensRepository()
                .timeline(builder.parentComponent().loggerFactory(), "ArBarComponent.Builder.attachToViewStub")
            // Each configuration emission is inflated through ArBarViewInflater with the layout
            // stub stream. concatMap handles configurations one at a time in arrival order, and
            // switchMap with ArBarViewSelector keeps only the selection for the latest inflated
            // result. The chain ends with replay().refCount(), like most view chains here.
            builder.viewObservable =
                ConfigurationObservables.observeConfiguration(builder.parentComponent().configurationProvider())
                    .unsubscribeOn(timeline.scheduler())
                    .concatMap(ArBarViewInflater(builder, layoutViewStubObservable))
                    .switchMap(ArBarViewSelector)
                    .subscribeOn(timeline.scheduler())
                    .observeOn(timeline.scheduler())
                    .replay()
                    .refCount()
            // The setters return the builder, so arBarBuilder and builder are the same object
            // chained through. Camera events are filtered with filterCameraEvents before they
            // reach it.
            val arBarBuilder = builder
                .isReply(isReplyObservable)
                .cameraCoreEventsObservable(CameraEvents.filterCameraEvents(cameraCoreObservable))
                .lensReloadEventObservable(lensReloadObservable)
                .hintViewParent(
                    ViewStubs.viewStub(R.id.lenses_camera_ar_bar_hint_view_stub, hintViewParentObservable)
                )
                .cameraUseCaseFactory(cameraUseCaseFactory)
                .featureFlags(sessionModule.featureFlags())
                .lensRenderedObservable(lensRenderedObservable)
            // Observes the parent component's camera use case on the main scheduler of
            // timelineObservable. The same construction appears in createInfoCardButtonComponent.
            val cameraUseCaseObserver = CameraUseCaseObserver(
                parentComponent.cameraUseCase(),
                timelineObservable.mainScheduler()
            )
            // Both module groups go to this wrapper, not to the builder: session, analytics and
            // storage modules plus featureFlags0.
            ArBarCameraComponent(
                arBarBuilder,
                cameraUseCaseObserver,
                sessionModule,
                analyticsModule,
                storageModule,
                featureFlags0
            )
        } else {
            // With the live popup disabled, no AR bar is built and none of the streams above are
            // created.
            OptionalComponents.empty()
        }
    }

    /**
     * Text input component, present only when the layout gives textInputViewStubIdRes. Its view is
     * inflated from lenses_camera_text_input_view as a TextInputView, with both transformer flags
     * set to true.
     */
    @JvmStatic
    fun createTextInputComponent(
        parentComponent: AbstractCombinedSource,
        layoutConfiguration: LayoutConfiguration,
        viewStubObservable: Observable2<ViewGroup>
    ): OptionalComponent<out Component> {
        // A null textInputViewStubIdRes skips the whole block and falls through to
        // OptionalComponents.empty() at the elvis operator.
        return layoutConfiguration.textInputViewStubIdRes?.let { viewStubId ->
            val builder = TextInputComponent.builder(parentComponent)
            val viewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
            // The timeline label is only a logger tag. Changing it alters log output, not
            // behaviour shown here.
            val timeline = builder.parentComponent().groupLensRepository()
                .timeline(builder.parentComponent().loggerFactory(), "TextInputComponent.Builder#attachToViewStub")
            // Inflation runs on the stub stream, with subscribe and observe both on the timeline
            // scheduler, and the chain ends with replay().refCount().
            builder.viewObservable = viewStub
                .compose(
                    InflateViewTransformer(
                        R.layout.lenses_camera_text_input_view,
                        TextInputView::class.java,
                        builder.parentComponent().viewInflater,
                        true,
                        true
                    )
                )
                .subscribeOn(timeline.scheduler())
                .observeOn(timeline.scheduler())
                .replay()
                .refCount()
            WrappedComponent(parentComponent, builder)
        } ?: OptionalComponents.empty()
    }

    /**
     * Upcoming message component, present only when upcomingViewStubIdRes is set. It inflates
     * lenses_camera_upcoming_view as an UpcomingMessageView with transformer flags false and true.
     */
    @JvmStatic
    fun createUpcomingMessageComponent(
        parentComponent: AbstractCombinedSource,
        layoutConfiguration: LayoutConfiguration,
        viewStubObservable: Observable2<ViewGroup>
    ): OptionalComponent<out Component> {
        return layoutConfiguration.upcomingViewStubIdRes?.let { viewStubId ->
            val builder = UpcomingMessageComponent.builder(parentComponent)
            val viewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
            val timeline = builder.parentComponent().groupLensRepository()
                .timeline(builder.parentComponent().loggerFactory(), "UpcomingMessageComponent.Builder#attachToViewStub")
            // Unlike the text input chain, this view chain ends after observeOn, with no
            // replay().refCount().
            builder.viewObservable = viewStub
                .compose(
                    InflateViewTransformer(
                        R.layout.lenses_camera_upcoming_view,
                        UpcomingMessageView::class.java,
                        builder.parentComponent().viewInflater,
                        false,
                        true
                    )
                )
                .subscribeOn(timeline.scheduler())
                .observeOn(timeline.scheduler())
            // The builder is wrapped as is; this factory sets no other inputs on it.
            WrappedComponent(parentComponent, builder)
        } ?: OptionalComponents.empty()
    }

    /**
     * Explorer tooltip component, gated on explorerHintViewStubIdRes of the layoutConfigration
     * parameter. Its builder receives cameraUseCaseFactory.tooltipState(), not the provider
     * itself. It is then wrapped twice: in ExplorerTooltipCameraComponent with storageModule, then
     * in WrappedComponent.
     */
    @JvmStatic
    fun createExplorerTooltipComponent(
        parentComponent: AbstractCombinedSource,
        viewStubObservable: Observable2<ViewGroup>,
        lensEventObservable: Observable2<CameraCoreEvent>,
        layoutConfigration: LayoutConfiguration,
        cameraUseCaseFactory: CarouselStateProvider,
        storageModule: StorageModule
    ): OptionalComponent<out Component> {
        // The lens group view state comes from the same camera core stream, keeping only
        // LensGroupEvent values and mapping each with LensGroupStateMapper.
        return layoutConfigration.explorerHintViewStubIdRes?.let { viewStubId ->
            val builder = ExplorerTooltipComponent.builder(parentComponent)
                .lensGroupViewStateObservable(
                    lensEventObservable.ofType(LensGroupEvent::class.java).map(LensGroupStateMapper)
                )
                .cameraUseCaseFactory(cameraUseCaseFactory.tooltipState())
            val viewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
            // This builder exposes parentComponent as a property; most other builders here call
            // parentComponent().
            val groupLensRepository = builder.parentComponent.groupLensRepository()
            val timeline = groupLensRepository.timeline(
                builder.parentComponent.loggerFactory(),
                "ExplorerTooltipComponent.Builder#attachToViewStub"
            )
            // Both transformer flags are false here. switchMap with ExplorerTooltipViewSelector
            // keeps only the selection for the newest inflated view before the chain moves to the
            // timeline scheduler.
            builder.viewObservable = viewStub
                .compose(
                    InflateViewTransformer(
                        R.layout.lenses_camera_explorer_hint_view,
                        ExplorerTooltipView::class.java,
                        builder.parentComponent.viewInflater,
                        false,
                        false
                    )
                )
                .switchMap(ExplorerTooltipViewSelector)
                .subscribeOn(timeline.scheduler())
                .observeOn(timeline.scheduler())
                .replay()
                .refCount()
            // storageModule reaches the tooltip only through this wrapper, not through the
            // builder.
            WrappedComponent(parentComponent, ExplorerTooltipCameraComponent(storageModule, builder))
        } ?: OptionalComponents.empty()
    }

    /**
     * Always returns a component; no layout id or flag gates it. One lensEventObservable feeds
     * three zoom inputs: a timeline-bound change stream, a snap zoom factor that only passes
     * ZoomEnabledFilter, and a capture zoom factor.
     */
    @JvmStatic
    fun createPreviewComponent(
        parentComponent: AbstractCombinedSource,
        viewFactory: (PreviewSurface) -> Completable2,
        useExistingCamera: Boolean,
        lensEventObservable: Observable2<LensDataEvent>,
        timelineObservable: Timeline
    ): OptionalComponent<out Component> {
        val builder = PreviewComponent.builder(parentComponent)
        builder.viewFactory(viewFactory)
        // useExistingCamera() is called only when the flag is true; otherwise the builder keeps
        // whatever default it has.
        if (useExistingCamera) {
            builder.useExistingCamera()
        }
        // CameraEvents.withTimeline pairs the lens event stream with timelineObservable. The same
        // helper feeds lensChangeObservable in createInfoCardButtonComponent.
        builder.timingZoomChangeObservable(CameraEvents.withTimeline(lensEventObservable, timelineObservable))
        builder.snapCameraZoomFactor(
            lensEventObservable
                .filter(ZoomEnabledFilter)
                .map(ZoomFactorMapper)
        )
        // switchMap means each new lens event replaces the capture zoom stream that
        // CaptureZoomMapper built for the previous one.
        builder.captureCameraZoomFactor(lensEventObservable.switchMap(CaptureZoomMapper))
        return WrappedComponent(parentComponent, builder)
    }

    /**
     * Returns cameraUseCaseFactory applied to a use case. If the caller passes one, it is used as
     * given. If it passes null, a DefaultCameraUseCase is built and wrapped in an
     * AnalyticsCameraUseCase. In both cases the factory function runs exactly once.
     */
    @JvmStatic
    fun createCameraUseCase(
        cameraUseCase: LensSource3?,
        cameraUseCaseFactory: (LensSource3) -> LensSource3,
        cameraSupportedRatios: Observable2<CameraRatio>,
        positionProvider: PositionProvider,
        cameraCore: ConfigurationProvider,
        orientationProvider: OrientationProvider,
        cameraHandlerThreadFactory: HandlerThreadFactory,
        groupLensRepository: GroupLensRepository,
        loggerFactory: LoggerFactory
    ): LensSource3 {
        // Copied to a var so the null case can replace it with the built chain before the single
        // factory call at the end.
        var useCase = cameraUseCase
        if (useCase == null) {
            // Gets its own FeatureTimeline, logged as "DefaultCameraUseCase". It shares
            // groupLensRepository.keepBBHasSendComponent with the analytics wrapper's timeline.
            val defaultCameraUseCase = DefaultCameraUseCase(
                cameraSupportedRatios,
                positionProvider,
                cameraCore,
                orientationProvider,
                cameraHandlerThreadFactory,
                FeatureTimeline(
                    loggerFactory.create("DefaultCameraUseCase"),
                    groupLensRepository.keepBBHasSendComponent
                )
            )
            // The analytics wrapper takes the default use case plus the same position and
            // orientation providers, with a second FeatureTimeline logged as
            // "AnalyticsCameraUseCase".
            useCase = AnalyticsCameraUseCase(
                defaultCameraUseCase,
                positionProvider,
                orientationProvider,
                FeatureTimeline(
                    loggerFactory.create("AnalyticsCameraUseCase"),
                    groupLensRepository.keepBBHasSendComponent
                )
            )
        }
        // Applied to the caller's use case too, not only the built one, so any decoration it adds
        // covers both paths.
        return cameraUseCaseFactory(useCase)
    }

    /**
     * Builds a carousel builder and a snappables builder, each only if its stub id is set, and
     * returns one CarouselCameraComponent holding both. The two local streams
     * frozenVisibilityWithState and carouselFreezeToVisibility link them. The component receives
     * consumers wrapped around both. The carousel builder merges the first into its hidden state.
     * The snappables builder binds the second into its frozen state. So both builders share the
     * two local streams with the component.
     */
    @JvmStatic
    fun createCarouselComponent(
        parentComponent: AbstractCombinedSource,
        timelineObservable: Timeline,
        layoutConfiguration: LayoutConfiguration,
        shouldCarouselBeSnappable: Boolean,
        isCarouselFrozenObservable: Observable2<Boolean>,
        shouldDebounceCarouselVisibility: Boolean,
        shouldUseFixedPositioning: Boolean,
        isBootsideSocialsEnabled: Boolean,
        bootsideSocialsEnabledObservable: Observable2<Boolean>,
        viewStubObservable: Observable2<ViewGroup>,
        zStateObservable: ZState,
        lensLayer: LensLayer,
        lensDataObservable: Observable2<LensDataEvent>,
        zoomObservable: Observable2<Double>,
        cameraCoreObservable: Observable2<CameraCoreEvent>,
        lensRenderedObservable: Observable2<Boolean>,
        snapSessionObservable: Observable2<SnapSession>,
        snappablesViewStubObservable: Observable2<ViewStub>,
        overlayViewStubObservable: Observable2<ViewStub>,
        touchViewObservable: Observable2<View>,
        inAppReferralsVisibilityObservable: Consumer2<CarouselEvent>,
        viewFactoryObservable: ViewFactory,
        arLensesCaptureDelayEnabledObservable: CaptureConfig,
        lensCaptureThresholdEnabledObservable: HandlerThreadFactory,
        lensErrorObservable: Observable2<LensError>,
        lensThrowingMessageProvider: LensErrorMessageProvider,
        strictLensErrorsEnabledObservable: LensErrorConfig,
        analyticsModule: AnalyticsModule,
        lensActivator: LensActivator,
        cameraEventLogger: CameraEventLogger,
        isCameraSupportedObservable: Observable2<Boolean>,
        cameraUseCaseFactory: CarouselStateProvider,
        cameraCoreEventsObservable: Observable2<CameraCoreState>,
        isLoadingOverlayEnabledObservable: Observable2<Boolean>,
        viewStateTransformer: Transformer<CarouselView, CarouselView>?,
        isCreativeToolsEnabled: Boolean,
        isCarouselCTIsFromLensEnabled: Boolean
    ): OptionalComponent<out Component> {
        // Merged with bootsideSocialsEnabledObservable to drive the carousel's hidden state below.
        // The component gets it through HiddenSubjectForwarder.
        val frozenVisibilityWithState = PublishSubject3<Boolean>()
        // Read by the snappables frozen state through CameraEvents.bindTo. The component gets it
        // through FrozenSubjectForwarder.
        val carouselFreezeToVisibility = Factory4<Boolean>()

        // Four inputs come from the same analytics config stream. Three map a value; localWebApp
        // instead drops repeated configs with distinctUntilChanged and then keeps only those
        // passing LocalWebAppFilter.
        val isInAppReferralsEnabledObservable =
            analyticsModule.configObservable().map(InAppReferralsEnabledMapper)
        val goBackToParentAppCta =
            analyticsModule.configObservable().map(GoBackToParentAppCtaMapper)
        val lensSubmitExternalOpenAction =
            analyticsModule.configObservable().map(ExternalOpenActionMapper)
        val localWebApp =
            analyticsModule.configObservable().distinctUntilChanged().filter(LocalWebAppFilter)

        // Null when carouselViewStubIdRes is absent. Then only the snappables builder can make the
        // result non-empty.
        val carouselComponentBuilder = layoutConfiguration.carouselViewStubIdRes?.let { viewStubId ->
            CarouselComponentBuilder(parentComponent)
                .apply {
                    // The flags are checked in order, so a later assignment wins. With snappable
                    // and debounce both true, carouselConfig ends as CarouselConfig.debounced(),
                    // while isSnappable and debounceVisibility both become true.
                    if (shouldCarouselBeSnappable) {
                        this.carouselConfig = CarouselConfig.snappable()
                        this.isSnappable = true
                    }
                    if (shouldDebounceCarouselVisibility) {
                        this.carouselConfig = CarouselConfig.debounced()
                        this.debounceVisibility = true
                    }
                    // Each of these flags is only ever switched on here. When false, the builder
                    // keeps its own default and is not set to false.
                    if (shouldUseFixedPositioning) {
                        this.useFixedPositioning = true
                    }
                    if (isBootsideSocialsEnabled) {
                        this.bootsideSocialsEnabled = true
                    }
                    // A null transformer leaves the builder's existing viewStateTransformer in
                    // place.
                    if (viewStateTransformer != null) {
                        this.viewStateTransformer = viewStateTransformer
                    }
                    if (isCarouselCTIsFromLensEnabled) {
                        this.ctIsFromLensEnabled = true
                    }
                    val carouselViewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
                    val groupLensRepository = this.parentComponent.groupLensRepository()
                    val logger = this.parentComponent.loggerFactory().create("CarouselBuilder#attachToViewStub")
                    // This timeline is built directly as a FeatureTimeline over
                    // keepBBHasSendComponent, unlike the repository.timeline calls in other
                    // factories.
                    val timeline = FeatureTimeline(logger, groupLensRepository.keepBBHasSendComponent)
                    // Only a carousel that is neither snappable nor debounced reads the cycled
                    // carousel config flag. The other two cases inflate carouselConfig.layoutRes
                    // directly in the else branch.
                    if (!this.isSnappable && !this.debounceVisibility) {
                        val configReader = ConfigReaders.of(this.parentComponent.configurationProvider())
                        val flagKey = ConfigKey.CAMERA_CYCLED_CAROUSEL_ENABLED
                        // Picks the reader that matches the flag's value type
                        val flagType: Class<*> = Boolean::class.javaObjectType
                        // flagType is set to the boxed Boolean class just above, so the first
                        // branch matches and observeBoolean is used. The other branches pick the
                        // reader for other value types, and any class outside the list throws
                        // IllegalArgumentException.
                        val flagObservable = when {
                            flagType == Boolean::class.javaPrimitiveType || flagType == Boolean::class.javaObjectType ->
                                configReader.observeBoolean(flagKey)
                            flagType == Int::class.javaPrimitiveType || flagType == Int::class.javaObjectType ->
                                configReader.observeInt(flagKey)
                            flagType == Long::class.javaPrimitiveType || flagType == Long::class.javaObjectType ->
                                configReader.observeLong(flagKey)
                            flagType == Float::class.javaPrimitiveType || flagType == Float::class.javaObjectType ->
                                configReader.observeFloat(flagKey)
                            flagType == Double::class.javaPrimitiveType || flagType == Double::class.javaObjectType ->
                                configReader.observeDouble(flagKey)
                            flagType == String::class.java ->
                                configReader.observeString(flagKey)
                            flagType == ByteArray::class.java || flagType == Array<Byte>::class.java ->
                                configReader.observeBytes(flagKey)
                            else ->
                                throw IllegalArgumentException("Unsupported input type: [" + flagType)
                        }
                        // The cast makes the stream typed as Boolean. It holds because the reader
                        // chosen above is the Boolean one.
                        val isCycledObservable = flagObservable.cast(Boolean::class.javaObjectType)
                        // The key's default value is cast to Boolean. A non-Boolean default would
                        // throw ClassCastException when the carousel is built.
                        val defaultValue = flagKey.defaultValue().value as Boolean
                        // onErrorReturnItem makes a failing config stream emit the key's default
                        // instead of an error, so the cycled transformer still gets a value.
                        val cycledTransformer =
                            CarouselConfig.cycledTransformer(isCycledObservable.onErrorReturnItem(defaultValue))
                        // Starts from the single current carouselConfig, adjusts it through the
                        // cycled transformer, and unsubscribes on the timeline scheduler.
                        // switchMap with CarouselViewInflater means a newer config result replaces
                        // the inflation begun for an older one.
                        attachViewObservable(
                            Observable2.just(this.carouselConfig)
                                .compose(cycledTransformer)
                                .unsubscribeOn(timeline.scheduler())
                                .switchMap(CarouselViewInflater(this, timeline, carouselViewStub))
                        )
                    } else {
                        // The snappable or debounced path inflates whichever layout the chosen
                        // CarouselConfig names, with both transformer flags true and
                        // unsubscription on the timeline scheduler.
                        val scheduledViewStub = carouselViewStub.unsubscribeOn(timeline.scheduler())
                        attachViewObservable(
                            scheduledViewStub.compose(
                                InflateViewTransformer(
                                    this.carouselConfig.layoutRes,
                                    CarouselView::class.java,
                                    this.parentComponent.viewInflater,
                                    true,
                                    true
                                )
                            )
                        )
                    }
                    // mergeWith keeps the builder's existing hidden sources and adds the frozen
                    // stream mapped through FrozenToHiddenMapper, so any source can change the
                    // hidden state.
                    this.hiddenObservable =
                        this.hiddenObservable.mergeWith(isCarouselFrozenObservable.map(FrozenToHiddenMapper))
                    // Socials changes and values pushed into frozenVisibilityWithState by the
                    // component share one stream, which HiddenStateMapper maps into a third hidden
                    // source.
                    val carouselHiddenObservable: Observable2<Boolean> =
                        bootsideSocialsEnabledObservable.mergeWith(frozenVisibilityWithState)
                    this.hiddenObservable =
                        this.hiddenObservable.mergeWith(carouselHiddenObservable.map(HiddenStateMapper))
                    this.zoomObservable = zoomObservable
                    this.zState = zStateObservable
                    // Only lens events from the camera core stream reach the carousel. The
                    // snappables and tooltip factories filter the same stream separately.
                    this.lensEventsObservable = CameraEvents.filterLensEvents(cameraCoreObservable)
                    this.lensLayer = lensLayer
                    this.viewFactory = viewFactoryObservable
                    // These two parameters are a CaptureConfig and a HandlerThreadFactory, and
                    // they are stored as such in captureConfig and handlerThreadFactory.
                    this.captureConfig = arLensesCaptureDelayEnabledObservable
                    this.handlerThreadFactory = lensCaptureThresholdEnabledObservable
                    this.overlayViewStub = overlayViewStubObservable
                    this.lensErrors = lensErrorObservable
                    this.errorMessageProvider = lensThrowingMessageProvider
                    this.errorConfig = strictLensErrorsEnabledObservable
                    // These inputs are merged with the builder's current streams, not replacing
                    // them, while the plain assignments above do replace the builder's values.
                    this.inAppReferralsEnabled = this.inAppReferralsEnabled.mergeWith(isInAppReferralsEnabledObservable)
                    this.goBackToParentAppCta = this.goBackToParentAppCta.mergeWith(goBackToParentAppCta)
                    this.cameraSupported = this.cameraSupported.mergeWith(isCameraSupportedObservable)
                    // The enabled state comes from the carousel state provider passed in as
                    // cameraUseCaseFactory.
                    val stateEnabledObservable: Observable2<Boolean> = cameraUseCaseFactory.isEnabledObservable()
                    this.stateEnabled = this.stateEnabled.mergeWith(stateEnabledObservable)
                    this.lensSubmitExternalOpenAction =
                        this.lensSubmitExternalOpenAction.mergeWith(lensSubmitExternalOpenAction)
                    this.cameraCoreEvents = cameraCoreEventsObservable
                    this.loadingOverlayEnabled = isLoadingOverlayEnabledObservable
                    this.localWebApp = localWebApp
                }
        }

        // Null when snappablesViewStubIdRes is absent. The builder takes the separate
        // snappablesViewStubObservable as its stub, yet its view is inflated from the layout stub
        // id over viewStubObservable. It shares the debounce flag with the carousel, and its
        // visibility consumer is the inAppReferralsVisibilityObservable consumer.
        val snappablesBuilder = layoutConfiguration.snappablesViewStubIdRes?.let { viewStubId ->
            val builder = SnappablesComponent.builder(parentComponent)
                .viewStub(snappablesViewStubObservable)
                .touchView(touchViewObservable)
                .debounceVisibility(shouldDebounceCarouselVisibility)
                .rootView(viewStubObservable.cast(View::class.java))
                .snapSessions(snapSessionObservable)
                .frozenObservable(
                    CameraEvents.bindTo(carouselFreezeToVisibility, lensRenderedObservable, FrozenStateMapper)
                )
                .visibilityConsumer(inAppReferralsVisibilityObservable)
                .lensLayer(lensLayer)
            val snappablesViewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
            val timeline = builder.parentComponent().groupLensRepository()
                .timeline(builder.parentComponent().loggerFactory(), "SnappablesComponent#attachToViewStub")
            // The composite layout is inflated as a plain ViewGroup with flags true and false,
            // then shared with replay().refCount() on the timeline scheduler.
            builder.viewObservable = snappablesViewStub
                .compose(
                    InflateViewTransformer(
                        R.layout.lenses_camera_snappables_composite_view,
                        ViewGroup::class.java,
                        builder.parentComponent().viewInflater,
                        true,
                        false
                    )
                )
                .subscribeOn(timeline.scheduler())
                .observeOn(timeline.scheduler())
                .replay()
                .refCount()
            builder
        }

        // Either builder alone is enough, and the missing one is passed as null. For example, a
        // layout with a snappables id but no carousel id still gets a CarouselCameraComponent with
        // a null carousel builder.
        return if (carouselComponentBuilder != null || snappablesBuilder != null) {
            CarouselCameraComponent(
                parentComponent,
                timelineObservable,
                carouselComponentBuilder,
                snappablesBuilder,
                BooleanConsumerAdapter(HiddenSubjectForwarder(frozenVisibilityWithState)),
                BooleanConsumerAdapter(FrozenSubjectForwarder(carouselFreezeToVisibility)),
                lensActivator,
                cameraEventLogger,
                lensDataObservable,
                shouldDebounceCarouselVisibility,
                isCreativeToolsEnabled
            )
        } else {
            // Both stub ids are null, so nothing is built, and the local streams made above are
            // dropped with the call.
            OptionalComponents.empty()
        }
    }

    /**
     * Custom action tooltip on the carousel, gated on carouselCustomActionTooltipViewStubIdRes.
     * The view is inflated, then passed through a view-state transformer that depends on
     * snappability and configuration. The builder is wrapped with the event logger and a
     * CustomActionHandler built from the given Context.
     */
    @JvmStatic
    fun createCarouselCustomActionTooltipComponent(
        parentComponent: AbstractCombinedSource,
        layoutConfiguration: LayoutConfiguration,
        cameraCoreObservable: Observable2<CameraCoreEvent>,
        viewStubObservable: Observable2<ViewGroup>,
        shouldCarouselBeSnappable: Boolean,
        cameraEventLogger: CameraEventLogger,
        context: Context
    ): OptionalComponent<out Component> {
        return layoutConfiguration.carouselCustomActionTooltipViewStubIdRes?.let { viewStubId ->
            val builder = CarouselCustomActionTooltipComponent.builder(parentComponent)
            // Must be set before the transformer below, which reads builder.isSnappable once when
            // it is created. Setting it later would not change the transformer.
            if (shouldCarouselBeSnappable) {
                builder.isSnappable = true
            }
            builder.lensEvents(CameraEvents.filterLensEvents(cameraCoreObservable))
            val viewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
            val timeline = builder.parentComponent().groupLensRepository()
                .timeline(builder.parentComponent().loggerFactory(), "CarouselCustomActionTooltipComponent#attachToViewStub")
            // Combines the snappable flag with the configuration stream of the parent's
            // configuration provider.
            val viewStateTransformer = CustomActionTooltipViewStates.transformer(
                builder.isSnappable,
                ConfigurationObservables.observeConfiguration(builder.parentComponent().configurationProvider())
            )
            // unsubscribeOn is applied to the raw stub stream, before inflation. The view-state
            // transformer then runs on each inflated view before the chain moves to the timeline
            // scheduler.
            val scheduledViewStub = viewStub.unsubscribeOn(timeline.scheduler())
            builder.viewObservable = scheduledViewStub
                .compose(
                    InflateViewTransformer(
                        R.layout.lenses_carousel_custom_action_tooltip_view,
                        CarouselCustomActionTooltipView::class.java,
                        builder.parentComponent().viewInflater,
                        true,
                        true
                    )
                )
                .compose(viewStateTransformer)
                .subscribeOn(timeline.scheduler())
                .observeOn(timeline.scheduler())
                .replay()
                .refCount()
            // Built from the Context argument for this component alone; no other factory here uses
            // the context.
            val customActionHandler = CustomActionHandler(context)
            WrappedComponent(
                parentComponent,
                CustomActionTooltipCameraComponent(builder, cameraEventLogger, customActionHandler)
            )
        } ?: OptionalComponents.empty()
    }

    /**
     * Carousel tooltip, gated on carouselTooltipViewStubIdRes. It is built like the custom action
     * tooltip, and adds a visibility stream derived from the enabled flag and the carousel events.
     */
    @JvmStatic
    fun createCarouselTooltipComponent(
        parentComponent: AbstractCombinedSource,
        layoutConfiguration: LayoutConfiguration,
        cameraCoreObservable: Observable2<CameraCoreEvent>,
        viewStubObservable: Observable2<ViewGroup>,
        carouselEventObservable: Observable2<CarouselEvent>,
        isTooltipEnabledObservable: Observable2<Boolean>,
        shouldCarouselBeSnappable: Boolean
    ): OptionalComponent<out Component> {
        // Each emission of isTooltipEnabledObservable is flatMapped through
        // TooltipVisibilityMapper, which also holds carouselEventObservable.
        return layoutConfiguration.carouselTooltipViewStubIdRes?.let { viewStubId ->
            val tooltipVisibilityObservable =
                isTooltipEnabledObservable.flatMap(TooltipVisibilityMapper(carouselEventObservable))
            val builder = CarouselTooltipComponent.builder(parentComponent)
            // Set before the view-state transformer below is created, since that transformer reads
            // builder.isSnappable at creation.
            if (shouldCarouselBeSnappable) {
                builder.isSnappable = true
            }
            builder.lensEvents(CameraEvents.filterLensEvents(cameraCoreObservable))
            builder.visibilityObservable(tooltipVisibilityObservable)
            val viewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
            val timeline = builder.parentComponent().groupLensRepository()
                .timeline(builder.parentComponent().loggerFactory(), "CarouselTooltipComponent#attachToViewStub")
            val viewStateTransformer = CarouselTooltipViewStates.transformer(
                builder.isSnappable,
                ConfigurationObservables.observeConfiguration(builder.parentComponent().configurationProvider())
            )
            val scheduledViewStub = viewStub.unsubscribeOn(timeline.scheduler())
            // Same shape as the custom action tooltip: unsubscribe on the raw stub, inflate, apply
            // view states, then schedule and share.
            builder.viewObservable = scheduledViewStub
                .compose(
                    InflateViewTransformer(
                        R.layout.lenses_carousel_tooltip_view,
                        CarouselTooltipView::class.java,
                        builder.parentComponent().viewInflater,
                        true,
                        true
                    )
                )
                .compose(viewStateTransformer)
                .subscribeOn(timeline.scheduler())
                .observeOn(timeline.scheduler())
                .replay()
                .refCount()
            WrappedComponent(parentComponent, builder)
        } ?: OptionalComponents.empty()
    }

    /**
     * Confidential label component, gated on confidentialViewStubIdRes. It inflates
     * lenses_camera_confidential_view with flags false and true, and its chain ends without
     * replay().refCount().
     */
    @JvmStatic
    fun createConfidentialLabelComponent(
        parentComponent: AbstractCombinedSource,
        layoutConfiguration: LayoutConfiguration,
        viewStubObservable: Observable2<ViewGroup>
    ): OptionalComponent<out Component> {
        return layoutConfiguration.confidentialViewStubIdRes?.let { viewStubId ->
            val builder = ConfidentialLabelComponent.builder(parentComponent)
            val viewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
            val timeline = builder.parentComponent().groupLensRepository()
                .timeline(builder.parentComponent().loggerFactory(), "ConfidentialLabelComponent.Builder#attachToViewStub")
            builder.viewObservable = viewStub
                .compose(
                    InflateViewTransformer(
                        R.layout.lenses_camera_confidential_view,
                        ConfidentialLabelView::class.java,
                        builder.parentComponent().viewInflater,
                        false,
                        true
                    )
                )
                .subscribeOn(timeline.scheduler())
                .observeOn(timeline.scheduler())
            WrappedComponent(parentComponent, builder)
        } ?: OptionalComponents.empty()
    }

    /**
     * Every call returns a new subject. The same instance must be passed to
     * combineVisibilityConsumers and observeVisibility for pushed events to reach observers.
     */
    @JvmStatic
    fun createVisibilitySubject(): Subject2<CarouselEvent> {
        return PublishSubject3<CarouselEvent>()
    }

    /**
     * Debug overlay, gated on debugViewStubIdRes. isDebugEnabled goes to the builder. The view
     * chain starts from the builder's own debugModeObservable, not from the stub.
     */
    @JvmStatic
    fun createDebugComponent(
        parentComponent: AbstractCombinedSource,
        layoutConfiguration: LayoutConfiguration,
        viewStubObservable: Observable2<ViewGroup>,
        zoomObservable: Observable2<Double>,
        positionProvider: PositionProvider,
        lensInfoProvider: LensInfoProvider,
        cameraCoreObservable: Observable2<CameraCoreEvent>,
        isDebugEnabled: Boolean
    ): OptionalComponent<out Component> {
        return layoutConfiguration.debugViewStubIdRes?.let { viewStubId ->
            val builder = DebugComponent.builder(parentComponent)
                .zoomObservable(zoomObservable)
                .positionProvider(positionProvider)
                .lensInfoProvider(lensInfoProvider)
                .cameraEventsObservable(CameraEvents.filterCameraEvents(cameraCoreObservable).map(DebugEventMapper))
                .isEnabled(isDebugEnabled)
            val viewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
            val groupLensRepository = builder.parentComponent.groupLensRepository()
            val timeline = groupLensRepository.timeline(
                builder.parentComponent.loggerFactory(),
                "DebugComponent#attachToViewStub"
            )
            // Each debug mode emission switches to a new DebugViewInflater run that gets the stub
            // and timeline. This chain sets no subscribeOn or observeOn itself.
            builder.viewObservable = builder.debugModeObservable
                .switchMap(DebugViewInflater(builder, viewStub, timeline))
                .replay()
                .refCount()
            WrappedComponent(parentComponent, builder)
        } ?: OptionalComponents.empty()
    }

    /**
     * Favorites component, gated twice: by favoritesViewStubIdRes, then by the
     * LENSES_FAVORITES_ENABLED config value read from the configurationProvider argument.
     * FavoritesComponentFactory receives everything needed to build the component.
     */
    @JvmStatic
    fun createFavoritesComponent(
        parentComponent: AbstractCombinedSource,
        favoritesStore: FavoritesStore,
        favoritesRepository: FavoritesRepository,
        favoritesEventsProvider: FavoritesEventsProvider,
        layoutConfiguration: LayoutConfiguration,
        viewStubObservable: Observable2<ViewGroup>,
        cameraCoreObservable: Observable2<CameraCoreEvent>,
        favoritesTooltipProvider: Provider2<Observable2<Boolean>>,
        configurationProvider: ConfigurationProvider,
        favoritesViewStubObservable: Observable2<ViewStub>,
        orientationProvider: OrientationProvider
    ): OptionalComponent<out Component> {
        return layoutConfiguration.favoritesViewStubIdRes?.let { viewStubId ->
            val isFavoritesEnabled = ConfigReaders.of(configurationProvider)
                .observeBoolean(ConfigKey.LENSES_FAVORITES_ENABLED)
                .take(1L)
                .share()
            OptionalComponents.conditional(
                isFavoritesEnabled,
                FavoritesComponentFactory(
                    viewStubId,
                    favoritesViewStubObservable,
                    viewStubObservable,
                    cameraCoreObservable,
                    parentComponent,
                    favoritesRepository,
                    favoritesEventsProvider,
                    orientationProvider,
                    favoritesTooltipProvider,
                    favoritesStore
                )
            )
        } ?: OptionalComponents.empty()
    }

    /**
     * Info card button, gated on infoCardButtonViewStubIdRes. Lens changes merge filtered carousel
     * events with timeline-bound lens data. The favorites tooltip stream is either a constant
     * false or derived from config. The builder goes into InfoCardCameraComponent with a camera
     * use case observer and the presenter.
     */
    @JvmStatic
    fun createInfoCardButtonComponent(
        parentComponent: AbstractCombinedSource,
        layoutConfiguration: LayoutConfiguration,
        viewStubObservable: Observable2<ViewGroup>,
        infoCardPresenter: InfoCardPresenter,
        isVisibleObservable: Observable2<Boolean>,
        carouselEventObservable: Observable2<CarouselEvent>,
        lensDataObservable: Observable2<LensDataEvent>,
        isFavoritesTooltipDisabled: Boolean,
        isFavoritesTooltipSeenObservable: Observable2<Boolean>,
        configurationProvider: ConfigurationProvider,
        timelineObservable: Timeline
    ): OptionalComponent<out Component> {
        return layoutConfiguration.infoCardButtonViewStubIdRes?.let { viewStubId ->
            val lensChangeObservable = carouselEventObservable
                .filter(InfoCardEventFilter)
                .map(InfoCardEventMapper)
                .mergeWith(CameraEvents.withTimeline(lensDataObservable, timelineObservable))
            // A disabled tooltip emits a single false and reads no config at all.
            val favoritesTooltipObservable = if (isFavoritesTooltipDisabled) {
                Observable2.just(false)
            } else {
                val isTooltipEnabled: Observable2<Boolean> = ConfigReaders.of(configurationProvider)
                    .observeBoolean(ConfigKey.LENSES_FAVORITES_TOOLTIP_ENABLED)
                // Tells FavoritesTooltipEnabledMapper whether this layout also has a carousel
                // tooltip stub.
                val hasCarouselTooltip = layoutConfiguration.carouselTooltipViewStubIdRes != null
                // distinctUntilChanged drops repeats, so mapper output true, true, false reaches
                // the builder as true, false.
                isTooltipEnabled
                    .flatMap(
                        FavoritesTooltipEnabledMapper(
                            configurationProvider,
                            isFavoritesTooltipSeenObservable,
                            hasCarouselTooltip
                        )
                    )
                    .distinctUntilChanged()
            }
            val builder = InfoCardButtonComponent.builder(parentComponent)
            val viewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
            val timeline = builder.parentComponent().groupLensRepository()
                .timeline(builder.parentComponent().loggerFactory(), "InfoCardButtonComponent.Builder#attachToViewStub")
            builder.viewObservable = viewStub
                .compose(
                    InflateViewTransformer(
                        R.layout.lenses_camera_info_card_button_composite_view,
                        ViewGroup::class.java,
                        builder.parentComponent().viewInflater,
                        true,
                        true
                    )
                )
                .subscribeOn(timeline.scheduler())
                .observeOn(timeline.scheduler())
                .replay()
                .refCount()
            val infoCardBuilder = builder
                .isVisibleObservable(isVisibleObservable)
                .favoritesTooltipObservable(favoritesTooltipObservable)
                .lensChangeObservable(lensChangeObservable)
            val cameraUseCaseObserver = CameraUseCaseObserver(
                parentComponent.cameraUseCase(),
                timelineObservable.mainScheduler()
            )
            // This component is returned directly, not inside a WrappedComponent like most others
            // here.
            InfoCardCameraComponent(infoCardBuilder, cameraUseCaseObserver, infoCardPresenter)
        } ?: OptionalComponents.empty()
    }

    /**
     * Always returns a component; the given tag is stored on the builder before wrapping.
     */
    @JvmStatic
    fun createTagComponent(
        parentComponent: AbstractCombinedSource,
        tag: String
    ): OptionalComponent<out Component> {
        val builder = TagComponentBuilder(parentComponent)
        builder.tag = tag
        return WrappedComponent(parentComponent, builder)
    }

    /**
     * Builds the CarouselStateProvider that other factories take as cameraUseCaseFactory. It
     * observes the given use case on the main scheduler and uses DefaultClock as its time source.
     */
    @JvmStatic
    fun createResultZoomProvider(
        carouselEventObservable: Observable2<CarouselEvent>,
        isZoomedIntoCapture: Observable2<Boolean>,
        isRecordingObservable: Observable2<Boolean>,
        isPreviewObservable: Observable2<Boolean>,
        cameraUseCase: LensSource3,
        cameraEventLogger: CameraEventLogger,
        configurationProvider: ConfigurationProvider,
        timelineObservable: Timeline
    ): CarouselStateProvider {
        val cameraUseCaseObserver = CameraUseCaseObserver(cameraUseCase, timelineObservable.mainScheduler())
        return ResultZoomProvider(
            carouselEventObservable,
            isZoomedIntoCapture,
            isRecordingObservable,
            isPreviewObservable,
            cameraUseCaseObserver,
            cameraEventLogger,
            configurationProvider,
            DefaultClock
        )
    }

    /**
     * Loading overlay, gated on loadingOverlayViewStubIdRes. Its layout comes from the
     * loadingoverlay R class, not the camera one. It takes the handler thread factory and a
     * loading stream mapped from the camera use case states.
     */
    @JvmStatic
    fun createLoadingOverlayComponent(
        parentComponent: AbstractCombinedSource,
        layoutConfiguration: LayoutConfiguration,
        viewStubObservable: Observable2<ViewGroup>,
        handlerThreadFactory: HandlerThreadFactory
    ): OptionalComponent<out Component> {
        return layoutConfiguration.loadingOverlayViewStubIdRes?.let { viewStubId ->
            val lensLoadingObservable = parentComponent.cameraUseCase().states().map(LensLoadingStateMapper)
            val builder = LoadingOverlayComponent.builder(parentComponent)
            val viewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
            val timeline = builder.parentComponent().groupLensRepository()
                .timeline(builder.parentComponent().loggerFactory(), "LoadingOverlayComponent.Builder#attachToViewStub")
            builder.viewObservable = viewStub
                .compose(
                    InflateViewTransformer(
                        com.belrorix.lenses.core.loadingoverlay.R.layout.lenses_lens_loading_overlay_view,
                        LoadingOverlayView::class.java,
                        builder.parentComponent().viewInflater,
                        false,
                        true
                    )
                )
                .subscribeOn(timeline.scheduler())
                .observeOn(timeline.scheduler())
                .replay()
                .refCount()
            val loadingOverlayBuilder = builder
                .handlerThreadFactory(handlerThreadFactory)
                .lensLoadingObservable(lensLoadingObservable)
            WrappedComponent(parentComponent, loadingOverlayBuilder)
        } ?: OptionalComponents.empty()
    }

    /**
     * Builds the timeline logged as "CameraComponent" over the repository's
     * keepBBHasSendComponent, in the same way createCameraUseCase builds the timelines for its use
     * cases.
     */
    @JvmStatic
    fun createCameraComponentTimeline(
        groupLensRepository: GroupLensRepository,
        loggerFactory: LoggerFactory
    ): Timeline {
        val logger = loggerFactory.create("CameraComponent")
        return FeatureTimeline(logger, groupLensRepository.keepBBHasSendComponent)
    }

    /**
     * Sponsored slug, gated on sponsoredSlugViewStubIdRes. It is fed filtered lens events and a
     * visibility stream, and inflates lenses_camera_slug_view with flags false and true.
     */
    @JvmStatic
    fun createSponsoredSlugComponent(
        parentComponent: AbstractCombinedSource,
        layoutConfiguration: LayoutConfiguration,
        cameraCoreObservable: Observable2<CameraCoreEvent>,
        isVisibleObservable: Observable2<Boolean>,
        viewStubObservable: Observable2<ViewGroup>
    ): OptionalComponent<out Component> {
        return layoutConfiguration.sponsoredSlugViewStubIdRes?.let { viewStubId ->
            val builder = SponsoredSlugComponent.builder(parentComponent)
                .lensEvents(CameraEvents.filterLensEvents(cameraCoreObservable))
                .isVisibleObservable(isVisibleObservable)
            val viewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
            val timeline = builder.parentComponent().groupLensRepository()
                .timeline(builder.parentComponent().loggerFactory(), "SponsoredSlugComponent#attachToViewStub")
            builder.viewObservable = viewStub
                .compose(
                    InflateViewTransformer(
                        R.layout.lenses_camera_slug_view,
                        SponsoredSlugView::class.java,
                        builder.parentComponent().viewInflater,
                        false,
                        true
                    )
                )
                .subscribeOn(timeline.scheduler())
                .observeOn(timeline.scheduler())
                .replay()
                .refCount()
            WrappedComponent(parentComponent, builder)
        } ?: OptionalComponents.empty()
    }

    /**
     * Touch component, gated on touchViewStubIdRes. The events it receives depend on the platform
     * level. Its view state combines the inflated touch view with the current touch target.
     */
    @JvmStatic
    fun createTouchComponent(
        parentComponent: AbstractCombinedSource,
        layoutConfiguration: LayoutConfiguration,
        cameraCoreObservable: Observable2<CameraCoreEvent>,
        viewStubObservable: Observable2<ViewGroup>,
        touchTargetObservable: Observable2<View>,
        isEnabledObservable: Observable2<Boolean>,
        isActiveObservable: Observable2<Boolean>
    ): OptionalComponent<out Component> {
        return layoutConfiguration.touchViewStubIdRes?.let { viewStubId ->
            val builder = TouchComponent.builder(parentComponent)
                .cameraEvents(
                    if (Build.VERSION.SDK_INT <= 19) {
                        // At SDK level 19 and below the component receives lens events; above 19
                        // it receives touch events from filterTouchEvents.
                        CameraEvents.filterLensEvents(cameraCoreObservable)
                    } else {
                        CameraEvents.filterTouchEvents(cameraCoreObservable)
                    }
                )
                .isEnabledObservable(isEnabledObservable)
                .isActiveObservable(isActiveObservable)
            val viewStub = ViewStubs.viewStub(viewStubId, viewStubObservable)
            val timeline = builder.parentComponent().groupLensRepository()
                .timeline(builder.parentComponent().loggerFactory(), "TouchComponent.Builder#attachToViewStub")
            // combineLatest emits only after both sources have emitted once. switchIfEmpty makes a
            // touch target stream that completes with no items yield NoTouchTarget, so the view
            // can still combine. Here replay().refCount() comes before subscribeOn and observeOn,
            // unlike the other chains.
            builder.viewObservable = Observable2.combineLatest(
                viewStub
                    .compose(
                        InflateViewTransformer(
                            com.belrorix.lenses.core.touch.R.layout.lenses_touch_view,
                            TouchView::class.java,
                            builder.parentComponent().viewInflater,
                            true,
                            true
                        )
                    )
                    .replay()
                    .refCount()
                    .subscribeOn(timeline.scheduler())
                    .observeOn(timeline.scheduler()),
                touchTargetObservable
                    .map(TouchTargetMapper)
                    .switchIfEmpty(Observable2.just(NoTouchTarget)),
                TouchViewCombiner
            ).map(TouchViewStateMapper)
            WrappedComponent(parentComponent, builder)
        } ?: OptionalComponents.empty()
    }

    /**
     * Returns empty for an empty collection. Any other size, including one, goes through
     * OptionalComponents.combine.
     */
    @JvmStatic
    fun combineComponents(
        components: Collection<OptionalComponent<out Component>>
    ): OptionalComponent<out Component> {
        if (components.isEmpty()) {
            return OptionalComponents.empty()
        }
        return OptionalComponents.combine(components)
    }

    /**
     * Pairs the camera use case with the lens activator; no gate or layout id applies.
     */
    @JvmStatic
    fun createCameraUseCaseComponent(
        cameraUseCase: LensSource3,
        lensActivator: LensActivator
    ): OptionalComponent<out Component> {
        return CameraUseCaseComponent(cameraUseCase, lensActivator)
    }

    /**
     * Lens button component, gated on the lens button enabled config. Unlike the favorites gate,
     * this observable is passed without take(1L) here. The arguments are handed to
     * LensButtonComponentFactory unchanged.
     */
    @JvmStatic
    fun createFeatureGatedComponent(
        parentComponent: AbstractCombinedSource,
        cameraCoreObservable: Observable2<CameraCoreEvent>,
        layoutConfiguration: LayoutConfiguration,
        viewStubObservable: Observable2<ViewGroup>,
        isLivePopupEnabled: Boolean,
        cameraUseCaseFactory: CarouselStateProvider,
        storageModule: StorageModule,
        configurationProvider: ConfigurationProvider,
        layoutViewStubObservable: Observable2<ViewStub>
    ): OptionalComponent<out Component> {
        return OptionalComponents.conditional(
            ConfigurationObservables.observeLensButtonEnabled(configurationProvider),
            LensButtonComponentFactory(
                layoutConfiguration,
                cameraUseCaseFactory,
                parentComponent,
                isLivePopupEnabled,
                cameraCoreObservable,
                layoutViewStubObservable,
                viewStubObservable,
                storageModule
            )
        )
    }

    /**
     * Builds a StubComponentFactory component over the stub stream, gated on isEnabledObservable.
     */
    @JvmStatic
    fun createGatedViewStubComponent(
        parentComponent: AbstractCombinedSource,
        isEnabledObservable: Observable2<Boolean>,
        viewStubObservable: Observable2<ViewStub>
    ): OptionalComponent<out Component> {
        return OptionalComponents.conditional(
            isEnabledObservable,
            StubComponentFactory(parentComponent, viewStubObservable)
        )
    }

    /**
     * Returns empty in reply, preview or capture mode. For example, isCaptureMode true gives empty
     * even when isEnabled is true. Otherwise a deferred button waits on deferredEnabledObservable,
     * and a non-deferred one is built at once.
     */
    @JvmStatic
    fun createCameraButtonComponent(
        parentComponent: AbstractCombinedSource,
        cameraCoreObservable: Observable2<CameraCoreEvent>,
        isEnabled: Boolean,
        isVisibleObservable: Observable2<Boolean>,
        viewStubObservable: Observable2<ViewStub>,
        isReplyMode: Boolean,
        isDeferred: Boolean,
        isPreviewMode: Boolean,
        isCaptureMode: Boolean,
        deferredEnabledObservable: Observable2<Boolean>,
        viewFactory: ViewFactory,
        touchHandler: TouchHandler,
        isActiveObservable: Observable2<Boolean>
    ): OptionalComponent<out Component> {
        return if (!isReplyMode && !isPreviewMode && !isCaptureMode) {
            // Wrapped as a function so the deferred path can build the button later through
            // DeferredComponentFactory, while the direct path calls it immediately.
            val componentFactory: () -> CameraButtonComponent = CameraButtonComponentFactory(
                parentComponent,
                cameraCoreObservable,
                isVisibleObservable,
                isActiveObservable,
                viewFactory,
                isEnabled,
                viewStubObservable,
                touchHandler
            )
            if (isDeferred) {
                OptionalComponents.conditional(deferredEnabledObservable, DeferredComponentFactory(componentFactory))
            } else {
                componentFactory()
            }
        } else {
            OptionalComponents.empty()
        }
    }

    /**
     * Sends each event to the given consumer and also forwards it into visibilitySubject, where
     * observeVisibility exposes it.
     */
    @JvmStatic
    fun combineVisibilityConsumers(
        visibilityConsumer: Consumer2<CarouselEvent>,
        visibilitySubject: Subject2<CarouselEvent>
    ): Consumer2<CarouselEvent> {
        return Consumers.combine(
            visibilityConsumer,
            EventConsumerAdapter(SubjectForwarder(visibilitySubject))
        )
    }

    /**
     * Reads only the first value of the reply screen lens button flag and shares that one read
     * among subscribers.
     */
    @JvmStatic
    fun isLensesButtonOnReplyScreenEnabled(configurationProvider: ConfigurationProvider): Observable2<Boolean> {
        return ConfigReaders.of(configurationProvider)
            .observeBoolean(ConfigKey.LENSES_BUTTON_ON_REPLY_SCREEN_ENABLED)
            .take(1L)
            .share()
    }

    /**
     * Returns visibilitySubject.hide() rather than the subject itself, so the caller gets it only
     * as an Observable2.
     */
    @JvmStatic
    fun observeVisibility(visibilitySubject: Subject2<CarouselEvent>): Observable2<CarouselEvent> {
        return visibilitySubject.hide()
    }

    /**
     * Each camera ratio is flatMapped through LensSupportChecker, which holds the error message
     * provider, to produce the Boolean state.
     */
    @JvmStatic
    fun createCameraStateObservable(
        cameraRatioObservable: Observable2<CameraRatio>,
        lensErrorMessageProvider: LensErrorMessageProvider
    ): Observable2<Boolean> {
        return cameraRatioObservable.flatMap(LensSupportChecker(lensErrorMessageProvider))
    }

    /**
     * Combines carousel visibility, two extra visibility streams and the first lens button flag.
     * The first three start with false, so one lens button value is enough for a first output: the
     * combiner gets false, false, false and that flag.
     */
    @JvmStatic
    fun createCarouselVisibleObservable(
        carouselEventObservable: Observable2<CarouselEvent>,
        configurationProvider: ConfigurationProvider,
        firstVisibilityObservable: Observable2<Boolean>,
        secondVisibilityObservable: Observable2<Boolean>
    ): Observable2<Boolean> {
        val carouselVisibleObservable = carouselEventObservable
            .filter(CarouselEventFilter)
            .map(CarouselVisibleMapper)
        // Only the first flag value is used, and share() lets the combined stream reuse one read.
        val isLensButtonEnabled = ConfigurationObservables.observeLensButtonEnabled(configurationProvider)
            .take(1L)
            .share()
        return Observable2.combineLatest(
            carouselVisibleObservable.startWith(false),
            firstVisibilityObservable.startWith(false),
            secondVisibilityObservable.startWith(false),
            isLensButtonEnabled,
            CarouselVisibilityCombiner()
        )
    }

    /**
     * Both sources start with false, so a subscriber gets CarouselActiveCombiner applied to false
     * and false before any real carousel or active event arrives.
     */
    @JvmStatic
    fun createCarouselActiveObservable(
        carouselEventObservable: Observable2<CarouselEvent>,
        isActiveObservable: Observable2<Boolean>
    ): Observable2<Boolean> {
        val carouselActiveObservable = carouselEventObservable
            .filter(CarouselActiveFilter)
            .map(CarouselActiveMapper)
        return Observable2.combineLatest(
            carouselActiveObservable.startWith(false),
            isActiveObservable.startWith(false),
            CarouselActiveCombiner()
        )
    }
}
