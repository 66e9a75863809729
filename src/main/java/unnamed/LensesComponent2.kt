/*
 * Builds and caches, once per component, the lens repositories a camera session needs, and joins
 * them into one composite repository. Every cached object sits in a volatile holder field. A
 * getter creates it on first request, using double-checked locking on that holder's initial
 * marker. lensesComposite is the only public entry: it pulls the two resolvers, the
 * bundled-resource service and the fallback, in that order. The resolvers in turn pull the shared
 * content URI, settings store and disposable, which are built from the parent component and the
 * session id. close disposes only the disposable shared by the two resolvers.
 */
package unnamed

import com.belrorix.camerakit.internal.*
import java.io.Closeable
import java.net.URI

/**
 * parentComponent is cast to ParentRefImpl at every use, so any other ParentRef type fails with
 * ClassCastException the first time a getter builds its object; sessionId is passed unchanged to
 * both resolvers.
 */
class LensesComponent2(
    @JvmField val parentComponent: ParentRef,
    @JvmField val sessionId: Long
) : Closeable {

    // Each holder starts as its own marker, which is also the lock for its first creation
    @Volatile
    @JvmField
    var contentProviderUriHolder: Any = UninitializedSentinel()

    /**
     * Once lensRepositoryCacheSettings has run, this holds the one SettingsStore that both
     * resolvers receive.
     */
    @Volatile
    @JvmField
    var cacheSettingsHolder: Any = UninitializedSentinel()

    /**
     * Holds the resolver built by LensRepositoryFactory.lensContentResolver; it is the first entry
     * of the composite.
     */
    @Volatile
    @JvmField
    var lensResolverAHolder: Any = UninitializedSentinel()

    /**
     * Holds the resolver built by LensRepositoryFactory.remoteAssetResolver; it is the second
     * entry of the composite.
     */
    @Volatile
    @JvmField
    var lensResolverBHolder: Any = UninitializedSentinel()

    @Volatile
    @JvmField
    var lensesServiceHolder: Any = UninitializedSentinel()

    @Volatile
    @JvmField
    var fallbackServiceHolder: Any = UninitializedSentinel()

    @Volatile
    @JvmField
    var lensesCompositeHolder: Any = UninitializedSentinel()

    /**
     * Holds the CompositeDisposable2 handed to both resolvers and disposed by close.
     */
    @Volatile
    @JvmField
    var resolverDisposableHolder: Any = UninitializedSentinel()

    // Disposable for resolver instances
    private fun resolverDisposable(): CompositeDisposable2 {
        // Reads the volatile field once without locking; after the first creation this read
        // returns the finished object and no lock is taken.
        var instance = resolverDisposableHolder
        if (instance is UninitializedSentinel) {
            // The lock is the marker object itself, which is distinct per holder, so first
            // creations of different objects never wait on each other.
            val lock = instance
            synchronized(lock) {
                // Rereads under the lock: if another thread created the object while this one
                // waited, that object is kept and no second CompositeDisposable2 is built.
                instance = resolverDisposableHolder
                if (instance is UninitializedSentinel) {
                    instance = Preconditions2.checkNotNull(
                        CompositeDisposable2(),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    // The write happens inside the lock and the field is volatile, so later
                    // lock-free reads see a fully built object.
                    resolverDisposableHolder = ScopedProvider.checkResult(resolverDisposableHolder, instance)
                }
            }
        }
        // At this point instance holds the value read before locking, the value reread under the
        // lock, or the one just built.
        return instance as CompositeDisposable2
    }

    // Provider URI for cache
    private fun contentProviderUri(): URI {
        var instance = contentProviderUriHolder
        if (instance is UninitializedSentinel) {
            val lock = instance
            synchronized(lock) {
                instance = contentProviderUriHolder
                if (instance is UninitializedSentinel) {
                    // The package name comes from the parent's context, so the URI is the same for
                    // every component sharing that context.
                    val packageName = Preconditions2.checkNotNull(
                        (parentComponent as ParentRefImpl).context(),
                        "Cannot return null from a non-@Nullable component method"
                    ).packageName
                    val uriString = "content://$packageName.provider"
                    // URI.create throws IllegalArgumentException for a string that is not a valid
                    // URI, so a malformed package name fails here instead of returning null.
                    instance = Preconditions2.checkNotNull(
                        URI.create(uriString),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    contentProviderUriHolder = ScopedProvider.checkResult(contentProviderUriHolder, instance)
                }
            }
        }
        return instance as URI
    }

    // Settings store for cache
    private fun lensRepositoryCacheSettings(): SettingsStore {
        var instance = cacheSettingsHolder
        if (instance is UninitializedSentinel) {
            val lock = instance
            synchronized(lock) {
                instance = cacheSettingsHolder
                if (instance is UninitializedSentinel) {
                    instance = Preconditions2.checkNotNull(
                        SettingsStore(),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    // The same SettingsStore instance is later passed to both lensResolverA and
                    // lensResolverB.
                    cacheSettingsHolder = ScopedProvider.checkResult(cacheSettingsHolder, instance)
                }
            }
        }
        return instance as SettingsStore
    }

    /**
     * Builds the first resolver, sharing the URI, settings store, disposable and session id with
     * lensResolverB.
     */
    private fun lensResolverA(): LensRepository {
        var instance = lensResolverAHolder
        if (instance is UninitializedSentinel) {
            val lock = instance
            synchronized(lock) {
                instance = lensResolverAHolder
                if (instance is UninitializedSentinel) {
                    val context = Preconditions2.checkNotNull(
                        (parentComponent as ParentRefImpl).context(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                    // The nested getters run while this holder's lock is held; each takes only its
                    // own marker lock and none calls back into this getter, so the nesting cannot
                    // cycle.
                    instance = LensRepositoryFactory.lensContentResolver(
                        context,
                        this.contentProviderUri(),
                        this.lensRepositoryCacheSettings(),
                        this.sessionId,
                        this.resolverDisposable(),
                        Preconditions2.checkNotNull(
                            (parentComponent as ParentRefImpl).eventConsumerA(),
                            "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions2.checkNotNull(
                            (parentComponent as ParentRefImpl).eventConsumerB(),
                            "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions2.checkNotNull(
                            Preconditions2.checkNotNull(
                                ((parentComponent as ParentRefImpl).dependencies as CameraDependencies).textProvider(),
                                "Cannot return null from a non-@Nullable component method"
                            ),
                            "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions2.checkNotNull(
                            Preconditions2.checkNotNull(
                                ((parentComponent as ParentRefImpl).dependencies as CameraDependencies).eventCallbacks(),
                                "Cannot return null from a non-@Nullable component method"
                            ),
                            "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions2.checkNotNull(
                            (parentComponent as ParentRefImpl).dispatchContext(),
                            "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions2.checkNotNull(
                            (parentComponent as ParentRefImpl).qualifiedSource(),
                            "Cannot return null from a non-@Nullable component method"
                        )
                    )
                    lensResolverAHolder = ScopedProvider.checkResult(lensResolverAHolder, instance)
                }
            }
        }
        return instance as LensRepository
    }

    /**
     * Differs from lensResolverA in the factory used and in also passing the config provider and
     * the schedulers from the dependencies.
     */
    private fun lensResolverB(): LensRepository {
        var instance = lensResolverBHolder
        if (instance is UninitializedSentinel) {
            val lock = instance
            synchronized(lock) {
                instance = lensResolverBHolder
                if (instance is UninitializedSentinel) {
                    val context = Preconditions2.checkNotNull(
                        (parentComponent as ParentRefImpl).context(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                    // The dependencies object is cast to CameraDependencies here and below, which
                    // throws ClassCastException for any other type.
                    instance = LensRepositoryFactory.remoteAssetResolver(
                        context,
                        this.contentProviderUri(),
                        this.lensRepositoryCacheSettings(),
                        this.sessionId,
                        Preconditions2.checkNotNull(
                            (parentComponent as ParentRefImpl).configProvider(),
                            "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions2.checkNotNull(
                            Preconditions2.checkNotNull(
                                ((parentComponent as ParentRefImpl).dependencies as CameraDependencies).schedulers(),
                                "Cannot return null from a non-@Nullable component method"
                            ),
                            "Cannot return null from a non-@Nullable component method"
                        ),
                        this.resolverDisposable(),
                        Preconditions2.checkNotNull(
                            (parentComponent as ParentRefImpl).eventConsumerA(),
                            "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions2.checkNotNull(
                            (parentComponent as ParentRefImpl).eventConsumerB(),
                            "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions2.checkNotNull(
                            Preconditions2.checkNotNull(
                                ((parentComponent as ParentRefImpl).dependencies as CameraDependencies).textProvider(),
                                "Cannot return null from a non-@Nullable component method"
                            ),
                            "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions2.checkNotNull(
                            Preconditions2.checkNotNull(
                                ((parentComponent as ParentRefImpl).dependencies as CameraDependencies).eventCallbacks(),
                                "Cannot return null from a non-@Nullable component method"
                            ),
                            "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions2.checkNotNull(
                            (parentComponent as ParentRefImpl).dispatchContext(),
                            "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions2.checkNotNull(
                            (parentComponent as ParentRefImpl).qualifiedSource(),
                            "Cannot return null from a non-@Nullable component method"
                        )
                    )
                    lensResolverBHolder = ScopedProvider.checkResult(lensResolverBHolder, instance)
                }
            }
        }
        return instance as LensRepository
    }

    // Lenses service backed by the bundled resources
    private fun lensesService(): LensRepository {
        var instance = lensesServiceHolder
        if (instance is UninitializedSentinel) {
            val lock = instance
            synchronized(lock) {
                instance = lensesServiceHolder
                if (instance is UninitializedSentinel) {
                    val context = Preconditions2.checkNotNull(
                        (parentComponent as ParentRefImpl).context(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                    val dispatchContext = Preconditions2.checkNotNull(
                        (parentComponent as ParentRefImpl).dispatchContext(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                    // createSource receives a fixed label string; its result and the dispatch
                    // context's scheduler feed the DefaultResourceResolver.
                    val factory = Preconditions2.checkNotNull(
                        (parentComponent as ParentRefImpl).qualifiedSource(),
                        "Cannot return null from a non-@Nullable component method"
                    ).createSource("LensesContentComponent.Module#resourceResolver")
                    val resolver = DefaultResourceResolver(factory, dispatchContext.scheduler)
                    // CacheSourceProvider receives the context, the new resolver and a fixed name
                    // string, and is stored as a LensRepository.
                    instance = Preconditions2.checkNotNull(
                        CacheSourceProvider(context, resolver, "dalmenix"),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    lensesServiceHolder = ScopedProvider.checkResult(lensesServiceHolder, instance)
                }
            }
        }
        return instance as LensRepository
    }

    // Fallback resolver
    private fun fallbackLensesService(): LensRepository {
        var instance = fallbackServiceHolder
        if (instance is UninitializedSentinel) {
            val lock = instance
            synchronized(lock) {
                instance = fallbackServiceHolder
                if (instance is UninitializedSentinel) {
                    // Nothing is constructed here: the holder only caches the shared
                    // LensesFallback.INSTANCE, so every component returns that same object.
                    instance = Preconditions2.checkNotNull(
                        LensesFallback.INSTANCE,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    fallbackServiceHolder = ScopedProvider.checkResult(fallbackServiceHolder, instance)
                }
            }
        }
        return instance as LensRepository
    }

    // Composite of all lens repositories
    fun lensesComposite(): LensRepository {
        var instance = lensesCompositeHolder
        if (instance is UninitializedSentinel) {
            val lock = instance
            // Because this lock is held while the four getters run, the first call to
            // lensesComposite creates every repository and, through the resolvers, the URI,
            // settings store and disposable.
            synchronized(lock) {
                instance = lensesCompositeHolder
                if (instance is UninitializedSentinel) {
                    // The array order (lensResolverA, lensResolverB, lensesService,
                    // fallbackLensesService) is the order handed to CollectionBuilder.build with
                    // the count 4; the resulting collection is spread into LensesComposite in its
                    // iteration order.
                    @Suppress("UNCHECKED_CAST")
                    val repositories = CollectionBuilder.build(
                        4,
                        arrayOf<Any>(lensResolverA(), lensResolverB(), lensesService(), fallbackLensesService())
                    ) as Collection<LensRepository>
                    // The spread copies the collection into a fresh array, so LensesComposite
                    // receives the repositories as varargs, not the collection itself.
                    instance = Preconditions2.checkNotNull(
                        LensesComposite(*repositories.toTypedArray()),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    lensesCompositeHolder = ScopedProvider.checkResult(lensesCompositeHolder, instance)
                }
            }
        }
        return instance as LensRepository
    }

    /**
     * close only releases resources tied to the shared disposable; the component stays usable for
     * reads afterwards.
     */
    override fun close() {
        // If no resolver was ever built, this call first creates a fresh CompositeDisposable2 and
        // then disposes it; the cached repositories and other holders are left as they are, so
        // lensesComposite still returns them after close.
        resolverDisposable().dispose()
    }

    companion object {
        /**
         * Created once when the companion object is initialized and shared by every
         * LensesComponent2 instance.
         */
        @JvmField
        val diskCache: DiskCacheFactory = DiskCacheFactory()

        // Builder for dependency injection
        @JvmStatic
        fun builder(): LensesComponent2Builder {
            // Returns a new builder on each call, so separate callers never share builder state
            // through this method.
            return LensesComponent2Builder()
        }
    }
}
