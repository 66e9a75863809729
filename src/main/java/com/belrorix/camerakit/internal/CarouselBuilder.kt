/*
 * Assembles the lens carousel from flags and observables: a DeferredBuilder component gated by a
 * combined visibility signal, a LensListMerger presenter, and a view-model transformer merged from
 * an ordered list of transformers and a second list of sources. Two helpers read feature flags
 * from configurationRepository to decide whether bundled lenses or fake items go into the
 * carousel. Each module function first writes a trace tag made of its own name and "LOOK:", then
 * does its work inside a try block whose catch rethrows the same throwable.
 */
package com.belrorix.camerakit.internal

import java.util.ArrayList
import unnamed.*

internal fun createCarouselComponent(
        carouselUseCase: ExtendableMarker,
        backPressInteractor: ProtoMarker2,
        isInLockModeViaLongPressEnabled: Boolean,
        carouselScrollPositionMonitorEnabled: Boolean,
        isInLensesCollectionMode: Observable2<Boolean>,
        alwaysOnCarouselEnabled: Timer2<Boolean>): DeferredBuilder =
    DeferredBuilder(
        // emits true only while none of the conditions is active
        Observable2.combineLatest(
            isInLensesCollectionMode,
            alwaysOnCarouselEnabled.toObservable()) { isCollectionMode: Boolean, isAlwaysOnCarousel: Boolean ->
            isCollectionMode || isAlwaysOnCarousel ||
                isInLockModeViaLongPressEnabled || carouselScrollPositionMonitorEnabled
        }.map(::negateSignal),
        BackPressFunction(
            BackPressAdapter(
                carouselUseCase,
                backPressInteractor))
    )

/**
 * Returns true only when the CAMERA_CAROUSEL_BUNDLED_LENSES_STATUS string names a BadgeVisibility
 * other than DISABLED and there is no external lens content.
 */
internal fun shouldInsertBundledLenses(
        configurationRepository: ChannelFactory2,
        hasExternalLensContent: Boolean
): Boolean {
    TraceLogger.trace("CarouselBuilder.Module#shouldInsertBundledLenses" + "LOOK:")
    try {
        // The flag is read and parsed before hasExternalLensContent is checked, so a string naming
        // no BadgeVisibility constant makes valueOf throw IllegalArgumentException even when
        // external content is present.
        return BadgeVisibility.valueOf(
            configurationRepository.read()
                .getString(LensFeatureFlag.CAMERA_CAROUSEL_BUNDLED_LENSES_STATUS)) !=
            BadgeVisibility.DISABLED && !hasExternalLensContent
    } catch (e: Throwable) {
        throw e
    }
}

internal fun createCarouselPresenter(
    viewViewProvider: Observable2<*>,
    carouselUseCase: ExtendableMarker,
    carouselViewEventTransformer: PromptSourceFactory,
    carouselViewModelTransformer: PromptSourceFactory,
    attributedFeature: ProjectEntity,
    schedulersProvider: SchedulersProvider,
    analyticsEventHandler: EventSink,
    hasExternalLensContent: Boolean,
    isAcceptedLensesContainerOverlayShowing: Boolean,
    lensDownloadStatusProvider: LensDownloadStatusProvider,
    hideOriginalLensSignal: Observable2<Boolean>,
    isLeftHanded: Boolean,
    isLensStatusQueryBuilder: Boolean,
    lensContentDescriptionProvider: LensContentDescriptionProvider
): LensListMerger {
    TraceLogger.trace("CarouselBuilder.Module#carouselPresenter" + "LOOK:")
    try {
        // Callbacks are tagged "DefaultCarouselPresenter" and scheduled on the main scheduler.
        val motionMapper = ExecutorCallsiteModule(
            TracedCallback(attributedFeature,
                listOf("DefaultCarouselPresenter"),
                emptyMap()),
            schedulersProvider.mainScheduler)
        // True when either external lens content exists or the accepted lenses overlay is showing.
        val initialValue = hasExternalLensContent || isAcceptedLensesContainerOverlayShowing
        // startWith puts initialValue ahead of the mapped hideOriginalLensSignal values, and
        // first() keeps a single item from that stream.
        val bundledLenses = hideOriginalLensSignal.map { signal ->
            createCarouselVisible(signal, initialValue)
        }.startWith(initialValue)
            .first()
        // With isLensStatusQueryBuilder true, the download status provider is wrapped in
        // LensStatusMapper; otherwise the presenter gets it directly.
        val statusProvider =
            when (isLensStatusQueryBuilder) {
                true -> LensStatusMapper(lensDownloadStatusProvider)
                false -> lensDownloadStatusProvider
            }
        return LensListMerger(
            viewViewProvider,
            carouselUseCase,
            carouselViewEventTransformer,
            carouselViewModelTransformer,
            bundledLenses,
            motionMapper,
            analyticsEventHandler,
            statusProvider,
            isLeftHanded,
            lensContentDescriptionProvider)
    } catch (e: Throwable) {
        throw e
    }
}

