/*
 * Holds a graph of components, each a ValueProvider built by PreconditionShortcuts.b from an
 * initializer given this graph and the factory, and exposes them through LifecycleSource getters
 * that cast the provider's value. It also brokers access to an LSCoreManagerWrapper kept in an
 * EffectThreadHolder. acquireManagerAsync posts a listener to the manager's handler when it can,
 * and otherwise queues the listener on the holder. resolveManager skips both paths once the graph
 * is disposed. dispose acts only on its first call: it calls disposables.a() and, if the manager
 * exists, releases it on the thread that owns it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class ComponentGraph implements LifecycleSource {
    public static final ComponentGraphCompanion defaultModule = new ComponentGraphCompanion();
    
    public final Schedulers2 settings;
    public final LensButtonViewModel appComponent;
    /**
     * Stored as given and also passed to the EffectThreadHolder built in the constructor.
     */
    public final boolean multiComponent;
    /**
     * Holds both the core manager and the list of waiting listeners; dispose and
     * acquireManagerAsync both work through it.
     */
    public final EffectThreadHolder sessionHolder;
    /**
     * Its a() is called on the first dispose call only.
     */
    public final DisposableCollection disposables;
    /**
     * Field names do not describe what the providers hold. For example, getLensRepository reads
     * sessionStore, and getCameraService reads cameraSettings as a TrackingController, so follow
     * the getters rather than the field names.
     */
    public final ValueProvider buildConfig;
    public final ValueProvider deviceInfo;
    public final ValueProvider imageLoader;
    public final ValueProvider textureFactory;
    public final ValueProvider sessionStore;
    public final ValueProvider featureFlags;
    public final ValueProvider volumeControl;
    public final ValueProvider logger;
    public final ValueProvider executor;
    public final ValueProvider cameraSettings;
    public final ValueProvider networkClient;
    public final ValueProvider licenseChecker;
    public final ValueProvider remoteAssets;
    public final ValueProvider analytics;
    public final ValueProvider audioPlayer;
    public final ValueProvider permissions;
    public final ValueProvider timeProvider;
    public final ValueProvider renderer;
    public final ValueProvider userProfile;
    public final ValueProvider storage;
    public final ValueProvider stateLogger;
    /**
     * Set only in dispose(). It is volatile so resolveManager and isDisposed() called on other threads see the
     * disposal.
     */
    public volatile boolean disposed;
    
    /**
     * Once disposed, the listener is never queued or posted; the caller gets a handle built from
     * SharedFunctions.b instead.
     */
    public static final DisposableResource resolveManager(ComponentGraph graph, OneArgFunction listener) {
        return graph.disposed ? PreconditionShortcuts.a(SharedFunctions.b) : graph.acquireManagerAsync(listener);
    }
    
    @Override
    public final void dispose() {
        // Reading the flag and then setting it makes every later call see wasDisposed as true, so
        // later calls skip both disposables.a() and the manager release.
        boolean wasDisposed = this.disposed;
        this.disposed = true;
        if (!wasDisposed) {
            this.disposables.a();
        }
        // isInitialized is checked first, so getValue is reached only for a holder that is already
        // initialized.
        boolean release = !wasDisposed && this.sessionHolder.coreManagerHolder.isInitialized();
        EffectThreadHolder holder = this.sessionHolder;
        if (release) {
            CoreManagerHolder value = holder.coreManagerHolder.getValue();
            // The manager must be released on the thread recorded in threadId. Otherwise an
            // IllegalStateException is thrown after disposed is already true and disposables.a()
            // has already run, so a later call to dispose never gets to release.
            if (value.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId() + "] while expecting id [" + value.threadId + ']');
            }
            LSCoreManagerWrapper coreManager = value.manager;
            EffectThreadHolder.detachCoreManager(holder, coreManager);
            new StringBuilder("dispose, releasing LSCoreManagerWrapper: [").append(coreManager).append(']');
            coreManager.release();
        }
    }
    
    /**
     * Hands the manager to listener. If the holder is enabled, initialized and has a handler, it
     * posts a DeliverTask to that handler and returns a handle that removes the posted callback.
     * Otherwise it adds listener to holder.listeners and returns a handle that removes it from
     * that list.
     */
    public final DisposableResource acquireManagerAsync(OneArgFunction<? super LSCoreManagerWrapper, KotlinUnit> listener) {
        EffectThreadHolder holder = this.sessionHolder;
        DisposableResource disposable;
        if (holder.enabled && holder.coreManagerHolder.isInitialized()) {
            CoreManagerHolder value = holder.coreManagerHolder.getValue();
            if (value.handler != null) {
                DeliverTask task = new DeliverTask(value, listener);
                value.handler.post(task);
                disposable = PreconditionShortcuts.a(new RemoveCallbackTask(task, value));
            } else {
                // Without a handler nothing can be posted; the null value makes the code below
                // queue the listener instead.
                disposable = null;
            }

            if (disposable != null) {
                return disposable;
            }
        }

        // Reached when the holder is disabled, not yet initialized or has no handler. For example,
        // a call made before the manager exists ends up here and waits in holder.listeners.
        holder.listeners.add(listener);
        disposable = PreconditionShortcuts.a(new RemoveListenerTask2(holder, listener));
        return disposable;
    }
    
    @Override
    public final LensRepository getLensRepository() {
        return (LensRepository) this.sessionStore.getValue();
    }

    @Override
    public final TrackingController getCameraService() {
        return (TrackingController) this.cameraSettings.getValue();
    }
    
    @Override
    public final TextInputController getSessionStore() {
        return (TextInputController) this.permissions.getValue();
    }
    
    @Override
    public final BitmapCropper getTrackingService() {
        return (BitmapCropper) this.deviceInfo.getValue();
    }
    
    @Override
    public final EventForwarder getFrameSource() {
        return (EventForwarder) this.networkClient.getValue();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
    
    @Override
    public final ProcessFrame getDeviceInfo() {
        return (ProcessFrame) this.analytics.getValue();
    }

    @Override
    public final LogSinkHolder getMediaPipeline() {
        return (LogSinkHolder) this.storage.getValue();
    }

    @Override
    public final SearchInteractor getFaceTracker() {
        return (SearchInteractor) this.imageLoader.getValue();
    }
    
    @Override
    public final UserProfile getUserProfile() {
        return (UserProfile) this.logger.getValue();
    }
    
    @Override
    public final OverlayRenderer getOverlayRenderer() {
        return (OverlayRenderer) this.userProfile.getValue();
    }

    @Override
    public final ObserverBinder getAnalyticsSink() {
        return (ObserverBinder) this.timeProvider.getValue();
    }

    @Override
    public final ClientInterfaceMapper getConfigProvider() {
        return (ClientInterfaceMapper) this.licenseChecker.getValue();
    }
    
    @Override
    public final LensEventRelay getNetworkClient() {
        return (LensEventRelay) this.renderer.getValue();
    }
    
    @Override
    public final StorageComponent getStorageManager() {
        return (StorageComponent) this.volumeControl.getValue();
    }

    @Override
    public final RecordingController getCodecFactory() {
        return (RecordingController) this.buildConfig.getValue();
    }

    @Override
    public final LazyHolder2 getThreadPool() {
        return (LazyHolder2) this.audioPlayer.getValue();
    }

    @Override
    public final TouchHandler getLocaleProvider() {
        return (TouchHandler) this.textureFactory.getValue();
    }
    
    @Override
    public final MediaSession getPermissionGate() {
        return (MediaSession) this.executor.getValue();
    }
    
    @Override
    public final EventHub getClockSource() {
        return (EventHub) this.featureFlags.getValue();
    }
    
    @Override
    public final RemoteAssetHandler2 getEventBus() {
        return (RemoteAssetHandler2) this.remoteAssets.getValue();
    }

    /**
     * Every provider initializer and the EffectThreadHolder receive this graph together with
     * multiComponentFactory.
     */
    public ComponentGraph(ComponentFactory3 multiComponentFactory, Schedulers2 settings, LensButtonViewModel appComponent, boolean multiComponent) {
        
        this.settings = settings;
        this.appComponent = appComponent;
        this.multiComponent = multiComponent;
        new StringBuilder("init, multiComponentFactory: [").append(multiComponentFactory).append(']');
        // sessionHolder is assigned before any provider is built, so initializers that reach it
        // through this graph during construction find it set.
        this.sessionHolder = new EffectThreadHolder(this, multiComponentFactory, this.multiComponent);
        this.disposables = new DisposableCollection();
        this.buildConfig = PreconditionShortcuts.b(new LazyComponentProvider(this, multiComponentFactory));
        this.deviceInfo = PreconditionShortcuts.b(new DeviceInfoInitializer(this, multiComponentFactory));
        this.imageLoader = PreconditionShortcuts.b(new ServiceProvider2(this, multiComponentFactory));
        this.textureFactory = PreconditionShortcuts.b(new LensRepositoryLazy(this, multiComponentFactory));
        this.sessionStore = PreconditionShortcuts.b(new SessionStoreInitializer(this, multiComponentFactory));
        this.featureFlags = PreconditionShortcuts.b(new CapabilityLookupAction(this, multiComponentFactory));
        this.volumeControl = PreconditionShortcuts.b(new VolumeControlInitializer(this, multiComponentFactory));
        this.logger = PreconditionShortcuts.b(new LoggerInitializer(this, multiComponentFactory));
        this.executor = PreconditionShortcuts.b(new ResolveComponentFunction(this, multiComponentFactory));
        this.cameraSettings = PreconditionShortcuts.b(new ServiceLocator(this, multiComponentFactory));
        this.networkClient = PreconditionShortcuts.b(new NetworkClientInitializer(this, multiComponentFactory));
        this.licenseChecker = PreconditionShortcuts.b(new ComponentProvider8(this, multiComponentFactory));
        this.remoteAssets = PreconditionShortcuts.b(new RemoteAssetsInitializer(this, multiComponentFactory));
        this.analytics = PreconditionShortcuts.b(new ResolveRecorderFunction(this, multiComponentFactory));
        PreconditionShortcuts.b(new DetachedLazyInitializer(this, multiComponentFactory));
        this.audioPlayer = PreconditionShortcuts.b(new CameraStateProvider(this, multiComponentFactory));
        PreconditionShortcuts.b(new DiscardedLazyInitializer(this, multiComponentFactory));
        this.permissions = PreconditionShortcuts.b(new PermissionsInitializer(this, multiComponentFactory));
        this.timeProvider = PreconditionShortcuts.b(new ServiceLocatorInvoker(this, multiComponentFactory));
        this.renderer = PreconditionShortcuts.b(new ProvideLensComponent(this, multiComponentFactory));
        PreconditionShortcuts.b(new UnboundLazyInitializer(this, multiComponentFactory));
        this.userProfile = PreconditionShortcuts.b(new UserProfileInitializer(this, multiComponentFactory));
        this.storage = PreconditionShortcuts.b(new ServiceLocatorSupplier(this, multiComponentFactory));
        this.stateLogger = PreconditionShortcuts.b(new StateLoggerInitializer(this, multiComponentFactory));
    }
}
