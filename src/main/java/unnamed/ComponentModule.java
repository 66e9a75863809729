/*
 * Holds the streams, flags and collaborators given to its constructor and lazily builds a chain of
 * objects from them, each at most once per instance. provideFacade makes a StateSyncProvider from
 * the state stream, the event system, the transformer pipeline and the debug component, and
 * provideEventSystem in turn needs the debug component and the combined module fetcher. Each built
 * object lives in a volatile cache field that starts as its own UninitializedSentinel. The first
 * caller locks that sentinel, builds and stores; later callers read the stored value without
 * locking. Because results are cached, the facade and the event system share one debug component.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentModule implements Component {
	public static final NoOpModule defaultModule = new NoOpModule();

	public final Observable2<StateSource2> stateSource;
	public final Observable2<Rectangle> settingsSource;
	public final Boolean enabled;
	public final ComponentHolder2 componentGraph;
	public final Observable2<Double> doubleSource;
	public final ResultProvider2 moduleComponent;
	public final Observable2<LensRepository3> lensRepository;
	public final ItemLoader2 configSource;
	public final TimeConverter clock;

	/**
	 * Only stores its arguments; nothing is built until observe or a provide method is called.
	 */
	public ComponentModule(
			ComponentHolder2 componentGraph,
			Observable2 doubleSource,
			ResultProvider2 moduleComponent,
			ItemLoader2 configSource,
			Observable2 stateSource,
			Observable2 settingsSource,
			TimeConverter clock,
			Boolean enabled,
			Observable2 lensRepository) {
		this.stateSource = stateSource;
		this.settingsSource = settingsSource;
		this.enabled = enabled;
		this.componentGraph = componentGraph;
		this.doubleSource = doubleSource;
		this.moduleComponent = moduleComponent;
		this.lensRepository = lensRepository;
		this.configSource = configSource;
		this.clock = clock;
	}

	@Override
	public final Observable2 observe() {
		// Maps each lens repository item through an InputMapper bound to this module; every call
		// makes a new mapper and a new mapped stream.
		Observable2 observableSource = lensRepository;
		InputMapper mapper = new InputMapper(this);
		return observableSource.map(mapper);
	}

	@Override
	public final Disposable subscribe() {
		// Goes through observe, so each call builds a fresh mapping over the lens repository.
		return observe().toCompletable();
	}

	public final StateSyncProvider provideFacade() {
		// Reads the volatile field once; any non-sentinel value is returned at once with no
		// locking.
		Object cachedObj = this.facadeCache;
		Object result;
		if (cachedObj instanceof UninitializedSentinel) {
			// The field is read again inside the lock so that a thread that waited here does not
			// build a second StateSyncProvider.
			synchronized (cachedObj) {
				result = this.facadeCache;
				if (result instanceof UninitializedSentinel) {
					Observable2 stateSrc = stateSource;
					// Building the facade may also build the event system, transformer and debug
					// component, each taking its own sentinel's lock while this one is held.
					EventSystem eventSys = provideEventSystem();
					Operator<BaseMapper, BaseMapper> transformPipeline = provideTransformer();
					MediaComponent debugMedia = provideDebugComponent();
					StateSyncProvider syncProvider = (StateSyncProvider) Preconditions2.checkNotNull(
						new StateSyncProvider(stateSrc, eventSys, transformPipeline, debugMedia),
						"Cannot return null from a non-@Nullable @Provides method");
					// Whatever checkResult returns becomes the cache value; once it is no longer a
					// sentinel, later calls skip this block, while this call returns syncProvider
					// itself.
					facadeCache = ScopedProvider.checkResult(facadeCache, syncProvider);
					result = syncProvider;
				}
				cachedObj = result;
			}
		}
		return (StateSyncProvider) cachedObj;
	}

	/**
	 * Each cache field gets its own sentinel, so the five builds are marked and locked
	 * independently of one another.
	 */
	public volatile Object transformerCache = new UninitializedSentinel();

	private Operator<BaseMapper, BaseMapper> provideTransformer() {
		Object obj = transformerCache;
		if (obj instanceof UninitializedSentinel) {
			// the sentinel itself serves as the lock
			synchronized (obj) {
				Object currentValue = transformerCache;
				if (currentValue instanceof UninitializedSentinel) {
					Observable2 outerSourceField = this.settingsSource;
					// Unboxing here means a null enabled flag throws NullPointerException on the
					// first build, not in the constructor.
					boolean enabledFlag = this.enabled.booleanValue();
					currentValue = LensUtils.createPipeline(outerSourceField, enabledFlag);
					// store the result after the reentrancy check
					transformerCache = ScopedProvider.checkResult(transformerCache, currentValue);
				}
				obj = currentValue;
			}
		}
		return (Operator<BaseMapper, BaseMapper>) obj;
	}

	public volatile Object debugComponentCache = new UninitializedSentinel();

	/**
	 * Builds an ObservableFactory named by the graph's qualified name with a "DebugComponent"
	 * child and driven by the graph's timeout timer; the cached result is reused by the facade and
	 * the event system.
	 */
	private MediaComponent provideDebugComponent() {
	    Object cachedObj = this.debugComponentCache;
	    Object result;
	    if (cachedObj instanceof UninitializedSentinel) {
	        synchronized (cachedObj) {
	            result = this.debugComponentCache;
	            if (result instanceof UninitializedSentinel) {
	                // componentGraph must really be a DaggerComponentImpl; any other
	                // ComponentHolder2 fails here with ClassCastException.
	                DaggerComponentImpl componentImpl = (DaggerComponentImpl) componentGraph;
	                TimeoutDisposable timeoutDisposable = Preconditions2.checkNotNull(
	                    componentImpl.provideTimeoutDisposable(),
	                    "Cannot return null from a non-@Nullable component method");
	                
	                DaggerComponentImpl componentImpl2 = (DaggerComponentImpl) componentGraph;
	                QualifiedName fullName = Preconditions2.checkNotNull(
	                    componentImpl2.provideQualifiedName(),
	                    "Cannot return null from a non-@Nullable component method").child("DebugComponent");
	                ObservableFactory factory = new ObservableFactory(
	                    fullName,
	                    timeoutDisposable.timer);
	                
	                MediaComponent media = (MediaComponent) Preconditions2.checkNotNull(
	                    factory,
	                    "Cannot return null from a non-@Nullable @Provides method");
	                
	                debugComponentCache = ScopedProvider.checkResult(debugComponentCache, media);
	                result = media;
	            }
	            cachedObj = result;
	        }
	    }
	    result = cachedObj;
	    return (MediaComponent) result;
	}

	public volatile Object eventSystemCache = new UninitializedSentinel();

	/**
	 * Gathers the graph's source stream, the double stream, the cached debug component, the cached
	 * combined fetcher, the config loader and the clock, in the order EventSystem's constructor
	 * takes them.
	 */
	public final EventSystem provideEventSystem() {
	    Object cachedObj = this.eventSystemCache;
	    Object result;
	    if (cachedObj instanceof UninitializedSentinel) {
	        synchronized (cachedObj) {
	            result = this.eventSystemCache;
	            if (result instanceof UninitializedSentinel) {
	                DaggerComponentImpl comp = (DaggerComponentImpl) componentGraph;
	                Observable2 source = Preconditions2.checkNotNull(
	                    comp.provideSourceObservable(),
	                    "Cannot return null from a non-@Nullable component method");
	                
	                Observable2 observable = doubleSource;
	                // These nested calls may take the debug component's and module cache's locks
	                // while this method holds the event system's lock.
	                MediaComponent media = provideDebugComponent();
	                ResultProvider2 resultProv = provideModuleComponent();
	                ItemLoader2 loader = configSource;
	                TimeConverter converter = clock;
	                
	                EventSystem eventSystem = (EventSystem) Preconditions2.checkNotNull(
	                    new EventSystem(source, observable, media, resultProv, loader, converter),
	                    "Cannot return null from a non-@Nullable @Provides method");
	                
	                eventSystemCache = ScopedProvider.checkResult(eventSystemCache, eventSystem);
	                result = eventSystem;
	            }
	            cachedObj = result;
	        }
	    }
	    result = cachedObj;
	    return (EventSystem) result;
	}

	/**
	 * Cache for provideFacade; like every field initializer it runs before the constructor body,
	 * so the sentinel is in place before any provide call.
	 */
	public volatile Object facadeCache = new UninitializedSentinel();

	/**
	 * Pairs the injected moduleComponent with the lens repository stream in a CombinedFetcher2,
	 * cached so the event system always receives the same instance.
	 */
	private ResultProvider2 provideModuleComponent() {
	    Object cachedObj = this.moduleCache;
	    Object result;
	    if (cachedObj instanceof UninitializedSentinel) {
	        synchronized (cachedObj) {
	            result = this.moduleCache;
	            if (result instanceof UninitializedSentinel) {
	                ResultProvider2 fetcher = moduleComponent;
	                CombinedFetcher2 combined = new CombinedFetcher2(fetcher, lensRepository);
	                ResultProvider2 checkedResult = (ResultProvider2) Preconditions2.checkNotNull(
	                    combined,
	                    "Cannot return null from a non-@Nullable @Provides method");
	                
	                moduleCache = ScopedProvider.checkResult(moduleCache, checkedResult);
	                result = checkedResult;
	            }
	            cachedObj = result;
	        }
	    }
	    result = cachedObj;
	    return (ResultProvider2) result;
	}

	public volatile Object moduleCache = new UninitializedSentinel();

	/**
	 * Starts building a module; each call returns a new ComponentBuilder6.
	 */
	public static AbstractConfigBuilder builder() {
		return new ComponentBuilder6();
	}
}
