/*
 * Gathers settings for a camera carousel in mutable fields and turns them into a
 * DaggerCameraCarouselComponent. attachSource replaces source with a stream built from a given
 * feed. That feed is filtered by a transformer taken from transform or picked by the boolean
 * flags, then tagged with a callsite and an ObservableFactory's handler component. build copies
 * every field into a fresh CameraCarouselComponentBuilder, checks each value and passes them all
 * to the component's constructor. Both methods read the fields at call time, so set transform and
 * the flags before attachSource, and call attachSource before build.
 */
package unnamed

import android.view.ViewStub
import com.belrorix.camerakit.internal.*

class CarouselBuilder(val component: CarouselDependencies) : Builder {

    // Placeholder until attachSource assigns the derived stream; build passes whatever this holds
    // when it is called.
    var source: BridgedObservable<FeedSource> = PreconditionShortcuts.a(zy6.a)
    // When non-null, attachSource uses it as is, and none of the four flags below affects the
    // filter.
    var transform: ObservableSourceTransformer<FeedSource, FeedSource>? = null
    // attachSource tests these four flags in declaration order, and the first true one picks the
    // filter. For example, hasDefaultSource false with favoritesEnabled and dreamAnimationEnabled
    // both true gives the favorites filter.
    var hasDefaultSource: Boolean = false
    var favoritesEnabled: Boolean = false
    var dreamAnimationEnabled: Boolean = false
    // Read only by attachSource; build does not pass it on, so it has no effect unless
    // attachSource is called.
    var dreamAnimationAltEnabled: Boolean = false
    // attachSource never reads this flag; it reaches the component only through build.
    var leftCarouselEnabled: Boolean = false
    var pages: BridgedObservable<CarouselPage> = BridgedObservable.a(DefaultCountKey, SharedInstance)
    var scale: BridgedObservable<Double> = PreconditionShortcuts.a(zy6.a)

    var layoutConfig: LayoutConfiguration2 = LayoutConfiguration2.defaultConfig()
    var viewStub: BridgedObservable<ViewStub> = PreconditionShortcuts.a(zy6.a)
    var cameraState: BridgedObservable<Rectangle> = BridgedObservable.c<Rectangle>(Rectangle.DEFAULT)
    var swSource: SwitchSource = DefaultSwitchSource
    var dependencies: Dependencies = StreamFactory
    var featureFlags: FeatureFlags = DefaultFeatureFlags
    var provider: CarouselProvider = DefaultCarouselProvider
    var resultMapper: ResultMapper6 = CompletedStatusMapper
    // Fixed when the builder is created: one consumer combining ConsumerAdapter6 and
    // CarouselUpdateConsumer, each given this builder. build does not pass it on.
    val consumer: RxConsumer<Pair<Triple<Singletons, List<Singletons>, List<Singletons>>, OnVisibleLensesUpdated>> = Consumers.combineConsumers(
        ConsumerAdapter6(this), CarouselUpdateConsumer(this)
    )
    var flagR: BridgedObservable<Boolean> = PreconditionShortcuts.a(zy6.a)
    var flagS: BridgedObservable<Boolean> = PreconditionShortcuts.a(zy6.a)
    var flagT: BridgedObservable<Boolean> = PreconditionShortcuts.a(zy6.a)
    var flagU: BridgedObservable<Boolean> = PreconditionShortcuts.a(zy6.a)
    var flagV: BridgedObservable<Boolean> = PreconditionShortcuts.a(zy6.a)
    var listProvider: BridgedObservable<ListMapper2> = BridgedObservable.c(ListCaster)
    var configContract: ConfigContract = DefaultFlagSource
    var checker: Checker = DefaultChecker
    var supportStatus: BridgedObservable<SupportStatus> = PreconditionShortcuts.a(zy6.a)
    var flagB: BridgedObservable<Boolean> = PreconditionShortcuts.a(zy6.a)
    var flagC: BridgedObservable<Boolean> = PreconditionShortcuts.a(zy6.a)


