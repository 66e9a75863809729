/*
 * Builds the lens subsystem's objects on first request and then reuses them. Its inputs are the
 * parent component, an optional lens host, the remote config, a scheduler provider and a debug
 * flag. Each cached value lives in a volatile field that starts as its own UninitializedValue; a
 * provider reads the field and, if it still holds that marker, locks on the marker, reads again
 * and only then builds. Providers call each other: getLensCore pulls in the file store, downloader
 * and session, the downloader pulls in the file store and lens host, and the file store pulls in
 * the file directory.
 */
package unnamed;

import android.content.Context;

import com.belrorix.camerakit.internal.*;
import java.io.File;

public final class LensComponent3 {

    public static final SubscriptionParamsFactory factory = new SubscriptionParamsFactory();
    /**
     * Each of these seven fields holds either its UninitializedValue marker or the built object;
     * being volatile, a value written under the lock is visible to later unsynchronized reads.
     */
    public volatile Object fileDirectoryInstance;
    public volatile Object lensHostInstance;
    public volatile Object downloadStatusProviderInstance;
    public volatile Object lensCoreInstance;
    public volatile Object lensDownloaderInstance;
    public volatile Object fileStoreInstance;
    public volatile Object lensSessionInstance;
    /**
     * May be null; provideLensHost then builds a default host instead.
     */
    public final ServiceLocator2 lensHost;
    public final RemoteConfig remoteConfig;
    /**
     * Every provider casts this to CameraContext, so it must implement that type or the first
     * request throws ClassCastException.
     */
    public final ComponentDependencies parentComponent;
    /**
     * Passed only to the downloader; the file store uses Schedulers2.defaultScheduler() instead.
     */
    public final SchedulerProvider storage;
    /**
     * Unboxed in getLensCore, so it must be non-null by the time the lens core is first requested.
     */
    public final Boolean debugFlag;

    public LensComponent3(ComponentDependencies parentComponent, ServiceLocator2 lensHost, RemoteConfig remoteConfig, SchedulerProvider storage, Boolean debugFlag) {
        super();
        // A separate marker object per field matters because each provider locks on its own
        // marker, so building one value does not block providers of unrelated values.
        downloadStatusProviderInstance = new UninitializedValue();
        fileDirectoryInstance = new UninitializedValue();
        fileStoreInstance = new UninitializedValue();
        lensHostInstance = new UninitializedValue();
        lensDownloaderInstance = new UninitializedValue();
        lensCoreInstance = new UninitializedValue();
        lensSessionInstance = new UninitializedValue();
        this.parentComponent = parentComponent;
        this.remoteConfig = remoteConfig;
        this.storage = storage;
        this.lensHost = lensHost;
        this.debugFlag = debugFlag;
    }

    private ListTransform provideLensSession() {
        Object instance = lensSessionInstance;
        // The marker read here is also the lock. A thread that read it before another thread
        // replaced the field still synchronizes on the same object, and on re-reading it sees the
        // value already built.
        if (instance instanceof UninitializedValue) {
            synchronized (instance) {
                Object current = lensSessionInstance;
                if (current instanceof UninitializedValue) {
                    CameraContext cameraContext = (CameraContext) parentComponent;
                    ConfigProvider3 configProvider = Preconditions2.ensureNotNull(cameraContext.getConfigProvider(), "Cannot return null from a non-@Nullable component method");
                    current = (ListTransform) Preconditions2.ensureNotNull(new ConfigListTransform(configProvider), "Cannot return null from a non-@Nullable @Provides method");
                    // After this assignment the field no longer holds the marker, so later calls
                    // return through the fast path without locking.
                    lensSessionInstance = ScopedProvider.checkResult(lensSessionInstance, current);
                }
                // Either the value just built or the one another thread stored before this thread
                // got the lock.
                instance = current;
            }
        }

        return (ListTransform) instance;
    }

    private Factory2<File> provideFileDirectory() {
        Object instance = fileDirectoryInstance;
        if (instance instanceof UninitializedValue) {
            synchronized (instance) {
                Object current = fileDirectoryInstance;
                if (current instanceof UninitializedValue) {
                    Context context = Preconditions2.ensureNotNull(((CameraContext) parentComponent).getContext(), "Cannot return null from a non-@Nullable component method");
                    // The cache directory comes from the parent's Context wrapped in a
                    // LensCacheProvider.
                    current = (Factory2) Preconditions2.ensureNotNull(LensesUtils.fromProvider(new LensCacheProvider(context)), "Cannot return null from a non-@Nullable @Provides method");
                    fileDirectoryInstance = ScopedProvider.checkResult(fileDirectoryInstance, current);
                }
                instance = current;
            }
        }

        return (Factory2<File>) instance;
    }

    private LensFileStore provideFileStore() {
        Object instance = fileStoreInstance;
        if (instance instanceof UninitializedValue) {
            synchronized (instance) {
                Object current = fileStoreInstance;
                if (current instanceof UninitializedValue) {
                    // Called while holding the file store's marker lock, so the directory's lock
                    // nests inside it. Providers only call downward (core to store, downloader and
                    // session; downloader to store and host; store to directory), so locks always
                    // nest in that one direction.
                    Factory2<File> fileDirectory = provideFileDirectory();
                    BackgroundScheduler3 scheduler = Schedulers2.defaultScheduler();
                    current = (LensFileStore) Preconditions2.ensureNotNull(new LensFileStore(scheduler, fileDirectory), "Cannot return null from a non-@Nullable @Provides method");
                    fileStoreInstance = ScopedProvider.checkResult(fileStoreInstance, current);
                }
                instance = current;
            }
        }

        return (LensFileStore) instance;
    }

