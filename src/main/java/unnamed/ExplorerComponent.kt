/*
 * Assembles the explorer feature's objects from a parent component and the constructor inputs, and
 * caches each in its holder field so later calls reuse it. explorerPresenter is the main entry
 * point. Building the presenter pulls in the button-state observable, the view source driver, the
 * lens pipeline operator and the resource resolver. Building those in turn creates the resolver
 * and the settings filter they depend on. explorerLauncher builds a tooltip view and passes this
 * component itself among its inputs. observeEnabled and getEnabledSingle build a fresh flag stream
 * from the parent's config provider on every call instead of caching one.
 */
package unnamed

import android.view.ViewGroup
import com.belrorix.camerakit.internal.*

class ExplorerComponent(
    @JvmField val parentComponent: Component,
    @JvmField val featureFlags: FeatureFlags3,
    @JvmField val enabled: Boolean,
    @JvmField val container: Observable2<ViewGroup>,
    @JvmField val lensesSource: Observable2<LensBundle>,
    @JvmField val viewSource: ViewSourceDriver
) : TemplateEvent, EnabledStateSource {

    // Each holder starts as its own marker, which is also the lock for its first creation
    @Volatile
    @JvmField
    var lensesRouterHolder: Any = UninitializedSentinel()

    // @Volatile lets the unlocked first read in each getter see an instance that another thread
    // has published, without taking the lock.
    @Volatile
    @JvmField
    var lensesFilterHolder: Any = UninitializedSentinel()

    @Volatile
    @JvmField
    var adaptiveIconHandlerHolder: Any = UninitializedSentinel()

    @Volatile
    @JvmField
    var shadowPropagatorHolder: Any = UninitializedSentinel()

    @Volatile
    @JvmField
    var explorerPresenterHolder: Any = UninitializedSentinel()

    @Volatile
    @JvmField
    var explorerLauncherHolder: Any = UninitializedSentinel()

    // Builds a DefaultResourceResolver from a source tagged "ExplorerComponent" and the parent
    // dispatch context's scheduler. The button observable, the lens pipeline and the presenter all
    // call this getter, so they share one resolver.
    private fun lensesRouter(): ResourceResolver {
        var instance = lensesRouterHolder
        // Fast path: once the holder contains a real instance, the method returns it without
        // locking.
        if (instance is UninitializedSentinel) {
            val lock = instance
            // Locks on the sentinel object that was read and re-reads the holder inside the lock.
            // If two threads both saw the sentinel, only the first creates the instance and the
            // second finds the stored value.
            synchronized(lock) {
                instance = lensesRouterHolder
                if (instance is UninitializedSentinel) {
                    // The cast throws ClassCastException if the parent is not a ContextImpl, and
                    // checkNotNull fails with the given message if the parent returns null.
                    val dispatchContext = InjectChecks.checkNotNull(
                        (this.parentComponent as ContextImpl).dispatchContext(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                    val qualifiedSource = InjectChecks.checkNotNull(
                        (this.parentComponent as ContextImpl).qualifiedSource(),
                        "Cannot return null from a non-@Nullable component method"
                    ).createSource("ExplorerComponent")
                    instance = InjectChecks.checkNotNull(
                        DefaultResourceResolver(qualifiedSource, dispatchContext.scheduler),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    // The holder stores whatever reentrantCheck returns for the current holder and
                    // the new instance. The local still holds the new instance, and that is what
                    // this call returns.
                    lensesRouterHolder = ScopeChecks.reentrantCheck(lensesRouterHolder, instance)
                }
            }
        }
        // If creation throws, the holder is never written and keeps its sentinel, so the next call
        // tries to create the instance again.
        return instance as ResourceResolver
    }

    // Wraps the config provider's LensNvSettings stream, filtered by an ExplorerEnabledFilter
    // built from the constructor's enabled flag, into an operator on ExplorerButtonState. The flag
    // is read once, when the operator is created.
    @Suppress("UNCHECKED_CAST")
    private fun lensesFilter(): Operator<ExplorerButtonState, ExplorerButtonState> {
        var instance = lensesFilterHolder
        if (instance is UninitializedSentinel) {
            val lock = instance
            synchronized(lock) {
                instance = lensesFilterHolder
                if (instance is UninitializedSentinel) {
                    // Filter lenses based on configuration settings
                    val configProvider = InjectChecks.checkNotNull(
                        (this.parentComponent as ContextImpl).configProvider(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                    val booleanValue = enabled
                    val filtered = LensNvSettings.observe(configProvider).filter(ExplorerEnabledFilter(booleanValue))
                    instance = InjectChecks.checkNotNull(
                        FilteredSettingsOperator(filtered),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    lensesFilterHolder = ScopeChecks.reentrantCheck(lensesFilterHolder, instance)
                }
            }
        }
        return instance as Operator<ExplorerButtonState, ExplorerButtonState>
    }

    // Builds the button-state observable from the container, the shared resolver, the parent's
    // navigation source and config provider, the enabled flag and the settings filter operator.
    // The lensesRouter and lensesFilter calls create those objects first if needed, while this
    // holder's lock is held.
    @Suppress("UNCHECKED_CAST")
    private fun adaptiveIconHandler(): Observable2<ExplorerButtonState> {
        var instance = adaptiveIconHandlerHolder
        if (instance is UninitializedSentinel) {
            val lock = instance
            synchronized(lock) {
                instance = adaptiveIconHandlerHolder
                if (instance is UninitializedSentinel) {
                    instance = InjectChecks.checkNotNull(
                        CameraExplorerViews.buildButtonView(
                            this.container,
                            this.lensesRouter(),
                            InjectChecks.checkNotNull(
                                (this.parentComponent as ContextImpl).navigationSource,
                                "Cannot return null from a non-@Nullable component method"
                            ),
                            InjectChecks.checkNotNull(
                                (this.parentComponent as ContextImpl).configProvider(),
                                "Cannot return null from a non-@Nullable component method"
                            ),
                            this.enabled,
                            this.lensesFilter()
                        ),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    adaptiveIconHandlerHolder = ScopeChecks.reentrantCheck(adaptiveIconHandlerHolder, instance)
                }
            }
        }
        return instance as Observable2<ExplorerButtonState>
    }

    // Builds the lens pipeline operator through LensUtils.createLensPipeline from this component's
    // lens source and feature flags, plus the parent's lens source, tracer and the shared
    // resolver.
    @Suppress("UNCHECKED_CAST")
    private fun defaultActivityShadowPropagator(): Operator<ExplorerLensState, ExplorerLensState> {
        var instance = shadowPropagatorHolder
        if (instance is UninitializedSentinel) {
            val lock = instance
            synchronized(lock) {
                instance = shadowPropagatorHolder
                if (instance is UninitializedSentinel) {
                    val lensesSource = this.lensesSource
                    val featureFlags = this.featureFlags
                    val parentLenses = InjectChecks.checkNotNull(
                        (this.parentComponent as ContextImpl).lensesSource(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                    val tracer = InjectChecks.checkNotNull(
                        (this.parentComponent as ContextImpl).tracer(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                    val router = this.lensesRouter()
                    InjectChecks.checkNotNull(
                        (this.parentComponent as ContextImpl).configProvider(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                    instance = LensUtils.createLensPipeline(lensesSource, featureFlags, parentLenses, tracer, router)
                    shadowPropagatorHolder = ScopeChecks.reentrantCheck(shadowPropagatorHolder, instance)
                }
            }
        }
        return instance as Operator<ExplorerLensState, ExplorerLensState>
    }

    // Public entry point. The first call creates the button observable, the lens pipeline and the
    // resolver if they do not exist yet, taking their locks one inside another while this holder's
    // lock is held. Later calls return the cached presenter.
    fun explorerPresenter(): ExplorerPresenter {
        var instance = explorerPresenterHolder
        if (instance is UninitializedSentinel) {
            val lock = instance
            synchronized(lock) {
                instance = explorerPresenterHolder
                if (instance is UninitializedSentinel) {
                    // On a fresh component, adaptiveIconHandler creates the resolver and the
                    // filter. defaultActivityShadowPropagator and the lensesRouter call below then
                    // find the resolver already cached, so all four presenter inputs share one
                    // resolver.
                    val handler = this.adaptiveIconHandler()
                    val viewSource = this.viewSource
                    val propagator = this.defaultActivityShadowPropagator()
                    val router = this.lensesRouter()
                    instance = InjectChecks.checkNotNull(
                        ExplorerPresenter(handler, viewSource, propagator, router),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    explorerPresenterHolder = ScopeChecks.reentrantCheck(explorerPresenterHolder, instance)
                }
            }
        }
        return instance as ExplorerPresenter
    }

    // Builds the tooltip view from the container, lens source, feature flags and enabled flag, and
    // also passes this component itself. The result is cached in the same way as the other
    // holders.
    @Suppress("UNCHECKED_CAST")
    fun explorerLauncher(): Builder<out TemplateEvent> {
        var instance = explorerLauncherHolder
        if (instance is UninitializedSentinel) {
            val lock = instance
            synchronized(lock) {
                instance = explorerLauncherHolder
                if (instance is UninitializedSentinel) {
                    instance = InjectChecks.checkNotNull(
                        CameraExplorerViews.buildTooltipView(
                            this.container,
                            this.lensesSource,
                            this.featureFlags,
                            this,
                            this.enabled
                        ),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    explorerLauncherHolder = ScopeChecks.reentrantCheck(explorerLauncherHolder, instance)
                }
            }
        }
        return instance as Builder<out TemplateEvent>
    }

    // Builds a new stream on each call. It reads LENS_EXPLORER_ENABLED through the parent's config
    // provider, casts the values to Boolean, prepends the key's metadata default, then applies
    // ExplorerFilter and ExplorerMapper, both constructed with this component.
    override fun observeEnabled(): Observable2<*> {
        val configReader = LensUtils.getFeatureFlags(mainScheduler())
        val key = LensNvKey.LENS_EXPLORER_ENABLED
        // Picks the typed reader that matches the flag's value type
        val valueType: Class<*> = Boolean::class.javaObjectType
        // valueType is the boxed Boolean class, which equals Boolean::class.javaObjectType, so the
        // first branch is chosen and observeBoolean supplies the stream.
        val observable: Observable2<*> =
            if (valueType == Boolean::class.javaPrimitiveType || valueType == Boolean::class.javaObjectType) {
                configReader.observeBoolean(key)
            } else if (valueType == Int::class.javaObjectType) {
                configReader.observeInt(key)
            } else if (valueType == Long::class.javaPrimitiveType || valueType == Long::class.javaObjectType) {
                configReader.observeLong(key)
            } else if (valueType == Float::class.javaPrimitiveType || valueType == Float::class.javaObjectType) {
                configReader.observeFloat(key)
            } else if (valueType == Double::class.javaPrimitiveType || valueType == Double::class.javaObjectType) {
                configReader.observeDouble(key)
            } else if (valueType == String::class.java) {
                configReader.observeString(key)
            } else if (valueType == ByteArray::class.java || valueType == Array<Byte>::class.java) {
                configReader.observeBytes(key)
            } else {
                // Any type without a matching reader throws IllegalArgumentException, and the
                // message names that type.
                throw IllegalArgumentException(StringConcat.append("Unsupported input type: [", valueType))
            }
        val typed = observable.cast(Boolean::class.javaObjectType)
        // This cast throws if the key's metadata default is not a Boolean, so the flag's declared
        // default must be boolean.
        val defaultValue = key.metadata().defaultValue as Boolean

        // startWith puts the metadata default ahead of the values read from configuration, before
        // filtering and mapping are applied.
        return typed
            .startWith(defaultValue)
            .filter(ExplorerFilter(this))
            .map(ExplorerMapper(this))
    }

    // Configuration provider of the parent component
    fun mainScheduler(): ConfigProvider {
        return InjectChecks.checkNotNull(
            (this.parentComponent as ContextImpl).configProvider(),
            "Cannot return null from a non-@Nullable component method"
        )
    }

    // Calls observeEnabled each time, so each Single comes from a newly built stream rather than a
    // cached one.
    override fun getEnabledSingle(): Single2 {
        return observeEnabled().toSingle()
    }

    companion object {
        @JvmField
        val defaultFactory: EmptyFactory = EmptyFactory()

        @JvmStatic
        fun builder(): BuilderBase {
            // Each call returns a new ExplorerComponentBuilder.
            return ExplorerComponentBuilder()
        }
    }
}
