/*
 * An abstract component that builds a set of value providers in its constructor and exposes typed
 * accessors over some of them. Providers kept in fields are read through instance getters or the
 * static helpers at the end, each of which casts the provided value to a concrete executor or
 * Handler type. The createHandler overloads wrap a Looper in a new Handler and a HandlerScheduler
 * that shares this component's context. Subclasses supply the four abstract scheduler methods.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MediaComponent {

    public abstract Scheduler mainScheduler();

    public final ValueProvider mainScheduler;

    public final ValueProvider workerScheduler;

    public final ValueProvider settings;

    public abstract Scheduler workerScheduler();

    public abstract Scheduler networkScheduler();

    public final ValueProvider networkScheduler;

    public abstract Scheduler ioScheduler();

    public final ValueProvider ioScheduler;

    public final ValueProvider lifecycle;

    public final ValueProvider mainHandler;

    public final Handler getMainHandler() {
        return (Handler) this.mainHandler.getValue();
    }

    public final ValueProvider handlerComponent;

    public final Scheduler getHandlerComponent() {
        // The value is cast to HandlerScheduler, so any other stored type throws ClassCastException.
        return (HandlerScheduler) this.handlerComponent.getValue();
    }

    /**
     * Calls looperFactory.get() on every invocation, so each call builds a new Handler on the
     * looper of whatever LooperThread2 the factory returns at that moment.
     */
    public final Scheduler createHandler(Factory2<LooperThread2> looperFactory) {
        Handler handler = new Handler(looperFactory.get().getLooper());
        return new HandlerScheduler(handler, this.context);
    }

    /** A scheduler that posts to a new Handler on the given looper. */
    public final Scheduler createHandler(Looper looper) {
        return new HandlerScheduler(new Handler(looper), this.context);
    }

    /**
     * Set once in the constructor and passed to every HandlerScheduler built by the createHandler
     * overloads.
     */
    public final QualifiedName context;

    public MediaComponent(QualifiedName context) {
        // This holder is created per component and handed only to HandlerProvider.
        StoreHolder store = new StoreHolder();

        // Assigned before any provider receives this, so context is already set by the time those
        // constructors run.
        this.context = context;
        this.mainScheduler = Preconditions2.lazy(SchedulerFactory2.INSTANCE);
        // workerSchedulerOf reads a ContextScheduledExecutor, which CacheSupplier makes.
        this.workerScheduler = Preconditions2.lazy(new CacheSupplier(this));
        Preconditions2.lazy(new ContextStateSupplier(this));
        this.settings = Preconditions2.lazy(SchedulerFactory4.INSTANCE);
        Preconditions2.lazy(new ProviderFunction4(this));
        Preconditions2.lazy(new ProviderFactory3(this));
        this.networkScheduler = Preconditions2.lazy(new ThreadFactoryHolder(this));
        Preconditions2.lazy(new StorageProviderFactory(this));
        Preconditions2.lazy(new SessionSupplier(this));
        Preconditions2.lazy(new LazyExecutorProvider(this));
        Preconditions2.lazy(new ProviderFactory(this));
        this.ioScheduler = Preconditions2.lazy(ScheduledServiceFactory.INSTANCE);
        Preconditions2.lazy(new ProviderSupplier(this));
        Preconditions2.lazy(new ProviderFactoryLambda(this));
        Preconditions2.lazy(new ProfileLoaderTask(this));
        Preconditions2.lazy(new ValueSupplier2(this));
        this.lifecycle = Preconditions2.lazy(new SchedulerAccessor(this));
        Preconditions2.lazy(new ScheduledExecutorFactory2(this));
        this.mainHandler = Preconditions2.lazy(ServiceSupplierImpl.INSTANCE);
        this.handlerComponent = Preconditions2.lazy(new WorkerSchedulerFactory(this));
        Preconditions2.lazy(new HandlerProvider(this, store));
        Preconditions2.lazy(new ServiceSupplier(this));
        Preconditions2.lazy(new FinalValueProvider(this));
        Preconditions2.lazy(new SessionProviderLambda(this));
        Preconditions2.lazy(new ValueProvider3(this));
    }

    /**
     * Each static helper reads one stored provider and casts its value; if the provider yields a
     * different type, the cast throws ClassCastException.
     */
    public static final GuardedScheduledExecutorService mainSchedulerOf(MediaComponent $this) {
        return (GuardedScheduledExecutorService) $this.mainScheduler.getValue();
    }

    /**
     * The settings provider is built from SchedulerFactory4, and its value is expected to be a
     * SerialExecutor2.
     */
    public static final SerialExecutor2 settingsOf(MediaComponent $this) {
        return (SerialExecutor2) $this.settings.getValue();
    }

    public static final ContextScheduledExecutor workerSchedulerOf(MediaComponent $this) {
        return (ContextScheduledExecutor) $this.workerScheduler.getValue();
    }

    /**
     * Reads the provider built from ThreadFactoryHolder, not the abstract networkScheduler()
     * method.
     */
    public static final GuardedScheduledExecutorService networkSchedulerOf(MediaComponent $this) {
        return (GuardedScheduledExecutorService) $this.networkScheduler.getValue();
    }

    /**
     * Reads the provider built from ScheduledServiceFactory, which is separate from the abstract
     * ioScheduler() method.
     */
    public static final GuardedScheduledExecutorService ioSchedulerOf(MediaComponent $this) {
        return (GuardedScheduledExecutorService) $this.ioScheduler.getValue();
    }
}
