package unnamed

import android.view.ViewStub
import com.belrorix.camerakit.internal.*

/**
 * Collects carousel settings with defaults. build() copies them into
 * CameraCarouselComponentBuilder, checks each one and creates the component.
 */
class CarouselBuilder(val component: CarouselDependencies) : Builder {

    var source: zk6<FeedSource> = ir4.a(zy6.a)
    var transform: dl6<FeedSource, FeedSource>? = null
    var hasDefaultSource: Boolean = false
    var favoritesEnabled: Boolean = false
    var dreamAnimationEnabled: Boolean = false
    var dreamAnimationAltEnabled: Boolean = false
    var leftCarouselEnabled: Boolean = false
    var pages: zk6<CarouselPage> = zk6.a(DefaultCountKey, SharedInstance)
    var scale: zk6<Double> = ir4.a(zy6.a)

    var layoutConfig: LayoutConfiguration2 = LayoutConfiguration2.defaultConfig()
    var viewStub: zk6<ViewStub> = ir4.a(zy6.a)
    /**
     * Starts from Rectangle.DEFAULT rather than an empty value.
     */
    var cameraState: zk6<Rectangle> = zk6.c<Rectangle>(Rectangle.DEFAULT)
    var swSource: SwitchSource = DefaultSwitchSource
    var dependencies: Dependencies = StreamFactory
    var featureFlags: FeatureFlags = DefaultFeatureFlags
    var provider: CarouselProvider = DefaultCarouselProvider
    var resultMapper: ResultMapper6 = CompletedStatusMapper
    /**
     * Both consumers hold this builder, so they see its fields as they are when they run, not as
     * they were at construction.
     */
    val consumer: om6<Pair<Triple<Singletons, List<Singletons>, List<Singletons>>, OnVisibleLensesUpdated>> = Consumers.combineConsumers(
        ConsumerAdapter6(this), CarouselUpdateConsumer(this)
    )
    var flagR: zk6<Boolean> = ir4.a(zy6.a)
    var flagS: zk6<Boolean> = ir4.a(zy6.a)
    var flagT: zk6<Boolean> = ir4.a(zy6.a)
    var flagU: zk6<Boolean> = ir4.a(zy6.a)
    var flagV: zk6<Boolean> = ir4.a(zy6.a)
    var listProvider: zk6<ListMapper2> = zk6.c(ListCaster)
    var configContract: ConfigContract = DefaultFlagSource
    var checker: Checker = DefaultChecker
    var supportStatus: zk6<SupportStatus> = ir4.a(zy6.a)
    var flagB: zk6<Boolean> = ir4.a(zy6.a)
    var flagC: zk6<Boolean> = ir4.a(zy6.a)


    /**
     * component must be a LensesComponent, or the cast below throws ClassCastException. Returns
     * this for chaining. Calling it again replaces the earlier source.
     */
    fun attachSource(feedSource: zk6<FeedSource>): CarouselBuilder {
        // component is smart-cast to LensesComponent from here on
        val timeout = (this.component as LensesComponent).timeout()
        val qualifiedName = this.component.callsiteProvider().callsite("CarouselBuilder#attachToViewStub")
        val impl = ObservableFactory(qualifiedName, timeout.timer)
        // An explicit transform wins. Otherwise the first true flag picks the filter, in this
        // order: hasDefaultSource, favoritesEnabled, dreamAnimationEnabled,
        // dreamAnimationAltEnabled. Later flags are ignored once one matches.
        val transform: dl6<FeedSource, FeedSource> = this.transform ?: when {
            this.hasDefaultSource -> DefaultSourceTransformer
            // The favorites flag's default entry must be a Boolean, or the cast throws.
            this.favoritesEnabled -> FilterFactory.andStateFilter(
                LensNvSettings.combinedIntegerLens(this.component.configProvider()),
                LensUtils.getFeatureFlags(this.component.configProvider()).observeBoolean(LensNvKey.LENSES_FAVORITES_ENABLED).a(Boolean::class.javaObjectType).e(LensNvKey.LENSES_FAVORITES_ENABLED.defaultEntry().value as Boolean)
            )
            // The dream-animation flag comes first here, while the favorites branch puts the lens
            // setting first. Keep each order as it stands.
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

        // The same handler component from impl is passed at three points in the chain.
        this.source = LensesUtils.share(
            feedSource.a(transform).c(CallsiteTracker(this.component.callsiteProvider()))
                .h(LensRequestMapper2(this, impl))
                .b(impl.getHandlerComponent())
                .c(impl.getHandlerComponent())
        ).a(impl.getHandlerComponent())

        return this
    }

    /**
     * Uses whatever source holds at call time. Without attachSource, that is the initial value.
     */
    override fun build(): Any {
        var builder = CameraCarouselComponentBuilder()
        builder.source = source
        builder.layoutConfig = layoutConfig
        builder.hasDefaultSource = ir4.a(hasDefaultSource)
        builder.pages = pages
        builder.scale = scale
        builder.dreamAnimationEnabled = ir4.a(dreamAnimationEnabled)
        builder.favoritesEnabled = ir4.a(favoritesEnabled)
        builder.cameraState = cameraState
        // component(...) returns the builder that the remaining fields are set on, so its result
        // replaces builder.
        builder = builder.component(component) as CameraCarouselComponentBuilder
        builder.swSource = swSource
        builder.dependencies = dependencies
        builder.featureFlags = featureFlags
        builder.provider = provider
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
        builder.leftCarouselEnabled = ir4.a(leftCarouselEnabled)
        builder.supportStatus = supportStatus
        builder.flagB = flagB
        builder.flagC = flagC
        // every builder requirement must be set before the component is created
        ir4.a(builder.source, zk6::class.java)
        ir4.a(builder.layoutConfig, LayoutConfiguration2::class.java)
        ir4.a(builder.hasDefaultSource, Boolean::class.javaObjectType)
        ir4.a(builder.favoritesEnabled, Boolean::class.javaObjectType)
        ir4.a(builder.dreamAnimationEnabled, Boolean::class.javaObjectType)
        ir4.a(builder.pages, zk6::class.java)
        ir4.a(builder.scale, zk6::class.java)
        ir4.a(builder.cameraState, zk6::class.java)
        ir4.a(builder.swSource, SwitchSource::class.java)
        ir4.a(builder.dependencies, Dependencies::class.java)
        ir4.a(builder.featureFlags, FeatureFlags::class.java)
        ir4.a(builder.provider, CarouselProvider::class.java)
        ir4.a(builder.resultMapper, ResultMapper6::class.java)
        ir4.a(builder.viewStub, zk6::class.java)
        ir4.a(builder.listProvider, zk6::class.java)
        ir4.a(builder.configContract, ConfigContract::class.java)
        ir4.a(builder.checker, Checker::class.java)
        ir4.a(builder.flagR, zk6::class.java)
        ir4.a(builder.flagS, zk6::class.java)
        ir4.a(builder.flagT, zk6::class.java)
        ir4.a(builder.flagU, zk6::class.java)
        ir4.a(builder.flagV, zk6::class.java)
        ir4.a(builder.leftCarouselEnabled, Boolean::class.javaObjectType)
        ir4.a(builder.supportStatus, zk6::class.java)
        ir4.a(builder.flagB, zk6::class.java)
        ir4.a(builder.flagC, zk6::class.java)
        ir4.a(builder.carouselDependencies, CarouselDependencies::class.java)
        // Arguments follow the component constructor's parameter order. Keep them in step when
        // fields are added.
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
