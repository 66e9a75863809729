/*
 * Builds and configures one native lens core manager wrapper for each component graph passed to
 * apply. It assembles a CoreConfiguration from the constructor's flags and providers, adds a
 * front-buffer render path when a surface is supplied, chains the graph's content resolver and
 * starts an optional Hexagon skeleton load. Each subscription or closeable it opens is added to
 * graph.disposables, so tearing down the graph releases them. Once the wrapper exists, tracking,
 * audio, crash crumb reporting, cryptography, plugins and URI listeners are wired, with tracer
 * events bracketing the core creation, before the wrapper is returned.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.view.Surface
import com.dalmenix.sdk.DeviceClass
import com.dalmenix.sdk.LSCoreManagerWrapper
import com.dalmenix.sdk.RenderDriver
import com.dalmenix.sdk.Trackers
import com.dalmenix.sdk.audio.AudioPlaybackService
import com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
import com.dalmenix.sdk.domain.CoreConfiguration
import com.dalmenix.sdk.domain.CrashCrumb
import com.dalmenix.sdk.domain.InvocationDeviceType
import com.dalmenix.sdk.domain.RecordingState
import com.dalmenix.sdk.domain.ResourcesInitMode
import com.dalmenix.sdk.io.LensCoreResources
import com.dalmenix.sdk.io.ResourceResolver
import com.dalmenix.sdk.listener.CryptographyDelegate
import com.dalmenix.sdk.media.DefaultVideoCodecFactory
import com.dalmenix.sdk.media.ExoPlayerVideoStreamFactory
import com.dalmenix.sdk.snapos.FrontBufferRenderContext
import com.dalmenix.sdk.snapos.SnapOsRenderDriver
import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap

class LensCoreManagerFactory(
    @JvmField val appContext: Context,
    @JvmField val lensStore: ValueStore,
    @JvmField val instrumentationFactory: SdkInstrumentation,
    @JvmField val resourceResolvers: ConcurrentHashMap<ComponentGraph, ResourceResolver>,
    @JvmField val audioPlaybackService: ValueProvider<AudioPlaybackService>,
    @JvmField val scenariumAudioService: ValueProvider<ScenariumAudioPlaybackService>,
    @JvmField val cryptographyDelegate: ValueProvider<CryptographyDelegate>,
    @JvmField val deviceMotionProvider: DeviceMotionProvider,
    @JvmField val orientationContext: Context,
    @JvmField val experimentSource: ConfigProvider4,
    @JvmField val audioDisabled: Boolean,
    @JvmField val videoInput: Factory2,
    @JvmField val videoOutput: Factory2,
    @JvmField val lazyResources: Boolean,
    @JvmField val faceDetectorSource: FaceDetectorSource,
    @JvmField val frontBufferSurface: Surface?,
    @JvmField val tracer: Tracer,
    @JvmField val outputTextureCaching: Boolean,
    @JvmField val trackingConfig: LensTrackingConfig,
    @JvmField val deviceSettings: ResultCallback2,
    @JvmField val crumbReporter: CrashCrumbReporter?,
    @JvmField val pluginsProvider: ResultSupplier<Iterable<ResultFunction<ComponentGraph, LensComponent2>>>,
    @JvmField val frameTimestampCorrection: Boolean,
    @JvmField val deviceMotionEnabled: Boolean,
) : AbstractLambda(1), ResultFunction<ComponentGraph, LSCoreManagerWrapper> {

    /**
     * Each call creates a new wrapper, and every builder setter has to run before the
     * configuration is built further down, because later settings go to the wrapper instead.
     */
    override fun apply(graph: ComponentGraph): LSCoreManagerWrapper {
        val videoStreamFactory = ExoPlayerVideoStreamFactory(
            appContext,
            LensCoreResources.getResolver()
        )
        val videoCodecFactory: DefaultVideoCodecFactory

        val audioVideoWriterFactory: AudioVideoWriterFactory

        // The same writer factory instance goes into the codec factory and into the
        // software-recording listener below, so that listener is handed the very writer factory
        // the codec factory uses.
        audioVideoWriterFactory = AudioVideoWriterFactory(
            videoInput,
            videoOutput
        )
        videoCodecFactory = DefaultVideoCodecFactory(
            audioVideoWriterFactory,
            videoStreamFactory
        )

        // Subscribes to the FORCE_TO_USE_SW_RECORDING flag with a listener wrapping the writer
        // factory; adding it to graph.disposables ends the subscription together with the graph.
        val subscription = lensStore.forBoolean(LensNvKey.FORCE_TO_USE_SW_RECORDING)
            .withCount(1L)
            .wrap(UploadEventListener(audioVideoWriterFactory))
        graph.disposables.add(subscription)

        // lazyResources set to true selects Lazy resource initialisation; false selects Prefetch.
        val resourcesInitMode = when (lazyResources) {
            true -> ResourcesInitMode.Lazy
            else -> ResourcesInitMode.Prefetch
        }

        val coreConfigurationBuilder = CoreConfiguration.CoreConfigurationBuilder(appContext)
            .setResourcesInitMode(resourcesInitMode)
            .setDisableTracking(false)
            .setExternalFaceDetectorFactory(FaceDetectorFactoryImpl(faceDetectorSource))
            .setInstrumentationDelegatesFactory(instrumentationFactory)
            .setVideoCodecFactory(videoCodecFactory)
            .setExperimentProvider(ExperimentParameterProvider(experimentSource))

        // Both holders stay null unless a front-buffer surface is given; the holders themselves,
        // not their values, are handed to the render driver cleanup near the end.
        val renderContextRef = ValueHolder4<FrontBufferRenderContext?>()
        renderContextRef.value = null
        val handlerRef = ValueHolder4<Handler?>()
        handlerRef.value = null

        if (frontBufferSurface != null) {
            renderContextRef.value = FrontBufferRenderContext(frontBufferSurface)
            // Handler() binds to the calling thread's Looper and throws if that thread has none,
            // so with a surface this method has to run on a Looper thread.
            handlerRef.value = Handler()

            // These setters run before build(), which is why they sit here instead of beside the
            // other wrapper settings.
            coreConfigurationBuilder.setInvocationDeviceType(InvocationDeviceType.SNAP_OS)
            coreConfigurationBuilder.setRenderDriver(SnapOsRenderDriver(handlerRef.value!!))
        }

        // Puts this graph's resolver at the head of the chain for the content scheme; getValue
        // throws NoSuchElementException if the graph has no entry in resourceResolvers.
        val disposable: Closeable = LensCoreResources.chainResolverForScheme(
            "content",
            resourceResolvers.getValue(graph),
            LensCoreResources.Chaining.HEAD
        )

        // The returned Closeable is wrapped in a graph-bound cleanup, so disposing the graph runs
        // it.
        val subscription2 = Preconditions2.toDisposable(ResolverChainCleanup(this, graph, disposable))
        graph.disposables.add(subscription2)

        val hexagonActivationManager = graph.stateLogger.value
        // The graph's stateLogger value must be an HwAcceleratorsActivationManager, or this cast
        // throws ClassCastException.
        val activationFactoryInfo: HwAcceleratorsActivationManager = hexagonActivationManager as HwAcceleratorsActivationManager
        val result = when {
            // A device reporting Hexagon gets an already-complete completable and nothing is
            // loaded; otherwise the HEXAGON_NN_SKEL_ENABLED flag drives the skeleton load on the
            // io scheduler, with errors logged and then replaced through LoadResultMapper so the
            // chain still reaches the state filter.
            DeviceCapabilities.current().hasHexagon() -> Preconditions2.wrapCompletable(EmptyCompletable.INSTANCE)
            else -> ValueStores.of(activationFactoryInfo.configSource)
                .forBoolean(LensNvKey.HEXAGON_NN_SKEL_ENABLED)
                .withCount(1L)
                .filter(EnabledFilter.INSTANCE)
                .map(HexagonSkelLoader(activationFactoryInfo))
                .doOnError(HexagonLoadErrorLogger(activationFactoryInfo))
                .onErrorReturn(LoadResultMapper.INSTANCE)
                .filter(HexagonStateFilter(activationFactoryInfo))
                .ignoreElements()
                .subscribeOn(activationFactoryInfo.schedulers.io())
        }.subscribe()
        // The load runs in the background while construction continues; disposing the graph
        // cancels it.
        graph.disposables.add(result)

        val configuration = coreConfigurationBuilder
            .build()

        // The tracer events bracket only the wrapper construction and setup, not the configuration
        // work above.
        tracer.start(CoreCreationStarted)
        val lensCoreManagerWrapper = LSCoreManagerWrapper(appContext, configuration)
        lensCoreManagerWrapper.printOpenGLVersion()
        lensCoreManagerWrapper.setShouldCatchNativeExceptions(true)
        lensCoreManagerWrapper.setInitializationEffectEnabled(true)
        lensCoreManagerWrapper.enableOutputTexturesCaching(outputTextureCaching)
        lensCoreManagerWrapper.setAsyncTrackingMode(trackingConfig.asyncTracking)
        lensCoreManagerWrapper.setInitialisationAsync(trackingConfig.asyncInitialisation)
        lensCoreManagerWrapper.cacheTrackingDataByTimestamp(trackingConfig.cacheTrackingByTimestamp)
        lensCoreManagerWrapper.setUseTimestampAsCurrentTime(trackingConfig.useTimestampAsCurrentTime)
        lensCoreManagerWrapper.setIsPostCapture(trackingConfig.isPostCapture)
        lensCoreManagerWrapper.setIsTranscodingVideo(trackingConfig.isTranscodingVideo)
        if (trackingConfig.useDeviceOrientation) {
            lensCoreManagerWrapper.setDeviceOrientationProvider(
                Trackers.deviceOrientationProvider(orientationContext)
            )
        }
        // Alpha is cleared for post-capture or transcoding: isPostCapture false with
        // isTranscodingVideo true gives true, while both false leaves it off.
        val needClearOutputTextureAlpha = trackingConfig.isPostCapture || trackingConfig.isTranscodingVideo
        lensCoreManagerWrapper.setClearOutputTextureAlpha(needClearOutputTextureAlpha)
        lensCoreManagerWrapper.setNativeExceptionListener(LensNativeExceptionForwarder(this))

        lensCoreManagerWrapper.setDeviceClass(DeviceClass.HIGH_END)
        // Post-capture sessions record as PHOTO; every other session records as PREVIEW.
        lensCoreManagerWrapper.setRecordingState(if (trackingConfig.isPostCapture) RecordingState.PHOTO
        else RecordingState.PREVIEW)

        val scenariumPlaybackService: ScenariumAudioPlaybackService
        // When audio is disabled neither audio provider is read, so their values are never
        // requested.
        if (audioDisabled) {
            lensCoreManagerWrapper.setAudioPlaybackService(SilentAudioPlayback)
            scenariumPlaybackService = NoOpAudioPlaybackService.instance
        } else {
            lensCoreManagerWrapper.setAudioPlaybackService(audioPlaybackService.value)
            scenariumPlaybackService = scenariumAudioService.value
        }
        lensCoreManagerWrapper.setScenariumAudioPlaybackService(scenariumPlaybackService)

        if (crumbReporter != null) {
            // Recent crumbs are fetched only when a reporter exists, and each crumb becomes
            // exactly one PossibleNativeCrash emission.
            val lastCrashCrumbs: Array<CrashCrumb> = lensCoreManagerWrapper.pickRecentCrashCrumbs()

            for (crumb in lastCrashCrumbs) {
                var activeEffect: String? = crumb.activeEffectId
                var currentEffect: String? = crumb.upcomingEffectId

                // The literal text "<null>" counts as no effect; for example active "<null>" with
                // upcoming "x" emits (null, "x").
                if (activeEffect == "<null>") {
                    activeEffect = null
                }
                if (currentEffect == "<null>") {
                    currentEffect = null
                }
                // A crash with no known effect is attributed to the original camera.
                if (activeEffect == null && currentEffect == null) {
                    activeEffect = "original"
                }
                val effects = Pair2(activeEffect, currentEffect)
                crumbReporter.crashes.emit(PossibleNativeCrash(effects.first, effects.second))
            }
        }

        lensCoreManagerWrapper.setCryptographyDelegate(cryptographyDelegate.value)

        // Each plugin function is applied to this graph, and the sessionStore, which must be a
        // DefaultTextInputProcessor or the cast throws, is appended after all plugins in the
        // listener list.
        val plugins = pluginsProvider.invoke().map { plugin -> plugin.apply(graph) }

        val controller = graph.sessionStore as DefaultTextInputProcessor
        val listeners = plugins + controller

        lensCoreManagerWrapper.setUriListener(UriListener(graph, listeners))
        lensCoreManagerWrapper.setFrameTimestampCorrectionEnabled(frameTimestampCorrection)

        if (deviceMotionEnabled) {
            // deviceMotionProvider.get() is called only when device motion is enabled.
            lensCoreManagerWrapper.setDeviceMotionTracker(deviceMotionProvider.get())
        }

        val renderDriver: RenderDriver? = configuration.renderDriver
        // Cleanup for the driver and both holders is registered with the graph before start() is
        // called.
        if (renderDriver != null) {
            val subscription3 = Preconditions2.toDisposable(RenderDriverPoster(renderDriver, handlerRef, renderContextRef))
            graph.disposables.add(subscription3)

            renderDriver.start()
        }

        tracer.start(CoreCreationFinished)

        return lensCoreManagerWrapper
    }
}