    private ServiceLocator2 provideLensHost() {
        Object instance = lensHostInstance;
        if (instance instanceof UninitializedValue) {
            synchronized (instance) {
                Object current = lensHostInstance;
                if (current instanceof UninitializedValue) {
                    // Uses the host given to the constructor when present; otherwise it builds a
                    // DelegatingResolver around a remote client with a fixed base address.
                    ServiceLocator2 host = lensHost != null ? lensHost : new DelegatingResolver(new RemoteClientBuilder().setBaseUrl("https://service.example").build());
                    current = (ServiceLocator2) Preconditions2.ensureNotNull(host, "Cannot return null from a non-@Nullable @Provides method");
                    lensHostInstance = ScopedProvider.checkResult(lensHostInstance, current);
                }
                instance = current;
            }
        }

        return (ServiceLocator2) instance;
    }

    private DefaultLensDownloader provideLensDownloader() {
        Object instance = lensDownloaderInstance;
        if (instance instanceof UninitializedValue) {
            synchronized (instance) {
                Object current = lensDownloaderInstance;
                if (current instanceof UninitializedValue) {
                    LensFileStore fileStore = provideFileStore();
                    ServiceLocator2 host = provideLensHost();
                    LeafFactory leafFactory = Preconditions2.ensureNotNull(((CameraContext) parentComponent).getLeafFactory(), "Cannot return null from a non-@Nullable component method");
                    TimeoutDisposable timeoutDisposable = Preconditions2.ensureNotNull(((CameraContext) parentComponent).getTimeoutDisposable(), "Cannot return null from a non-@Nullable component method");
                    Tracer tracer = Preconditions2.ensureNotNull(((CameraContext) parentComponent).getTracer(), "Cannot return null from a non-@Nullable component method");
                    SchedulerProvider schedulerProvider = storage;
                    // The downloader gets its own ObservableFactory, named for it and sharing the
                    // parent's timer, separate from the one made for the status provider.
                    ObservableFactory observableFactory = new ObservableFactory(leafFactory.createLeaf("DefaultLensDownloader"), timeoutDisposable.timer);
                    DefaultLensDownloader downloader = new DefaultLensDownloader(fileStore, host, observableFactory, tracer, schedulerProvider);
                    current = (DefaultLensDownloader) Preconditions2.ensureNotNull(downloader, "Cannot return null from a non-@Nullable @Provides method");
                    lensDownloaderInstance = ScopedProvider.checkResult(lensDownloaderInstance, current);
                }
                instance = current;
            }
        }

        return (DefaultLensDownloader) instance;
    }

    public final ResultMapper6 getDownloadStatusProvider() {
        Object instance = downloadStatusProviderInstance;
        if (instance instanceof UninitializedValue) {
            synchronized (instance) {
                Object current = downloadStatusProviderInstance;
                if (current instanceof UninitializedValue) {
                    // Depends only on remote config and parent services, not on the file store or
                    // downloader, so requesting it builds nothing else here.
                    RemoteConfig config = remoteConfig;
                    LeafFactory leafFactory = Preconditions2.ensureNotNull(((CameraContext) parentComponent).getLeafFactory(), "Cannot return null from a non-@Nullable component method");
                    TimeoutDisposable timeoutDisposable = Preconditions2.ensureNotNull(((CameraContext) parentComponent).getTimeoutDisposable(), "Cannot return null from a non-@Nullable component method");
                    ObservableFactory observableFactory = new ObservableFactory(leafFactory.createLeaf("DefaultLensDownloadStatusProvider"), timeoutDisposable.timer);
                    current = (ResultMapper6) Preconditions2.ensureNotNull(new LensStatusCache(config, observableFactory), "Cannot return null from a non-@Nullable @Provides method");
                    downloadStatusProviderInstance = ScopedProvider.checkResult(downloadStatusProviderInstance, current);
                }
                instance = current;
            }
        }

        return (ResultMapper6) instance;
    }

    public static ComponentBuilder3 newLensComponentBuilder() {
        // Returns a new builder on each call, without touching any component instance.
        return new DefaultLensComponentBuilder();
    }

    public final ListTransform getLensCore() {
        Object instance = lensCoreInstance;
        if (instance instanceof UninitializedValue) {
            synchronized (instance) {
                Object current = lensCoreInstance;
                if (current instanceof UninitializedValue) {
                    CameraContext cameraContext = (CameraContext) parentComponent;
                    LeafFactory leafFactory = Preconditions2.ensureNotNull(cameraContext.getLeafFactory(), "Cannot return null from a non-@Nullable component method");
                    // Builds the file store, downloader and session first if needed, all while
                    // holding the lens core marker lock; unlike the other providers, the returned
                    // value is stored without an ensureNotNull check.
                    current = LensUtils.provideContentTransformer(leafFactory, Preconditions2.ensureNotNull(cameraContext.getTimeoutDisposable(), "Cannot return null from a non-@Nullable component method"), provideFileStore(), provideLensDownloader(), remoteConfig, provideLensSession(), debugFlag.booleanValue());
                    lensCoreInstance = ScopedProvider.checkResult(lensCoreInstance, current);
                }
                instance = current;
            }
        }

        return (ListTransform) instance;
    }
}