/**
 * Yields a stream holding the single value false.
 */
private fun createLensLockSignal(lensLocker: MessageLiteExtension) =
    Observable2.just(false)

/**
 * Builds the carousel view-model pipeline in two stages: state transformers are merged in the
 * order they are added, and that merged transformer is then merged with the initial-state, window,
 * padding and placeholder sources.
 */
internal fun createCarouselViewModelTransformer(
    carouselUseCase: ExtendableMarker,
    carouselScrollPositionMonitorEnabled: Boolean,
    hasExternalLensContent: Boolean,
    isAcceptedLensesContainerOverlayShowing: Boolean,
    showBlueBadges: Observable2<Boolean>,
    showItemDebugOverlay: Observable2<Boolean>,
    carouselFavoriteLensBadgeSettings: StateSource,
    lensRepository: QueryExecutor,
    lensDownloadStatusProvider: LensDownloadStatusProvider,
    cameraLifecycle: Observable2<*>,
    carouselAppearance: Observable2<*>,
    windowRect: Observable2<*>,
    analyticsEventHandler: EventSink,
    lensStatisticsRepository: LensStatisticsRepository,
    lensLocker: MessageLiteExtension,
    configurationRepository: ChannelFactory2,
    schedulersProvider: SchedulersProvider,
    attributedFeature: ProjectEntity,
    hideOriginalLensSignal: Observable2<Boolean>,
    hideLeftSidePlaceholdersWhen: Observable2<Boolean>,
    lensExplorerEntryPointBadgeHideSignal: Observable2<Unit>,
    isLeftHanded: Boolean,
    bottomPaddingPxObservable: Observable2<*>,
    stopScrollingSignal: Observable2<Unit>,
    isInLensesCollectionMode: Observable2<Boolean>,
    carouselCustomActionRepository: CarouselCustomActionRepository
  ): PromptSourceFactory {
    TraceLogger.trace("CarouselBuilder.Module#carouselViewModelTransformer" + "LOOK:")
    try {
        val transformers = ArrayList<PromptSourceFactory>()
        transformers.add(ViewStateTransformer(showBlueBadges,
                lensStatisticsRepository))
        transformers.add(FavoritesBadgeTransformer(
                carouselFavoriteLensBadgeSettings.favoritesEnabledFlow,
                schedulersProvider,
                attributedFeature,
                isInLensesCollectionMode,
                carouselFavoriteLensBadgeSettings,
                carouselUseCase))
        transformers.add(LensExplorerBadgeTransformer(lensExplorerEntryPointBadgeHideSignal))
        // The camera lifecycle transformer and the window rect source at the later check are both
        // added only when scroll position monitoring is off.
        if (!carouselScrollPositionMonitorEnabled) {
            transformers.add(CameraLifecycleTransformer(cameraLifecycle))
        }
        transformers.add(LensDownloadTransformer(lensRepository,
                lensDownloadStatusProvider,
                analyticsEventHandler,
                cameraLifecycle,
                ContentLensUriHelper))
        transformers.add(CustomActionTransformer(
                carouselCustomActionRepository,
                cameraLifecycle,
                analyticsEventHandler))
        // Only CarouselAppearance items reach this transformer, while the bottom padding source
        // below filters for DefaultAbstractBase instead.
        val bottomPadding =
                carouselAppearance.ofType(CarouselAppearance::class.java)
        transformers.add(
                BottomPaddingTransformer(
                        isLeftHanded,
                        bottomPadding))

        // defer runs createLensLockSignal separately for each subscriber, and startWith(false)
        // followed by first() makes the lock signal start with false.
        val lensLockSignal =
                Observable2.defer {
                            createLensLockSignal(lensLocker)
                        }
                        .startWith(false)
                        .first()
        transformers.add(LensLockTransformer(
                lensLockSignal,
                lensLocker,
                schedulersProvider,
                attributedFeature))
        transformers.add(StopScrollingTransformer(stopScrollingSignal, cameraLifecycle))
        // The merged transformer goes first in the final merge, ahead of every source.
        val carouselViewModelMerger = CarouselViewTransformer.merge(*transformers.toTypedArray())

        val sources = ArrayList<PromptSourceFactory>()
        // Inverts the first hideOriginalLensSignal value, and falls back to true if the signal
        // completes without emitting.
        val initialState = hideOriginalLensSignal.map { it.not() }.firstOrDefault(true)
        sources.add(LensTransformer(
                ExecutorCallsiteModule(
                        TracedCallback(attributedFeature,
                                listOf("InitialStateViewModelTransformer"),
                                emptyMap()),
                        schedulersProvider.mainScheduler),
                initialState))
        if (!carouselScrollPositionMonitorEnabled) {
            sources.add(CarouselViewTransformer.fromWindowRect(windowRect))
        }
        sources.add(BottomPaddingSource(
                carouselAppearance.ofType(DefaultAbstractBase::class.java),
                bottomPaddingPxObservable))
        // Placeholders are added only while the accepted lenses overlay is showing.
        if (isAcceptedLensesContainerOverlayShowing) {
            // switchIfEmpty substitutes false when hideLeftSidePlaceholdersWhen completes with no
            // items, and startWith(false) makes false the first value to reach map before first()
            // keeps one result.
            val placeholderVisible =
                    hideLeftSidePlaceholdersWhen.switchIfEmpty(Observable2.just(false))
                            .startWith(false)
                            .map { isPlaceholderVisible ->
                                createCarouselVisibleNoCollection(
                                        hasExternalLensContent,
                                        carouselScrollPositionMonitorEnabled,
                                        isPlaceholderVisible)
                            }
                            .first()
            // Five placeholders are used when scroll position monitoring is on, otherwise three.
            val placeholderCount = if (carouselScrollPositionMonitorEnabled) 5 else 3
            sources.add(PlaceholderTransformer(
                    placeholderCount,
                    Observable2.just(true),
                    placeholderVisible))
        }
        // Sources are merged in the order they were added, after the combined transformer.
        return CarouselViewTransformer.merge(carouselViewModelMerger, *sources.toTypedArray())
    } catch (e: Throwable) {
        throw e
    }
}

    /**
     * True when either argument is true: with isLensListVisible false and streamProperty true the
     * result is true.
     */
    private fun createCarouselVisible(
        streamProperty: Boolean,
        isLensListVisible: Boolean
    ) = isLensListVisible || streamProperty

