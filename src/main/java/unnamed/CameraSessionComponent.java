/*
 * Wires a camera session's object graph: each dependency is built on first request by a
 * SessionModule provider method, cached in its own volatile field and returned on later calls.
 * Getters call one another, so one first call can build a chain; the first getMetricsBroker call,
 * for example, also builds the server URL, credentials, service config, error consumer,
 * disposables and timer. close disposes the shared CompositeDisposable2 and clears the lenses
 * component reference and the shared SourceConfig reference, after which getLenses falls back to
 * the no-op lenses component. Two LazySource fields hold DelegatingProvider wrappers around this
 * component instead of cached instances.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.*;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraSessionComponent implements Session, CameraKitLifecycle, ComponentParent, ProcessorProvider {
    public static final CameraKitFactory FACTORY = new CameraKitFactory();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Created on the first getCoreProvider call with no lock: a DelegatingProvider over this
     * component with index 1, unlike the sentinel-cached fields below.
     */
    public volatile LazySource<ServiceStubFactory> coreProvider;
    /**
     * Same kind of on-demand wrapper as coreProvider, but with index 0 and filled by getEngine.
     */
    public volatile LazySource<AppComponent> engine;
    /**
     * getProcessor casts this value to Session.Processor; LazyUiStateProvider builds it around
     * this component.
     */
    public final ValueProvider uiState = Preconditions2.lazy(new LazyUiStateProvider(this));
    /**
     * Every Cache field starts as its own new UninitializedSentinel, and that distinct object is
     * also the lock its getter takes, so each field initializes under a separate monitor and a
     * getter can call other getters while holding its own lock.
     */
    public volatile Object audioSourceCache = new UninitializedSentinel();
    public volatile Object userSourceCache = new UninitializedSentinel();
    public volatile Object inflaterFactoryCache = new UninitializedSentinel();
    public volatile Object serializerCache = new UninitializedSentinel();
    public volatile Object serverUrlCache = new UninitializedSentinel();
    public volatile Object serviceConfigCache = new UninitializedSentinel();
    public volatile Object metricsBrokerCache = new UninitializedSentinel();
    public volatile Object componentCache = new UninitializedSentinel();
    public volatile Object retryPolicyCache = new UninitializedSentinel();
    public volatile Object eventCallbacksCache = new UninitializedSentinel();
    public volatile Object credentialsSourceCache = new UninitializedSentinel();
    public volatile Object loggingSinkCache = new UninitializedSentinel();
    public volatile Object startupProfilerCache = new UninitializedSentinel();
    public volatile Object metricsReporterCache = new UninitializedSentinel();
    public volatile Object errorConsumerCache = new UninitializedSentinel();
    public volatile Object timerCache = new UninitializedSentinel();
    public volatile Object viewGroupCache = new UninitializedSentinel();
    public volatile Object textureViewCache = new UninitializedSentinel();
    public volatile Object viewStubCache = new UninitializedSentinel();
    public volatile Object enabledSourceCache = new UninitializedSentinel();
    public volatile Object lensesComponentRefCache = new UninitializedSentinel();
    public volatile Object lensesCache = new UninitializedSentinel();
    public volatile Object taskSourceCache = new UninitializedSentinel();
    public volatile Object metricsComponentCache = new UninitializedSentinel();
    public volatile Object operationalQueueCache = new UninitializedSentinel();
    public volatile Object businessQueueCache = new UninitializedSentinel();
    public volatile Object serverEventQueueCache = new UninitializedSentinel();
    public volatile Object executorCache = new UninitializedSentinel();
    /**
     * Android context passed to the server URL, audio source, layout inflater, channel, logging
     * sink and metrics component providers.
     */
    public final Context context;
    /**
     * Shared SourceConfig reference handed to many providers; close sets it to null.
     */
    public final AtomicReference<SourceConfig> lensesAnalyticsProvider;
    /**
     * Passed to every provider that also takes the timer, and to the event callbacks.
     */
    public final AbstractNamespace loginValidator;
    public final ResultSupplier<String> lensesCompSource;
    public final ServiceStubFactory mScheduleGenerator;
    /**
     * deviceInfo, libraryInfo and applicationInfo are read only by getRequestInfoProvider.
     */
    public final DeviceInfo deviceInfo;
    public final LibraryInfo libraryInfo;
    public final ApplicationInfo2 applicationInfo;
    public final Boolean mStrictModeResultReceiver;
    public final RetryPolicyHolder retryPolicyHolder;
    public final ResultSupplier<NetworkType> requestHeadersSource;
    public final AppContext config;

    /**
     * Only stores the arguments; no SessionModule provider runs until a getter is first called.
     */
    public CameraSessionComponent(Context context, AppContext appContext, ApplicationInfo2 applicationInfo2, LibraryInfo libraryInfo, DeviceInfo deviceInfo, ServiceStubFactory serviceStubFactory, RetryPolicyHolder retryPolicyHolder, ResultSupplier<NetworkType> resultSupplier, ResultSupplier<String> resultSupplier2, AbstractNamespace abstractNamespace, AtomicReference<SourceConfig> atomicReference, Boolean bool) {
        this.context = context;
        this.lensesAnalyticsProvider = atomicReference;
        this.loginValidator = abstractNamespace;
        this.lensesCompSource = resultSupplier2;
        this.mScheduleGenerator = serviceStubFactory;
        this.deviceInfo = deviceInfo;
        this.libraryInfo = libraryInfo;
        this.applicationInfo = applicationInfo2;
        this.mStrictModeResultReceiver = bool;
        this.retryPolicyHolder = retryPolicyHolder;
        this.requestHeadersSource = resultSupplier;
        this.config = appContext;
    }

    /**
     * Stream built from the SourceConfig reference, the timer and loginValidator; both the lenses
     * component reference and the metrics component consume it.
     */
    private Observable2<Boolean> getEnabledSource() {
        // Double-checked initialization: the sentinel marks a value not yet provided.
        Object obj = this.enabledSourceCache;
        if (obj instanceof UninitializedSentinel) {
            // Locking the sentinel that was just read means threads contend only on this field; a
            // thread that waited rereads the field below and skips building if another thread
            // filled it meanwhile.
            synchronized (obj) {
                Object obj2 = this.enabledSourceCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (Observable2) Preconditions2.checkNotNull(SessionModule.provideAppInBackground(this.lensesAnalyticsProvider, getTimerProvider(), this.loginValidator), "Cannot return null from a non-@Nullable @Provides method");
                    // The field keeps whatever checkResult returns for the old and new values,
                    // while this first call returns obj2 itself; later calls return the stored
                    // value.
                    this.enabledSourceCache = ScopedProvider.checkResult(this.enabledSourceCache, obj2);
                }
                obj = obj2;
            }
        }
        return (Observable2) obj;
    }

    /**
     * Operational publisher built from the core provider wrapper, the event callbacks, the timer
     * and loginValidator; only getMetricsComponent consumes it.
     */
    private MetricsProvider<AnalyticsEvent> getLensesSource() {
        Object obj = this.lensesCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.lensesCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (MetricsProvider) Preconditions2.checkNotNull(SessionModule.provideOperationalPublisher(getCoreProvider(), getEventCallbacks(), getTimerProvider(), this.loginValidator), "Cannot return null from a non-@Nullable @Provides method");
                    this.lensesCache = ScopedProvider.checkResult(this.lensesCache, obj2);
                }
                obj = obj2;
            }
        }
        return (MetricsProvider) obj;
    }

    /**
     * Business publisher with the same inputs as getLensesSource; also consumed only by
     * getMetricsComponent.
     */
    private MetricsProvider<MetricWrapper> getTaskSource() {
        Object obj = this.taskSourceCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.taskSourceCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (MetricsProvider) Preconditions2.checkNotNull(SessionModule.provideBusinessPublisher(getCoreProvider(), getEventCallbacks(), getTimerProvider(), this.loginValidator), "Cannot return null from a non-@Nullable @Provides method");
                    this.taskSourceCache = ScopedProvider.checkResult(this.taskSourceCache, obj2);
                }
                obj = obj2;
            }
        }
        return (MetricsProvider) obj;
    }

    /**
     * Business queue taken from the metrics component, so its first call also builds that
     * component and both publishers; getServerEventQueue is its only user.
     */
    private EventConsumer2<MetricWrapper> getBufferHandler() {
        Object obj = this.businessQueueCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.businessQueueCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (EventConsumer2) Preconditions2.checkNotNull(SessionModule.provideBusinessQueue(getMetricsComponent()), "Cannot return null from a non-@Nullable @Provides method");
                    this.businessQueueCache = ScopedProvider.checkResult(this.businessQueueCache, obj2);
                }
                obj = obj2;
            }
        }
        return (EventConsumer2) obj;
    }

    /**
     * Server URL supplier derived from the context and lensesCompSource; used only by
     * getMetricsBroker.
     */
    private ResultSupplier<String> getRequestBuilder() {
        Object obj = this.serverUrlCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.serverUrlCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (ResultSupplier) Preconditions2.checkNotNull(SessionModule.provideServerUrl(this.context, this.lensesCompSource), "Cannot return null from a non-@Nullable @Provides method");
                    this.serverUrlCache = ScopedProvider.checkResult(this.serverUrlCache, obj2);
                }
                obj = obj2;
            }
        }
        return (ResultSupplier) obj;
    }

    /**
     * Service config combining device, library and application info; shared by getMetricsBroker
     * and getServerEventQueue.
     */
    private DeviceInfo getRequestInfoProvider() {
        Object obj = this.serviceConfigCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.serviceConfigCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (DeviceInfo) Preconditions2.checkNotNull(SessionModule.provideServiceConfig(this.deviceInfo, this.libraryInfo, this.applicationInfo), "Cannot return null from a non-@Nullable @Provides method");
                    this.serviceConfigCache = ScopedProvider.checkResult(this.serviceConfigCache, obj2);
                }
                obj = obj2;
            }
        }
        return (DeviceInfo) obj;
    }

    /**
     * Session component built over this whole object; componentOf is its only caller.
     */
    private AppComponent getInternalComponent() {
        Object obj = this.componentCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.componentCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (AppComponent) Preconditions2.checkNotNull(SessionModule.provideSessionComponent(this), "Cannot return null from a non-@Nullable @Provides method");
                    this.componentCache = ScopedProvider.checkResult(this.componentCache, obj2);
                }
                obj = obj2;
            }
        }
        return (AppComponent) obj;
    }

    /**
     * Combines the constructor's RetryPolicyHolder with the engine wrapper; its only consumer is
     * getEventCallbacks.
     */
    private RetryPolicyHolder getVerticalStackLog() {
        Object obj = this.retryPolicyCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.retryPolicyCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (RetryPolicyHolder) Preconditions2.checkNotNull(SessionModule.provideDeviceInfo(this.retryPolicyHolder, getEngine()), "Cannot return null from a non-@Nullable @Provides method");
                    this.retryPolicyCache = ScopedProvider.checkResult(this.retryPolicyCache, obj2);
                }
                obj = obj2;
            }
        }
        return (RetryPolicyHolder) obj;
    }

    /**
     * Composite view stream built from the SourceConfig reference, the layout inflater factory and
     * the timer; both the stub view and the texture view streams derive from it.
     */
    private Observable2<ViewGroup> getViewGroupSource() {
        Object obj = this.viewGroupCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.viewGroupCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (Observable2) Preconditions2.checkNotNull(SessionModule.provideCompositeView(this.lensesAnalyticsProvider, getViewFactory(), getTimerProvider(), this.loginValidator), "Cannot return null from a non-@Nullable @Provides method");
                    this.viewGroupCache = ScopedProvider.checkResult(this.viewGroupCache, obj2);
                }
                obj = obj2;
            }
        }
        return (Observable2) obj;
    }

    /**
     * Stub view stream derived from the composite view; only the lenses component reference uses
     * it.
     */
    private Observable2<ViewStub> getViewStubSource() {
        Object obj = this.viewStubCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.viewStubCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (Observable2) Preconditions2.checkNotNull(SessionModule.provideStubView(getViewGroupSource()), "Cannot return null from a non-@Nullable @Provides method");
                    this.viewStubCache = ScopedProvider.checkResult(this.viewStubCache, obj2);
                }
                obj = obj2;
            }
        }
        return (Observable2) obj;
    }

    /**
     * Audio processor source built from the SourceConfig reference, the context, the timer and
     * loginValidator, so its first call also builds the disposables container.
     */
    public final Source<AudioProcessor> getAudioSource() {
        Object obj = this.audioSourceCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.audioSourceCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (Source) Preconditions2.checkNotNull(SessionModule.provideAudioProcessorSource(this.lensesAnalyticsProvider, this.context, getTimerProvider(), this.loginValidator), "Cannot return null from a non-@Nullable @Provides method");
                    this.audioSourceCache = ScopedProvider.checkResult(this.audioSourceCache, obj2);
                }
                obj = obj2;
            }
        }
        return (Source) obj;
    }

    /**
     * Depends only on the SourceConfig reference, so its first call builds no other cached
     * dependency.
     */
    public final Source<UserProcessor> getUserSource() {
        Object obj = this.userSourceCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.userSourceCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (Source) Preconditions2.checkNotNull(SessionModule.provideUserProcessorSource(this.lensesAnalyticsProvider), "Cannot return null from a non-@Nullable @Provides method");
                    this.userSourceCache = ScopedProvider.checkResult(this.userSourceCache, obj2);
                }
                obj = obj2;
            }
        }
        return (Source) obj;
    }

    /**
     * Disposes the shared disposables container first, then clears the lenses reference and the
     * SourceConfig reference; if the lenses reference was never requested, the
     * getLensesComponentRef call here builds its whole chain just so it can be cleared.
     */
    @Override
    public final void close() {
        getExecutor().dispose();
        getLensesComponentRef().set(null);
        this.lensesAnalyticsProvider.set(null);
    }

    /**
     * Factory turning a Context into an AsyncLayoutInflater; shared by the composite view and
     * texture view streams.
     */
    public final ResultFunction<Context, AsyncLayoutInflater> getViewFactory() {
        Object obj = this.inflaterFactoryCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.inflaterFactoryCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (ResultFunction) Preconditions2.checkNotNull(SessionModule.provideLayoutInflater(this.context), "Cannot return null from a non-@Nullable @Provides method");
                    this.inflaterFactoryCache = ScopedProvider.checkResult(this.inflaterFactoryCache, obj2);
                }
                obj = obj2;
            }
        }
        return (ResultFunction) obj;
    }

    /**
     * Built with no inputs and called by no other getter in this class.
     */
    public final Serializer getSerializer() {
        Object obj = this.serializerCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.serializerCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (Serializer) Preconditions2.checkNotNull(SessionModule.provideEventSerializer(), "Cannot return null from a non-@Nullable @Provides method");
                    this.serializerCache = ScopedProvider.checkResult(this.serializerCache, obj2);
                }
                obj = obj2;
            }
        }
        return (Serializer) obj;
    }

    /**
     * Widest dependency in the graph: besides its own direct inputs, the error consumer it needs
     * builds the metrics component, both publishers and both event queues, so one first call can
     * build most cached fields.
     */
    public final ServiceStubFactory getMetricsBroker() {
        Object obj = this.metricsBrokerCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.metricsBrokerCache;
                if (obj2 instanceof UninitializedSentinel) {
                    // mStrictModeResultReceiver is unboxed here, so a null Boolean from the
                    // constructor fails with a NullPointerException on this first call.
                    obj2 = (ServiceStubFactory) Preconditions2.checkNotNull(SessionModule.provideCameraKitChannel(this.context, getRequestBuilder(), getCompositeTokenProvider(), this.mScheduleGenerator, getRequestInfoProvider(), getErrorConsumer(), getExecutor(), this.mStrictModeResultReceiver.booleanValue(), getTimerProvider(), this.loginValidator), "Cannot return null from a non-@Nullable @Provides method");
                    this.metricsBrokerCache = ScopedProvider.checkResult(this.metricsBrokerCache, obj2);
                }
                obj = obj2;
            }
        }
        return (ServiceStubFactory) obj;
    }

    /**
     * Built from the retry-policy holder and loginValidator; shared by the operational and
     * business publishers.
     */
    public final EventCallbacks<CallbackEvent> getEventCallbacks() {
        Object obj = this.eventCallbacksCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.eventCallbacksCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (EventCallbacks) Preconditions2.checkNotNull(SessionModule.provideEventCallbacks(getVerticalStackLog(), this.loginValidator), "Cannot return null from a non-@Nullable @Provides method");
                    this.eventCallbacksCache = ScopedProvider.checkResult(this.eventCallbacksCache, obj2);
                }
                obj = obj2;
            }
        }
        return (EventCallbacks) obj;
    }

    /**
     * An unset or cleared reference yields LensesComponent.Noop.a instead of null.
     */
    @Override
    public final LensesComponent getLenses() {
        LensesComponent lensesComponent = getLensesComponentRef().get();
        return lensesComponent == null ? LensesComponent.Noop.a : lensesComponent;
    }

    /**
     * Reads the lazily built uiState value; the cast assumes the provider yields a
     * Session.Processor.
     */
    @Override
    public final Session.Processor getProcessor() {
        return (Session.Processor) this.uiState.getValue();
    }

    /**
     * Wraps the request-header supplier together with the engine wrapper; used by the metrics
     * broker and the server event queue.
     */
    public final ResultSupplier<NetworkType> getCompositeTokenProvider() {
        Object obj = this.credentialsSourceCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.credentialsSourceCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (ResultSupplier) Preconditions2.checkNotNull(SessionModule.provideCredentialsSource(this.requestHeadersSource, getEngine()), "Cannot return null from a non-@Nullable @Provides method");
                    this.credentialsSourceCache = ScopedProvider.checkResult(this.credentialsSourceCache, obj2);
                }
                obj = obj2;
            }
        }
        return (ResultSupplier) obj;
    }

    /**
     * Built from the context alone.
     */
    public final LoggingSink getLoggingSink() {
        Object obj = this.loggingSinkCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.loggingSinkCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (LoggingSink) Preconditions2.checkNotNull(SessionModule.provideSessionLogger(this.context), "Cannot return null from a non-@Nullable @Provides method");
                    this.loggingSinkCache = ScopedProvider.checkResult(this.loggingSinkCache, obj2);
                }
                obj = obj2;
            }
        }
        return (LoggingSink) obj;
    }

    /**
     * Takes no inputs, like getSerializer and getMetricsReporter.
     */
    public final StartupProfiler getStartupProfiler() {
        Object obj = this.startupProfilerCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.startupProfilerCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (StartupProfiler) Preconditions2.checkNotNull(SessionModule.provideStartupProfiler(), "Cannot return null from a non-@Nullable @Provides method");
                    this.startupProfilerCache = ScopedProvider.checkResult(this.startupProfilerCache, obj2);
                }
                obj = obj2;
            }
        }
        return (StartupProfiler) obj;
    }

    public final MetricsReporter getMetricsReporter() {
        Object obj = this.metricsReporterCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.metricsReporterCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (MetricsReporter) Preconditions2.checkNotNull(SessionModule.provideMetricsReporter(), "Cannot return null from a non-@Nullable @Provides method");
                    this.metricsReporterCache = ScopedProvider.checkResult(this.metricsReporterCache, obj2);
                }
                obj = obj2;
            }
        }
        return (MetricsReporter) obj;
    }

    /**
     * Receives this component itself together with the operational and server event queues, so its
     * first call builds the metrics component, both publishers and both queues.
     */
    public final Consumer<Throwable> getErrorConsumer() {
        Object obj = this.errorConsumerCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.errorConsumerCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (Consumer) Preconditions2.checkNotNull(SessionModule.provideErrorConsumer(this.lensesAnalyticsProvider, this, getLensesAnalyticsQueue(), getServerEventQueue()), "Cannot return null from a non-@Nullable @Provides method");
                    this.errorConsumerCache = ScopedProvider.checkResult(this.errorConsumerCache, obj2);
                }
                obj = obj2;
            }
        }
        return (Consumer) obj;
    }

    /**
     * Timer tied to the shared disposables container; many view, source and publisher getters take
     * it, so the first call to any of them also builds getExecutor.
     */
    public final LensButtonIdentity getTimerProvider() {
        Object obj = this.timerCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.timerCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (LensButtonIdentity) Preconditions2.checkNotNull(SessionModule.provideTimer(getExecutor()), "Cannot return null from a non-@Nullable @Provides method");
                    this.timerCache = ScopedProvider.checkResult(this.timerCache, obj2);
                }
                obj = obj2;
            }
        }
        return (LensButtonIdentity) obj;
    }

    /**
     * Preview view stream built from the SourceConfig reference, the inflater factory and the
     * composite view stream.
     */
    public final Observable2<TextureView> getTextureViewSource() {
        Object obj = this.textureViewCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.textureViewCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (Observable2) Preconditions2.checkNotNull(SessionModule.providePreviewView(this.lensesAnalyticsProvider, getViewFactory(), getViewGroupSource()), "Cannot return null from a non-@Nullable @Provides method");
                    this.textureViewCache = ScopedProvider.checkResult(this.textureViewCache, obj2);
                }
                obj = obj2;
            }
        }
        return (Observable2) obj;
    }

    /**
     * Holder of the current lenses component: getLenses reads it and close sets its value to null,
     * while the cached AtomicReference object itself stays the same; its first call builds the
     * stub view, composite view, inflater factory, timer, enabled stream and disposables.
     */
    public final AtomicReference<LensesComponent> getLensesComponentRef() {
        Object obj = this.lensesComponentRefCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.lensesComponentRefCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (AtomicReference) Preconditions2.checkNotNull(SessionModule.provideLensesComponent(this.lensesAnalyticsProvider, this, getViewStubSource(), getEnabledSource(), getExecutor()), "Cannot return null from a non-@Nullable @Provides method");
                    this.lensesComponentRefCache = ScopedProvider.checkResult(this.lensesComponentRefCache, obj2);
                }
                obj = obj2;
            }
        }
        return (AtomicReference) obj;
    }

    /**
     * Built from this component, the context, both publishers and the enabled stream; the
     * operational and business queues are both taken from this one cached instance.
     */
    public final AppCacheComponent getMetricsComponent() {
        Object obj = this.metricsComponentCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.metricsComponentCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (AppCacheComponent) Preconditions2.checkNotNull(SessionModule.provideMetricsComponent(this, this.context, getLensesSource(), getTaskSource(), getEnabledSource()), "Cannot return null from a non-@Nullable @Provides method");
                    this.metricsComponentCache = ScopedProvider.checkResult(this.metricsComponentCache, obj2);
                }
                obj = obj2;
            }
        }
        return (AppCacheComponent) obj;
    }

    /**
     * Operational queue taken from the metrics component; only the error consumer uses it.
     */
    public final EventConsumer2<AnalyticsEvent> getLensesAnalyticsQueue() {
        Object obj = this.operationalQueueCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.operationalQueueCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (EventConsumer2) Preconditions2.checkNotNull(SessionModule.provideOperationalQueue(getMetricsComponent()), "Cannot return null from a non-@Nullable @Provides method");
                    this.operationalQueueCache = ScopedProvider.checkResult(this.operationalQueueCache, obj2);
                }
                obj = obj2;
            }
        }
        return (EventConsumer2) obj;
    }

    /**
     * Combines the service config, the business queue and the credentials supplier, so its first
     * call also builds the metrics component.
     */
    public final EventConsumer2<CameraEvent> getServerEventQueue() {
        Object obj = this.serverEventQueueCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.serverEventQueueCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (EventConsumer2) Preconditions2.checkNotNull(SessionModule.provideMetricsQueue(getRequestInfoProvider(), getBufferHandler(), getCompositeTokenProvider()), "Cannot return null from a non-@Nullable @Provides method");
                    this.serverEventQueueCache = ScopedProvider.checkResult(this.serverEventQueueCache, obj2);
                }
                obj = obj2;
            }
        }
        return (EventConsumer2) obj;
    }

    /**
     * Single disposables container shared by the timer, the metrics broker and the lenses
     * component; close disposes it.
     */
    public final CompositeDisposable2 getExecutor() {
        Object obj = this.executorCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                Object obj2 = this.executorCache;
                if (obj2 instanceof UninitializedSentinel) {
                    obj2 = (CompositeDisposable2) Preconditions2.checkNotNull(SessionModule.provideDisposables(), "Cannot return null from a non-@Nullable @Provides method");
                    this.executorCache = ScopedProvider.checkResult(this.executorCache, obj2);
                }
                obj = obj2;
            }
        }
        return (CompositeDisposable2) obj;
    }

    /**
     * Unlike the cached getters, uses a plain null check with no lock; the wrapper is used by both
     * publishers.
     */
    private LazySource<ServiceStubFactory> getCoreProvider() {
        LazySource<ServiceStubFactory> lazySource = this.coreProvider;
        if (lazySource == null) {
            lazySource = new DelegatingProvider<>(this, 1);
            this.coreProvider = lazySource;
        }
        return lazySource;
    }

    public static AppComponent componentOf(CameraSessionComponent cameraSessionComponent) {
        return cameraSessionComponent.getInternalComponent();
    }

    /**
     * Each call returns a fresh AppConfigHolder as the builder.
     */
    public static BaseSessionBuilder newBuilder() {
        return new AppConfigHolder();
    }

    /**
     * Same unlocked lazy pattern as getCoreProvider; used by the retry-policy holder and the
     * credentials supplier.
     */
    private LazySource<AppComponent> getEngine() {
        LazySource<AppComponent> lazySource = this.engine;
        if (lazySource == null) {
            lazySource = new DelegatingProvider<>(this, 0);
            this.engine = lazySource;
        }
        return lazySource;
    }
}