    // The component must be a LensesComponent; otherwise the cast below throws ClassCastException
    // before any field changes.
    fun attachSource(feedSource: BridgedObservable<FeedSource>): CarouselBuilder {
        // component is smart-cast to LensesComponent from here on
        val timeout = (this.component as LensesComponent).timeout()
        // The callsite string and the timeout's timer configure the ObservableFactory whose
        // handler component is applied to the stream below.
        val qualifiedName = this.component.callsiteProvider().callsite("CarouselBuilder#attachToViewStub")
        val impl = ObservableFactory(qualifiedName, timeout.timer)
        // An explicit transform wins; otherwise the first true flag decides, and with all four
        // flags false the else branch's andFilter is used.
        val transform: ObservableSourceTransformer<FeedSource, FeedSource> = this.transform ?: when {
            this.hasDefaultSource -> DefaultSourceTransformer
            // Each feature flag is read through observeBoolean, and the key's default entry value
            // is passed to e.
            this.favoritesEnabled -> FilterFactory.andStateFilter(
                LensNvSettings.combinedIntegerLens(this.component.configProvider()),
                LensUtils.getFeatureFlags(this.component.configProvider()).observeBoolean(LensNvKey.LENSES_FAVORITES_ENABLED).a(Boolean::class.javaObjectType).e(LensNvKey.LENSES_FAVORITES_ENABLED.defaultEntry().value as Boolean)
            )
            // The two dream animation branches take the same arguments, flag stream first, and
            // differ only in orStateFilter versus orFilter; the favorites and else branches put
            // the integer lens first.
            this.dreamAnimationEnabled -> FilterFactory.orStateFilter(
                LensUtils.getFeatureFlags(this.component.configProvider()).observeBoolean(LensNvKey.CAMERA_CAROUSEL_DREAM_ANIMATION).a(Boolean::class.javaObjectType).e(LensNvKey.CAMERA_CAROUSEL_DREAM_ANIMATION.defaultEntry().value as Boolean),
                LensNvSettings.combinedIntegerLens(this.component.configProvider())
            )
            this.dreamAnimationAltEnabled -> FilterFactory.orFilter(
                LensUtils.getFeatureFlags(this.component.configProvider()).observeBoolean(LensNvKey.CAMERA_CAROUSEL_DREAM_ANIMATION).a(Boolean::class.javaObjectType).e(LensNvKey.CAMERA_CAROUSEL_DREAM_ANIMATION.defaultEntry().value as Boolean),
                LensNvSettings.combinedIntegerLens(this.component.configProvider())
            )
            else -> {
                val dreamAnimation = LensUtils.getFeatureFlags(this.component.configProvider()).observeBoolean(LensNvKey.CAMERA_CAROUSEL_DREAM_ANIMATION).a(Boolean::class.javaObjectType).e(LensNvKey.CAMERA_CAROUSEL_DREAM_ANIMATION.defaultEntry().value as Boolean)
                FilterFactory.andFilter(
                    LensNvSettings.combinedIntegerLens(this.component.configProvider()),
                    dreamAnimation
                )
            }
        }

        // The chain starts from the argument, not from the old field, so a second call to
        // attachSource replaces the first result instead of stacking filters.
        this.source = LensesUtils.share(
            feedSource.a(transform).c(CallsiteTracker(this.component.callsiteProvider()))
                .h(LensRequestMapper2(this, impl))
                .b(impl.getHandlerComponent())
                .c(impl.getHandlerComponent())
        ).a(impl.getHandlerComponent())

        // Returns this builder so calls can be chained.
        return this
    }

