/*
 * Builds a LensCore from many collaborators. It reads feature flags from one configuration
 * observer, picks the URI handler factories, and sets up front-buffer rendering only when a
 * surface is given. It then registers a factory and a scope for each component key in a sealed
 * registry and passes that registry, with several derived flag streams, into LensCore. Two
 * provider registries, the URI holders and the motion tracker provider are shared by several
 * registry entries and, in part, by LensCore itself. The helper methods turn profiling strings
 * into enum values and wrap native exceptions into reports for the exception handler.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.os.Handler
import android.view.Surface
import com.dalmenix.sdk.LSCoreManagerWrapper
import com.dalmenix.sdk.exception.DalmenixOutOfMemoryException
import com.dalmenix.sdk.exception.DalmenixOutOfOpenGlMemoryException
import com.dalmenix.sdk.exception.DalmenixSdkException
import com.dalmenix.sdk.snapos.FrontBufferRenderContext
import com.dalmenix.sdk.snapos.SnapOsRenderDriver
import com.belrorix.ms.vision.FaceDetectorFactory
import kotlin.jvm.internal.Ref
import unnamed.*

object LensCoreFactory2 {

    // Runs its steps in a fixed order: flags first, then URI factories, then optional rendering
    // objects, then the session factory, then the registry and the derived streams. Each later
    // step uses values made earlier, so reordering needs care. When surface is non-null it creates
    // a Handler with no arguments, which binds to the calling thread's Looper, so that thread must
    // have one.
    @JvmStatic
    fun create(
        context: Context,
        qualifiedSchedulers: QualifiedSchedulers,
        serializationHelper: SingleSource,
        configurationRepository: ConfigurationRepository,
        coreResourceManager: CoreResourceManager,
        mobileServicesFaceDetectorFactory: FaceDetectorFactory,
        nativeExceptionHandler: NativeExceptionHandler,
        lensCoreExtension: LensCoreExtension?,
        assetUploadManager: AssetUploadManager,
        uriDataHandlerFactories: UriDataHandlerFactories,
        actionTracker: ActionTracker?,
        systemUiElementsPositionProvider: SystemUiElementsPositionProvider,
        nativeProfilingMode: NativeProfilingMode,
        fallbackGestureHandler: GestureHandler,
        codecLeasingEngineSupplier: InstanceSupplier,
        mediaRecorderSupplier: InstanceSupplier,
        frameProvider: FrameProvider?,
        reuseLensResourcesOnSources: Boolean,
        isLens1Engine: Boolean,
        spectaclesCaptureInfo: Observable<*>,
        trackingConfiguration: TrackingConfiguration,
        analyticsEventHandler: AnalyticsEventHandler,
        enablePhysicalCameraForBackCamera: Boolean,
        platformTrackingAvailability: Observable<*>,
        overrideSpectaclesCameraConfig: Boolean,
        forceLiteTrackingData: Boolean,
        surface: Surface?,
        fallbackUriFactories: UriDataHandlerFactories?,
        hexagonLibraries: HexagonLibraries,
        mrcsPluginInstaller: MrcsPluginInstaller,
        tnnLibrary: TnnLibrary,
        coreSessionEnabled: Boolean,
        enableMediaRecorderSupplier: Boolean,
        processingDisplayRotationObservable: Observable<*>,
        defaultDisplayRotationObservable: Observable<*>,
        coreTaskQueueUpdatedConsumer: TaskQueueConsumer,
        rethrowExceptionOnInitialization: Boolean,
        assetsMode: SingleSource,
        attributedFeature: AttributedFeature
    ): LensCore {

        // Each trace call marks the step that follows it. Only the labels differ.
        val tracer = TraceLogger.DEFAULT
        tracer.trace("DefaultLensCore#factoryFrom" + "LOOK:")

        val applicationContext = context.applicationContext
        val lensCoreDefaults = LensCoreDefaults.INSTANCE

        // These two registries are shared. componentFactories goes to ProviderSetFactory and
        // LensCore, and componentProviders goes to LensCoreFactory and LensCore. Each consumer
        // sees the same instance.
        val componentFactories = ProviderRegistry()
        val componentProviders = ProviderRegistry()

        val nativeDefaults = lazy(NativeDefaults.INSTANCE)

        tracer.trace("DefaultLensCore:configurationRepository#observe" + "LOOK:")
        // This one observer is reused for every flag read below and is also handed to
        // SessionFactory.
        val configurationObserver = configurationRepository.observe(LensesConfigurationKey.INSTANCE)

        val forceLiteTrackingFlag = LensFeatureFlag.LENSES_FORCE_LITE_TRACKING_DATA
        // The flag is observed through the accessor that matches its value type
        val flagType: Class<*> = Boolean::class.javaObjectType
        // The accessor is chosen by the Java class of the flag's value. flagType is fixed to the
        // boxed Boolean class, so the Boolean branch is the one taken here. A class matching no
        // branch throws IllegalArgumentException.
        val typedFlagObservable = when (flagType) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType ->
                configurationObserver.observeBoolean(forceLiteTrackingFlag)
            Int::class.javaObjectType ->
                configurationObserver.observeInt(forceLiteTrackingFlag)
            Long::class.javaPrimitiveType, Long::class.javaObjectType ->
                configurationObserver.observeLong(forceLiteTrackingFlag)
            Float::class.javaPrimitiveType, Float::class.javaObjectType ->
                configurationObserver.observeFloat(forceLiteTrackingFlag)
            Double::class.javaPrimitiveType, Double::class.javaObjectType ->
                configurationObserver.observeDouble(forceLiteTrackingFlag)
            String::class.java ->
                configurationObserver.observeString(forceLiteTrackingFlag)
            ByteArray::class.java, Array<Byte>::class.java ->
                configurationObserver.observeBytes(forceLiteTrackingFlag)
            else -> throw IllegalArgumentException("Unsupported input type: [$flagType]")
        }
        // Casts the emitted values to Boolean and keeps only the first one. If the stream
        // completes without emitting, the flag's own default value is used. EventSourceFactory
        // receives the result.
        val liteTrackingDataEnabled = typedFlagObservable
            .cast(Boolean::class.javaObjectType)
            .first(forceLiteTrackingFlag.delegate.defaultValue as Boolean)

        // These mutable holders let ProviderSetFactory and DisplayProviderFactory share whatever
        // values are put in them, because the holders are passed rather than the values.
        val uriHandlerRef = Ref.ObjectRef<Any?>()
        val uriFactoriesRef = Ref.ObjectRef<UriDataHandlerFactories?>()
        val resolvedUriFactories: UriDataHandlerFactories
        // With fallbackUriFactories given, the handler holder gets a new
        // DefaultUriDataHandlerFactory and the factories holder gets the fallback. Without it, one
        // ValueSource wrapping Dimensions(0, 0) fills both holders.
        if (fallbackUriFactories != null) {
            uriHandlerRef.element = DefaultUriDataHandlerFactory()
            resolvedUriFactories = fallbackUriFactories
        } else {
            resolvedUriFactories = ValueSource(Dimensions(0, 0))
            uriHandlerRef.element = resolvedUriFactories
        }
        uriFactoriesRef.element = resolvedUriFactories

        // Starts holding null and is shared by ProviderSetFactory and LensCore, so both see the
        // same source.
        val uriFactory = ValueSource(null)

        // The same provider instance is used by SessionFactory and TrackingFactory, and it follows
        // the processing display rotation.
        val deviceMotionTrackerProvider = DeviceMotionTrackerProvider(
            configurationRepository, context, processingDisplayRotationObservable
        )

        // These three values are either all set or all null, depending only on whether a surface
        // was passed. SessionFactory and DriverFactory accept the null case.
        val frontBufferRenderContext: FrontBufferRenderContext?
        val mainHandler: Handler?
        val snapOsRenderDriver: SnapOsRenderDriver?

        if (surface != null) {
            frontBufferRenderContext = FrontBufferRenderContext(surface)
            mainHandler = Handler()
            snapOsRenderDriver = SnapOsRenderDriver(mainHandler)
            // Native exceptions raised by the render driver are routed through
            // reportNativeException to the handler passed in.
            snapOsRenderDriver.setNativeExceptionListener { nativeException ->
                reportNativeException(nativeExceptionHandler, nativeException)
            }
        } else {
            frontBufferRenderContext = null
            mainHandler = null
            snapOsRenderDriver = null
        }

        // Collects the session-level arguments, including the nullable rendering objects. It is
        // registered below under LSCoreManagerWrapper, which is the only entry given a null scope.
        val sessionFactoryForPrimaryRegistry = SessionFactory(
            applicationContext,
            codecLeasingEngineSupplier,
            mediaRecorderSupplier,
            configurationRepository,
            attributedFeature,
            configurationObserver,
            enableMediaRecorderSupplier,
            snapOsRenderDriver,
            mobileServicesFaceDetectorFactory,
            analyticsEventHandler,
            frameProvider,
            coreResourceManager,
            coreSessionEnabled,
            trackingConfiguration,
            enablePhysicalCameraForBackCamera,
            qualifiedSchedulers,
            lensCoreExtension,
            nativeDefaults,
            actionTracker,
            reuseLensResourcesOnSources,
            isLens1Engine,
            deviceMotionTrackerProvider,
            rethrowExceptionOnInitialization,
            context,
            nativeExceptionHandler,
            uriDataHandlerFactories,
            mainHandler,
            frontBufferRenderContext
        )

        // Every register call pairs a key class with a factory or mapper and a scope object. The
        // chain is sealed once all entries are added.
        val componentRegistryBuilder = ComponentRegistryBuilder()
            .register(
                ProviderSet::class.java,
                ProviderSetFactory(componentFactories, uriHandlerRef, uriFactory),
                ProviderSetScope()
            )
            .register(
                LensCoreKey::class.java,
                LensCoreMapper.INSTANCE,
                LensCoreMapperScope()
            )
            .register(
                ConfigProvider::class.java,
                LensCoreFactory(componentProviders),
                LensCoreFactoryScope()
            )
            .register(
                TouchDispatcher::class.java,
                DisplayProviderFactory(
                    processingDisplayRotationObservable,
                    defaultDisplayRotationObservable,
                    context,
                    fallbackGestureHandler,
                    qualifiedSchedulers,
                    uriFactoriesRef,
                    forceLiteTrackingData
                ),
                DisplayProviderScope()
            )
            .register(
                GestureKey::class.java,
                GestureFactory(enablePhysicalCameraForBackCamera),
                GestureScope()
            )
            .register(
                FilterApplicator::class.java,
                FilterApplicatorFactory(coreResourceManager, analyticsEventHandler, qualifiedSchedulers),
                FilterApplicatorScope()
            )
            .register(
                LSCoreManagerWrapper::class.java,
                sessionFactoryForPrimaryRegistry,
                null
            )
            .register(
                ResultSource::class.java,
                ResultSourceMapper.INSTANCE,
                ResultSourceScope()
            )
            .register(
                EventSource::class.java,
                EventSourceFactory(assetsMode, liteTrackingDataEnabled, coreResourceManager, assetUploadManager),
                EventSourceScope()
            )
            .register(
                ViewStateSource::class.java,
                ViewStateSourceFactory(systemUiElementsPositionProvider, configurationRepository),
                ViewStateSourceScope()
            )
            .register(
                ProtoMessageMarker::class.java,
                ProtoMessageMarkerFactory.INSTANCE,
                ProtoMessageMarkerScope()
            )
            .register(
                LensSessionKey::class.java,
                LensSessionMapper.INSTANCE,
                LensSessionScope()
            )
            .register(
                MessageKey::class.java,
                MessageMapper.INSTANCE,
                MessageScope()
            )
            .register(
                StreamProvider::class.java,
                StreamProviderFactory(qualifiedSchedulers, serializationHelper),
                StreamProviderScope()
            )
            .register(
                SchedulerKey::class.java,
                SchedulerFactory(),
                SchedulerScope()
            )
            .register(
                DriverKey::class.java,
                DriverFactory(snapOsRenderDriver, mainHandler),
                DriverScope()
            )
            .register(
                TrackingKey::class.java,
                TrackingFactory(deviceMotionTrackerProvider, coreResourceManager, platformTrackingAvailability, qualifiedSchedulers),
                TrackingScope()
            )
            .register(
                ProfilingKey::class.java,
                ProfilingFactory(nativeProfilingMode, context),
                ProfilingScope()
            )
            .register(
                ResourceKey::class.java,
                ResourceFactory(coreResourceManager),
                ResourceScope()
            )
            .register(
                LifecycleKey::class.java,
                LifecycleFactory(context),
                LifecycleScope()
            )
            .register(
                CeKey::class.java,
                CeCreatorFunction(hexagonLibraries, tnnLibrary, qualifiedSchedulers, configurationRepository, analyticsEventHandler),
                CeScope()
            )
            .register(
                FeatureFlag::class.java,
                FeatureFlagMapper.INSTANCE,
                FeatureFlagScope()
            )
            .register(
                PluginProvider::class.java,
                PluginProviderFactory(mrcsPluginInstaller),
                PluginProviderScope()
            )
            .seal()

        // The built registry becomes LensCore's first argument.
        val componentRegistry = componentRegistryBuilder.build() // Build the registry

        tracer.trace("DefaultLensCore:nativeLogs" + "LOOK:")
        // take(1L) keeps only the first native-logs value. The other flag streams below stay live
        // and pass on later changes.
        val nativeLogsEnabled = configurationObserver.observeBoolean(LensFeatureFlag.NATIVE_LOGS_ENABLED).take(1L)
        tracer.trace("DefaultLensCore:imageResolutionPacked" + "LOOK:")
        // The packed resolution values are passed through as raw longs. Any unpacking is left to
        // LensCore.
        val imagePackedResolution = configurationObserver.observeLong(LensFeatureFlag.PROCESSING_IMAGE_RESOLUTION)
        tracer.trace("DefaultLensCore:capturedImageResolutionPacked" + "LOOK:")
        val capturedImagePackedResolution = configurationObserver.observeLong(LensFeatureFlag.PROCESSING_CAPTURED_IMAGE_RESOLUTION)
        tracer.trace("DefaultLensCore:featureGatingDeviceClass" + "LOOK:")
        // The raw integer device class goes through DeviceClassMapper.DEVICE_CLASS_CONVERTER
        // before LensCore receives it.
        val featureDeviceClass = configurationObserver.observeInt(LensFeatureFlag.FEATURE_GATING_DEVICE_CLASS)
            .transform(DeviceClassMapper.DEVICE_CLASS_CONVERTER)
        tracer.trace("DefaultLensCore:featureGatingGpuIndex" + "LOOK:")
        val featureGpuIndex = configurationObserver.observeInt(LensFeatureFlag.FEATURE_GATING_GPU_INDEX)

        tracer.trace("DefaultLensCore:productionProfilingMode" + "LOOK:")
        // Strings that parseProfilingMode cannot resolve are dropped here. The map step parses
        // again and uses !!, which holds only because the filter has already let through just
        // non-null results.
        val profilingMode = configurationObserver.observeString(LensFeatureFlag.LENSCORE_PROFILING_MODE)
            .filter { parseProfilingMode(it) != null }
            .map { parseProfilingMode(it)!! }
        // Unlike the mode, an unknown method string is not dropped. It falls back to STATISTICAL
        // inside parseProfilingMethod.
        val profilingMethod = configurationObserver.observeString(LensFeatureFlag.LENSCORE_PROFILING_METHOD)
            .map { parseProfilingMethod(it) }

        // combineLatest emits only after both streams have produced a value, then again on every
        // later change. If every mode string is unresolvable, no LensProfilingConfig is ever
        // emitted.
        val productionProfilingMode = Observable.combineLatest(profilingMode, profilingMethod) {
                mode,
                method
                -> LensProfilingConfig(mode, method)
        }

        // LensCore receives the same componentFactories, componentProviders and uriFactory
        // instances that the registry factories hold, so state placed in them is visible on both
        // sides.
        return LensCore(
            componentRegistry,
            nativeExceptionHandler,
            qualifiedSchedulers,
            overrideSpectaclesCameraConfig,
            coreTaskQueueUpdatedConsumer,
            nativeLogsEnabled,
            imagePackedResolution,
            capturedImagePackedResolution,
            featureDeviceClass,
            featureGpuIndex,
            spectaclesCaptureInfo,
            uriFactory,
            productionProfilingMode,
            componentFactories,
            componentProviders
        )
    }


    // Compares the string with each enum value's getMethod() result, ignoring case, and returns
    // the first match. If nothing matches, including an empty string, it returns STATISTICAL, so
    // this method never returns null.
    @JvmStatic
    fun parseProfilingMethod(methodString: String): LensProfilingMethod {
        return LensProfilingMethod.values().firstOrNull { method ->
            method.getMethod().equals(methodString, ignoreCase = true)
        } ?: LensProfilingMethod.STATISTICAL
    }

    // Wraps a native LensCore exception into the matching report and hands it to the handler
    @JvmStatic
    fun reportNativeException(handler: NativeExceptionHandler, nativeException: DalmenixSdkException) {
        // The exception's type is tested in order: the OpenGL out-of-memory type first, then the
        // general out-of-memory type, and anything else becomes an ExceptionReport. Each wrapper
        // carries the original exception plus the result of DalmenixExceptionMapper for it.
        val exceptionResult = if (nativeException is DalmenixOutOfOpenGlMemoryException) {
            ExceptionEvent(nativeException, DalmenixExceptionMapper.fromDalmenixException(nativeException))
        } else if (nativeException is DalmenixOutOfMemoryException) {
            ExceptionResult(nativeException, DalmenixExceptionMapper.fromDalmenixException(nativeException))
        } else {
            ExceptionReport(nativeException, DalmenixExceptionMapper.fromDalmenixException(nativeException))
        }
        // The handler is called once per exception, on whatever thread invoked this method, such
        // as the render driver's listener.
        handler.handle(exceptionResult)
    }

    @JvmStatic
    fun parseProfilingMode(modeString: String): LensProfilingMode? {
        // Returns null for strings the enum cannot resolve. create relies on that null to filter
        // such values out.
        return LensProfilingMode.Companion.fromValue(modeString)
    }
}