/**
 * True only when streamPropertyOwner is false, carouselScrollPositionMonitorEnabled is true and
 * hasExternalLensContent is false.
 */
private fun createCarouselVisibleNoCollection(
  carouselScrollPositionMonitorEnabled: Boolean,
  hasExternalLensContent: Boolean,
  streamPropertyOwner: Boolean
): Boolean =
    !streamPropertyOwner && carouselScrollPositionMonitorEnabled && !hasExternalLensContent

/**
 * Returns true only when there is no external content, no external lens content and no selected
 * content, and the CAMERA_CAROUSEL_FAKE_ITEMS flag is on; if any content flag is true, the
 * configuration is never read.
 */
internal fun shouldInsertFakeCarouselItems(
        configurationRepository: ChannelFactory2,
        hasExternalContent: Boolean,
        hasSelectedContent: Boolean,
        hasExternalLensContent: Boolean
): Boolean {
    TraceLogger.trace("CarouselBuilder.Module#shouldInsertFakeCarouselItems" + "LOOK:")
    if (!hasExternalLensContent &&
            !hasExternalContent &&
            !hasSelectedContent) {
        val fakeItemsEnabled = try {
            configurationRepository.read()
                .getBoolean(LensFeatureFlag.CAMERA_CAROUSEL_FAKE_ITEMS)
        } catch (e: Throwable) {
            throw e
        }
        if (fakeItemsEnabled) {
            return true
        }
    }
    return false
}

/**
 * Used as a function reference in createCarouselComponent's map step.
 */
private fun negateSignal(value: Boolean): Boolean = !value