    // Each call builds a new component from the fields' current values; nothing is kept between
    // calls.
    override fun build(): Any {
        var builder = CameraCarouselComponentBuilder()
        builder.source = source
        builder.layoutConfig = layoutConfig
        builder.hasDefaultSource = PreconditionShortcuts.a(hasDefaultSource)
        builder.pages = pages
        builder.scale = scale
        builder.dreamAnimationEnabled = PreconditionShortcuts.a(dreamAnimationEnabled)
        builder.favoritesEnabled = PreconditionShortcuts.a(favoritesEnabled)
        builder.cameraState = cameraState
        // The returned builder replaces the local one, so the assignments below go to it; the cast
        // throws if component returns another type.
        builder = builder.component(component) as CameraCarouselComponentBuilder
        builder.swSource = swSource
        builder.dependencies = dependencies
        builder.featureFlags = featureFlags
        builder.provider = provider
        // Calls component again with the same value after the next four assignments.
        builder = builder.component(component) as CameraCarouselComponentBuilder
        builder.resultMapper = resultMapper
        builder.viewStub = viewStub
        builder.listProvider = listProvider
        builder.configContract = configContract
        builder.checker = checker
        builder.flagR = flagR
        builder.flagS = flagS
        builder.flagT = flagT
        builder.flagU = flagU
        builder.flagV = flagV
        builder.leftCarouselEnabled = PreconditionShortcuts.a(leftCarouselEnabled)
        builder.supportStatus = supportStatus
        builder.flagB = flagB
        builder.flagC = flagC
        // every builder requirement must be set before the component is created
        PreconditionShortcuts.a(builder.source, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.layoutConfig, LayoutConfiguration2::class.java)
        PreconditionShortcuts.a(builder.hasDefaultSource, Boolean::class.javaObjectType)
        PreconditionShortcuts.a(builder.favoritesEnabled, Boolean::class.javaObjectType)
        PreconditionShortcuts.a(builder.dreamAnimationEnabled, Boolean::class.javaObjectType)
        PreconditionShortcuts.a(builder.pages, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.scale, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.cameraState, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.swSource, SwitchSource::class.java)
        PreconditionShortcuts.a(builder.dependencies, Dependencies::class.java)
        PreconditionShortcuts.a(builder.featureFlags, FeatureFlags::class.java)
        PreconditionShortcuts.a(builder.provider, CarouselProvider::class.java)
        PreconditionShortcuts.a(builder.resultMapper, ResultMapper6::class.java)
        PreconditionShortcuts.a(builder.viewStub, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.listProvider, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.configContract, ConfigContract::class.java)
        PreconditionShortcuts.a(builder.checker, Checker::class.java)
        PreconditionShortcuts.a(builder.flagR, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.flagS, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.flagT, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.flagU, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.flagV, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.leftCarouselEnabled, Boolean::class.javaObjectType)
        PreconditionShortcuts.a(builder.supportStatus, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.flagB, BridgedObservable::class.java)
        PreconditionShortcuts.a(builder.flagC, BridgedObservable::class.java)
        // carouselDependencies is not assigned in this method, so it holds whatever the builder
        // got at creation or from the component calls above.
        PreconditionShortcuts.a(builder.carouselDependencies, CarouselDependencies::class.java)
        // Arguments follow the constructor's parameter order: carouselDependencies comes first
        // although it was checked last, and leftCarouselEnabled sits between flagV and
        // supportStatus.
        return DaggerCameraCarouselComponent(
            builder.carouselDependencies,
            builder.source,
            builder.layoutConfig,
            builder.hasDefaultSource,
            builder.favoritesEnabled,
            builder.dreamAnimationEnabled,
            builder.pages,
            builder.scale,
            builder.cameraState,
            builder.swSource,
            builder.dependencies,
            builder.featureFlags,
            builder.provider,
            builder.resultMapper,
            builder.viewStub,
            builder.listProvider,
            builder.configContract,
            builder.checker,
            builder.flagR,
            builder.flagS,
            builder.flagT,
            builder.flagU,
            builder.flagV,
            builder.leftCarouselEnabled,
            builder.supportStatus,
            builder.flagB,
            builder.flagC
        )
    }

}
