/*
 * Collects stateless helpers for the lens camera UI: filtering items by enabled status, URI scheme
 * checks, touch and animation utilities, enum mappings, and provider methods that assemble
 * trackers, overlays, content transformers and stream transformers from injected parts. Every
 * member sits in the companion object with @JvmStatic and none keeps a field, so no state is
 * shared between calls. The provider methods pick an implementation from boolean flags and pass
 * their result through PreconditionShortcuts.a with the non-null provider message. Several helpers
 * build on one another: isFileUri and isContentUri rest on startsWithScheme, and the content-state
 * helpers rest on the two private list filters.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.ContentResolver
import android.content.Context
import android.view.Display
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.belrorix.camerakit.internal.*
import com.dalmenix.sdk.domain.ApiLevel
import com.dalmenix.sdk.domain.ImageProcessingConfig
import com.dalmenix.sdk.domain.LensInfo
import com.dalmenix.sdk.domain.RemoteAssetType
import com.dalmenix.sdk.domain.ScreenZone
import com.dalmenix.sdk.domain.ScreenZoneInfo

import java.util.concurrent.TimeUnit

abstract class LensUtils : e16<CarouselController> {

    companion object {

        /**
         * Throws IllegalArgumentException naming the key when READ is missing from its access
         * modes, and returns normally otherwise.
         */
        @JvmStatic
        fun PropertyKey.requireReadable() {
            require(getAccessModes().contains(PropertyKey.AccessMode.READ)
            ) { "Configuration key [$this] is not readable" }
        }

        @JvmStatic
        fun String.isFileUri() = this.startsWithScheme(ContentResolver.SCHEME_FILE)

        /**
         * Keeps the items whose status is not enabled, in their original order; an empty list
         * gives an empty list.
         */
        @JvmStatic
        private fun List<Item>.filterDisabledItems(): List<Item> {
            return filter { !it.status.isEnabled() }
        }

        /**
         * Only a ContentState source contributes items, and only those whose status is enabled;
         * every other source gives an empty list.
         */
        @JvmStatic
        fun ExternalSources.itemsOf(): List<Item> = when (this) {
            is ContentState -> items.filterEnabledItems()
            else -> emptyList()
        }

        @JvmStatic
        fun PropertyKey.describeKey(): String {
            // Each line after the brace starts with spaces and a "|" margin that trimMargin
            // removes, leaving one field per line; every value sits between backslash-quote pairs,
            // and the access modes are joined with ", ".
            val k = "{\n" +
                "            |name=\\\"${name()}\\\", \n" +
                "            |feature=\\\"${feature.name}\\\",\n" +
                "            |type=\\\"${valueType.typeName}\\\", \n" +
                "            |defaultValue=\\\"${valueType.defaultValue}\\\", \n" +
                "            |permissions=[${getAccessModes().joinToString()}]\n" +
                "            |}"
            return k.trimMargin()
        }

        // Re-maps the raw screen coordinates of the event into the view's own coordinate space.
        @JvmStatic
        fun View.dispatchTouchEventFromScreen(event: MotionEvent): Boolean {
            val location = IntArray(2)
            getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            // Example: a view at screen position (100, 200) turns a raw touch at (150, 260) into
            // (50, 60). The passed event itself is changed, so the caller sees the new location
            // afterwards.
            event.setLocation(event.rawX - left, event.rawY - top)
            return dispatchTouchEvent(event)
        }

        /**
         * Returns null unless uuid is a NonEmptyString; otherwise returns the last item whose id
         * equals uuid, so among duplicates the later one wins.
         */
        @JvmStatic
        fun Iterable<Item>.findByKey(uuid: ImageIdentifier): Item? =
            takeIf { uuid is NonEmptyString }?.lastOrNull { it.id == uuid }

        @JvmStatic
        fun toggleStateOf(enabled: Boolean): ToggleState = if (enabled) ToggleOn else ToggleOff

        @JvmStatic
        fun View.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

        /**
         * Lists every lens through LensDescriptionFormatter, then gives the current schedule's
         * name with its item count, the flip flag and the lens id it was flipped on, separated by
         * "; ".
         */
        @JvmStatic
        fun Provision.describeLensState(): String {
            val sb = StringBuilder("allLenses: [")
                    .append(allLenses.joinToString(transform = LensDescriptionFormatter))
                    .append("]; ")
                    .append("currentSchedule: ")
                    .append(currentSchedule.name + "(itemsCount = ${currentSchedule.items.size})")
                    .append("; isScheduleFlipped: ").append(isScheduleFlipped)
                    .append("; flippedOnLensId: ").append(flippedOnLensId)

            return sb.toString()
        }

        @JvmStatic
        fun String.isContentUri() = this.startsWithScheme(ContentResolver.SCHEME_CONTENT)

        /**
         * Each ContentState subtype is copied with its items narrowed to those whose status is not
         * enabled; the when has no else branch, so any new subtype needs its own branch.
         */
        @JvmStatic
        fun ContentState.withFilteredItems(): ContentState = when (this) {
            is InitialContentState -> this.copy(items = items.filterDisabledItems())

            is ScheduledContentState -> this.copy(items = items.filterDisabledItems())

            is FallbackContentState -> this.copy(items = items.filterDisabledItems())
        }

        /**
         * True only when currentItems holds no item whose status is not enabled and at least one
         * enabled item; an empty list gives false.
         */
        @JvmStatic
        fun ContentState.hasOnlyEnabledItems(): Boolean =
            currentItems.filterDisabledItems().isEmpty() && currentItems.filterEnabledItems().isNotEmpty()

        @JvmStatic
        fun Item.isNotHidden(): Boolean = hidden.not()

        @JvmStatic
        private fun List<Item>.filterEnabledItems(): List<Item> {
            return filter { it.status.isEnabled() }
        }

        /**
         * Negative angles work too: -180 and 360 give true, while 90 and 270 give false.
         */
        @JvmStatic
        fun isMultipleOf180(degrees: Int): Boolean = degrees % 180 == 0

        /**
         * Returns an unstarted 100 ms animator from the view's current alpha to full transparency;
         * the caller must start it.
         */
        @JvmStatic
        fun fadeOut(view: View): ObjectAnimator = alphaAnimator(view, 0.0f, 100L)

        @JvmStatic
        fun View.isTouchMoved(
            startX: Float,
            event: MotionEvent
        ): Boolean {
            // Only horizontal travel counts, and it must strictly exceed the scaled touch slop, so
            // a purely vertical move or one exactly at the slop returns false.
            val touchSlop = ViewConfiguration
                .get(context)
                .scaledTouchSlop
            var result = false
            val curX = event.x
            if (Math.abs(startX - curX) > touchSlop) {
                result = true
            }
            return result
        }

        /**
         * A null accumulator is passed on as null; a non-null one is wrapped in AccumulatorAdapter
         * first.
         */
        @JvmStatic
        fun <T, R> BridgedObservable<T>.scanWith(initial: R, accumulator: ((R, T) -> R)?): BridgedObservable<R> =
            a(initial, if (accumulator != null) AccumulatorAdapter(accumulator) else null).m()

        @JvmStatic
        fun <T> BridgedObservable<T>.selectedLenses() =
            a(LensEventSelector).a(LensSelectedEvent::class.java).e(SelectedLensMapper)

        /**
         * The when is exhaustive over KeyboardType with no else branch, so any added keyboard type
         * needs its own mapping here before the code compiles.
         */
        @JvmStatic
        fun toInputType(type: KeyboardType): Int = when (type) {
            KeyboardType.Number -> 2
            KeyboardType.Phone -> 3
            KeyboardType.Text -> 1
            KeyboardType.Url -> 17
        }

        /**
         * STATIC, USER_GENERATED, DEVICE_DEPENDENT and BITMOJI_DYNAMIC_ASSET ignore url and
         * details. The two URL-backed types throw IllegalArgumentException when url is null, and
         * only URL keeps details.
         */
        @JvmStatic
        fun toAssetLocation(type: RemoteAssetType, url: RemoteUri?, details: String?): AssetSource = when (type) {
            RemoteAssetType.STATIC -> DefaultStaticConfig.INSTANCE
            RemoteAssetType.USER_GENERATED -> UserGeneratedSource.INSTANCE
            RemoteAssetType.USER_GENERATED_V2 -> {
                if (url == null) {
                    throw IllegalArgumentException("USER_GENERATED_V2 asset type has empty URL!")
                }
                EncryptedUriSource(url)
            }
            RemoteAssetType.URL -> {
                if (url == null) {
                    throw IllegalArgumentException("URL asset type has empty URL!")
                }
                UrlAsset(url, details)
            }
            RemoteAssetType.DEVICE_DEPENDENT -> DeviceDependentAsset
            RemoteAssetType.BITMOJI_DYNAMIC_ASSET -> BitmojiDynamicAssetType.INSTANCE
        }

        /**
         * Maps each level to the ApiLevel constant of the same name.
         */
        @JvmStatic
        fun toApiLevel(level: LensApiLevel): ApiLevel = when (level) {
            LensApiLevel.PUBLIC -> ApiLevel.PUBLIC
            LensApiLevel.PRIVATE -> ApiLevel.PRIVATE
            LensApiLevel.DEV -> ApiLevel.DEV
        }

        @JvmStatic
        fun <I, R> emptyLensEvents(): BridgedObservable<LensEvent> = PreconditionShortcuts.a(zy6.a)

        @JvmStatic
        fun provideLensContentTransformer(
            loggerFactory: LoggerFactory,
            settings: DebugSettings,
            source: LensContentSource,
            cache: LensContentCache,
            catalog: LensCatalog,
            fallback: LensContentTransformer,
            remote: Boolean
        ): LensContentTransformer {
            // The logger is created under the name "LensContentTransformer", and settings.verbose
            // controls its verbosity.
            val logger = loggerFactory.create("LensContentTransformer")
            val contentLogger = ContentTransformerLogger(logger, settings.verbose)
            // With remote set, lazy defers building the remote transformer through
            // RemoteContentTransformerFactory until its first use. Otherwise fallback and the
            // local catalog transformer go to CompositeContentTransformer.of in that order.
            val transformer: LensContentTransformer = if (remote) {
                val lazyTransformer = lazy(RemoteContentTransformerFactory(contentLogger, source, cache))
                LazyContentTransformer(lazyTransformer)
            } else {
                CompositeContentTransformer.of(
                    listOf(fallback, LocalContentTransformer(catalog, LensContentDefaults, LensContentPolicy))
                )
            }
            return PreconditionShortcuts.a(transformer, "Cannot return null from a non-@Nullable @Provides method")
        }

        /**
         * Returns an unstarted 100 ms animator from the view's current alpha to full opacity.
         */
        @JvmStatic
        fun fadeIn(view: View): ObjectAnimator = alphaAnimator(view, 1.0f, 100L)

        /**
         * Takes the first product whose scope equals gd; when none matches or its content is null,
         * returns the string "{}".
         */
        @JvmStatic
        fun Iterable<Product>.findContentOrEmpty(gd: ProfileScope): String = find { profile -> profile.scope == gd }?.content ?: "{}"

        /**
         * Both input kinds read width and height from their image, and the when must cover every
         * ImageInput subtype.
         */
        @JvmStatic
        fun ImageInput.toResolution(): Resolution = when (this) {
            is BitmapImageInput -> Resolution(image.width, image.height)
            is TextureImageInput -> Resolution(image.width, image.height)
        }

        @JvmStatic
        fun provideTooltipOverlay(
            viewFactory: TooltipViewFactory,
            carouselStates: BridgedObservable<LensCarouselState>,
            containers: BridgedObservable<ViewGroup>,
            configurationSource: ConfigurationSource,
            disabled: Boolean
        ): Overlay<out OverlayContent> {
            // When disabled, no configuration is read and no tooltip is built. Otherwise
            // visibility comes from the lenses-activated and onboarding-tooltip flags combined
            // through TooltipVisibilityCombiner.
            val overlay = if (disabled) {
                Overlays.none()
            } else {
                val configuration = configurationOf(configurationSource)
                val tooltipVisibility = BridgedObservable.a(
                    configuration.observeBoolean(ConfigurationKey.CAMERA_LENSES_ACTIVATED),
                    configuration.observeBoolean(ConfigurationKey.LENSES_ONBOARDING_TOOLTIP_ENABLED),
                    TooltipVisibilityCombiner()
                )
                Overlays.of(tooltipVisibility, TooltipOverlayFactory(viewFactory, carouselStates, containers))
            }
            return PreconditionShortcuts.a(overlay, "Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchWithDefaultHandler(dispatcher: EventDispatcher, event: Any?) {
            dispatcher.dispatch(event, DefaultDispatchHandler as (Any?, Any?) -> Unit)
        }

        @JvmStatic
        fun updateTags(store: LensTagStore, tags: Set<*>) {
            store.put(tags, EmptySet.a)
        }

        @JvmStatic
        fun provideLensTracker(
            sessionBased: Boolean,
            enabled: Boolean,
            catalog: LensCatalog,
            sink: AnalyticsSink,
            sessionStore: SessionStore,
            queueStore: QueueStore,
            schedulers: SchedulerProvider
        ): LensTracker {
            // Declared as Any and cast to LensTracker on return, so both NoOpLensTracker and
            // PersistentLensTracker must be LensTracker instances.
            val tracker: Any
            // A disabled tracker skips every recorder and the persistent wrapper.
            if (!enabled) {
                tracker = NoOpLensTracker
            } else {
                val delegate: LensTracker
                // Session-based tracking joins a usage recorder and a session recorder that share
                // the sink, session store and schedulers; otherwise a single tracker reads lens
                // data from the catalog.
                if (sessionBased) {
                    val usageRecorder = LensUsageRecorder(sink, sessionStore, schedulers)
                    val sessionRecorder = LensSessionRecorder(queueStore, sink, sessionStore, schedulers)
                    delegate = CompositeLensTracker(usageRecorder, sessionRecorder)
                } else {
                    val dataSource = CatalogLensDataSource(catalog)
                    delegate = SimpleLensTracker(dataSource, sink, schedulers)
                }
                // Both enabled branches end in the same PersistentLensTracker, whose key is built
                // from two fixed strings.
                val trackingKey = RxSingle.b(
                    TrackingDataKey(
                        "TrackingData_02D46DB668630354634FC3112B05BDD5D16C1541B0DF56BF66655F1C131E4F5A",
                        "02D46DB668630354634FC3112B05BDD5D16C1541B0DF56BF66655F1C131E4F5A"
                    )
                )
                tracker = PersistentLensTracker(delegate, schedulers, trackingKey)
            }
            return PreconditionShortcuts.a(tracker, "Cannot return null from a non-@Nullable @Provides method") as LensTracker
        }

        @JvmStatic
        fun provideLoadingOverlayController(
            snappableStates: BridgedObservable<SnappableState>,
            configurationSource: ConfigurationSource,
            schedulers: SchedulerProvider
        ): LoadingOverlayController {
            val configuration = configurationOf(configurationSource)
            val key = ConfigurationKey.SNAPPABLE_LOADING_OVERLAY_HIDING_DELAY_SECONDS
            // Picks the observing method that matches the value type of the key.
            val type: Class<*> = Long::class.javaObjectType
            // Tracing the chain with type set to the boxed Long class: the Boolean and Int checks
            // fail and the observeLong branch runs.
            val values: BridgedObservable<*> = if (type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType) {
                configuration.observeBoolean(key)
            } else if (type == Int::class.javaObjectType || type == Int::class.javaObjectType) {
                configuration.observeInt(key)
            } else if (type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType) {
                configuration.observeLong(key)
            } else if (type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType) {
                configuration.observeFloat(key)
            } else if (type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType) {
                configuration.observeDouble(key)
            } else if (type == String::class.java || type == String::class.java) {
                configuration.observeString(key)
            } else if (type == ByteArray::class.java || type == Array<Byte>::class.java) {
                configuration.observeBytes(key)
            } else {
                throw IllegalArgumentException("Unsupported input type: [$type")
            }
            // The fallback is the key's default value cast to Long, and that cast throws
            // ClassCastException if the default has another type.
            val hidingDelay = values.a(Long::class.javaObjectType).e(key.valueType.defaultValue as Long).c()
            return PreconditionShortcuts.a(
                LoadingOverlayController(snappableStates, hidingDelay, schedulers),
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }

        /**
         * Null for any identifier that is not a NonEmptyString.
         */
        @JvmStatic
        fun ImageIdentifier.idValueOrNull(): String? = (this as? NonEmptyString)?.value

        @JvmStatic
        fun provideCarouselTransformer(
            cameraStates: BridgedObservable<CameraSessionState>,
            carouselStates: BridgedObservable<LensCarouselState>,
            flags: BridgedObservable<Boolean>,
            configurationSource: ConfigurationSource,
            storage: LensStorage,
            metrics: LensMetrics,
            controller: CarouselController
        ): ObservableSourceTransformer<CarouselModel, CarouselModel> {
            // Six transformers are collected in a fixed order and passed to Transformers.compose
            // in that order, so moving an add call changes the sequence it receives.
            val transformers = ArrayList<ObservableSourceTransformer<CarouselModel, CarouselModel>>()
            val holidayButtonEnabled: BridgedObservable<Boolean> =
                configurationOf(configurationSource).observeBoolean(ConfigurationKey.LENSES_HOLIDAY_LENS_BUTTON_ENABLED)
            // Holiday events go through HolidayEventMapper before reaching the holiday button
            // transformer, together with the configuration flag, camera states and controller.
            val holidayEvents = HolidayEvents.observe().e(HolidayEventMapper).f()
            transformers.add(HolidayLensButtonTransformer(holidayButtonEnabled, holidayEvents, cameraStates, controller))
            transformers.add(LensStorageTransformer(storage, cameraStates, metrics))
            transformers.add(CameraStateTransformer(cameraStates))
            transformers.add(BooleanFlagTransformer(flags))
            transformers.add(LensMetricsTransformer(metrics))
            transformers.add(CarouselStateTransformer(carouselStates))
            val array = transformers.toTypedArray()
            return PreconditionShortcuts.a(Transformers.compose(*array), "Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun provideExplorerTransformer(
            cameraStates: BridgedObservable<CameraSessionState>,
            carouselStates: BridgedObservable<LensCarouselState>,
            flags: BridgedObservable<Boolean>,
            schedulers: SchedulerProvider
        ): ObservableSourceTransformer<ExplorerModel, ExplorerModel> {
            // Four explorer transformers, the last one fed by carousel states, are composed in the
            // listed order.
            return PreconditionShortcuts.a(
                Transformers.compose(
                    ExplorerCameraTransformer(cameraStates, schedulers),
                    ExplorerSchedulerTransformer(schedulers),
                    ExplorerFlagTransformer(flags),
                    CarouselStateTransformer(carouselStates)
                ),
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }

        @JvmStatic
        fun providePreviewTransformer(
            carouselStates: BridgedObservable<LensCarouselState>,
            defaultsDisabled: Boolean
        ): ObservableSourceTransformer<PreviewModel, PreviewModel> {
            val transformers = ArrayList<ObservableSourceTransformer<PreviewModel, PreviewModel>>()
            transformers.add(CarouselStateTransformer(carouselStates))
            // The carousel-state transformer is always present, and PreviewDefaultsTransformer is
            // added only when defaults are not disabled, so the composed list holds one or two
            // entries.
            if (!defaultsDisabled) {
                transformers.add(PreviewDefaultsTransformer)
            }
            val array = transformers.toTypedArray()
            return PreconditionShortcuts.a(Transformers.compose(*array), "Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun provideFeedTransformer(
            feedEvents: BridgedObservable<FeedEvent>,
            repository: FeedRepository,
            cameraStates: BridgedObservable<CameraSessionState>,
            metrics: LensMetrics,
            schedulers: SchedulerProvider
        ): ObservableSourceTransformer<FeedModel, FeedModel> {
            // Unlike the other providers, the last transformer here is built from feedEvents with
            // the FeedLensEvent class and FeedLensEventMapper rather than from carousel states.
            return PreconditionShortcuts.a(
                Transformers.compose(
                    FeedSelectionTransformer(repository.selection(), cameraStates, schedulers),
                    FeedUpdatesTransformer(repository.updates().e(FeedUpdateMapper)),
                    FeedMetricsTransformer(metrics),
                    CarouselStateTransformer(feedEvents.b(FeedLensEvent::class.java).e(FeedLensEventMapper))
                ),
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }

        @JvmStatic
        fun isBundledAsset(lens: LensSource): Boolean {
            val localUri = lens.contentUri as? LocalUri
            if (localUri != null) {
                val uri = localUri.uri
                if (uri != null) {
                    return uri.startsWith("file://android_asset")
                }
            }
            return false
        }

        @JvmStatic
        fun observeLens(repository: LensQueryRepository, id: NonEmptyString): RxSingle<Item> {
            val lenses: BackpressuredSource<List<Item>> = repository.query(LensIdPredicate(id)).a(NonEmptyListFilter)
            return PreconditionShortcuts.a(dr6(lenses)).d(FirstLensMapper)
        }

        /**
         * toInt truncates toward zero before the integer division: 10.9 gives 10 and then 8, and
         * -5.5 gives -5 and then -4.
         */
        @JvmStatic
        fun roundDownToMultipleOf4(value: Double): Int = value.toInt() / 4 * 4

        /**
         * Each call adds one more listener, so repeated calls run every registered action; the
         * same animator is returned so calls can be chained.
         */
        @JvmStatic
        fun Animator.doOnEnd(action: () -> Unit): Animator {
            addListener(SimpleAnimatorListener(onEnd = { action() }))
            return this
        }

        /**
         * With a single target value, ObjectAnimator starts from the view's current alpha, which
         * it reaches through the "alpha" property name.
         */
        @JvmStatic
        fun alphaAnimator(view: View, alpha: Float, duration: Long): ObjectAnimator =
            ObjectAnimator.ofFloat(view, "alpha", alpha).setDuration(duration)

        @JvmStatic
        fun getDefaultDisplay(context: Context): Display? {
            // Returns null when the service lookup does not give a WindowManager.
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            return manager?.defaultDisplay
        }

        @JvmStatic
        fun fullScreenZoneInfo(zone: ScreenZone): ScreenZoneInfo =
            ScreenZoneInfo(zone, true, -1.0f, -1.0f, 1.0f, 1.0f)

        @JvmStatic
        fun lazyEventDispatcher(initializer: () -> EventDispatcher): EventDispatcher =
            LazyEventDispatcher(lazy(initializer))

        /**
         * Splits the full JVM name on dots, so a nested class keeps its $ part: a.b.Outer$Inner
         * gives Outer$Inner.
         */
        @JvmStatic
        fun getSimpleClassName(o: Any): String = o.javaClass.name.split(".").last()

        /**
         * A null, empty or blank prefix returns name unchanged, and qualify("lens", "id") gives
         * lens#id.
         */
        @JvmStatic
        fun qualify(prefix: String?, name: String): String =
            if (!prefix.isNullOrBlank()) "$prefix#$name" else name

        /**
         * Returns the items whose status is not enabled, using the same private filter as
         * withFilteredItems.
         */
        @JvmStatic
        fun combineSources(list: List<Item>) = list.filterDisabledItems()

        @JvmStatic
        fun withOrigin(completable: RxCompletable): RxCompletable {
            val origin = CacheLogEvent.DALMENIX
            return completable
        }

        /**
         * The arguments are positional, so the capability flags must follow the parameter order of
         * FilterInfo; lensId is wrapped in NonEmptyString and items are passed as given.
         */
        @JvmStatic
        fun LensInfo.toGroupLens(items: List<Uri2>) = FilterInfo(
            NonEmptyString(lensId),
            supportsTouchApi(),
            supportsPresetApi(),
            supportsExternalImage(),
            isTouchBlocking(),
            hasAudioEffect(),
            hasAudioAnalysis(),
            isBitmojiRequired(),
            isRedirectToBitmojiAppRequired(),
            items
        )

        /**
         * Every configuration lookup in this object goes through here, scoped to LensesFeature.
         */
        @JvmStatic
        fun configurationOf(source: ConfigurationSource): FeatureConfiguration = source.forFeature(LensesFeature)

        /**
         * One stream per overlay is built from OverlayCallable and mapped by OverlayEventMapper,
         * and the whole list, which is empty for an empty set, goes to BridgedObservable.a.
         */
        @JvmStatic
        fun observeOverlayEvents(overlays: Set<Overlay<out OverlayContent>>): BridgedObservable<Any> {
            val events = overlays.map { overlay -> BridgedObservable.b(OverlayCallable(overlay)).h(OverlayEventMapper) }
            return BridgedObservable.a(events)
        }

        /**
         * Uses a one-second debounce window.
         */
        @JvmStatic
        fun TimedEvents.debounceOneSecond() = debounce(1L, TimeUnit.SECONDS)

        @JvmStatic
        fun Animator.doOnRepeat(action: () -> Unit): Animator {
            addListener(SimpleAnimatorListener(onRepeat = { action() }))
            return this
        }

        @JvmStatic
        fun defaultImageProcessingConfig(): ImageProcessingConfig {
            throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun String.startsWithScheme(scheme: String) = this.startsWith("$scheme:", ignoreCase = true)

        @JvmStatic
        fun observeDeviceSupport(): BridgedObservable<Boolean> = DeviceSupport.observeSupport().e(SupportStateMapper)
    }
}
