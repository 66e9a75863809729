/*
 * Wraps a ComponentProvider and forwards every member to it except faceTracker, which is replaced
 * by passing the wrapped faceTracker through a transformer function. The transformer runs once, at
 * construction, so later reads of faceTracker return the same transformed instance. Equality and
 * hashing compare the wrapped provider and the transformer object. Because Kotlin lambdas normally
 * compare by identity, two wrappers built from separate but identical lambdas are unequal.
 */
package unnamed

import com.belrorix.camerakit.internal.*

class TransformingLensCore(
    private val lensCore: ComponentProvider,
    private val filterApplicatorTransformer: (FilterApplicator) -> FilterApplicator
): ComponentProvider {
    // Evaluated once during construction, reading lensCore.faceTracker eagerly; the transformer is
    // not reapplied if the wrapped provider later returns a different applicator.
    private val filterApplicator = filterApplicatorTransformer(lensCore.faceTracker)
    override val lensRepository: LensRepository
        get() {
            return lensCore.lensRepository
        }
    override val cameraService: CameraService
        get() {
            return lensCore.cameraService
        }
    override val sessionStore: SessionStore
        get() {
            return lensCore.sessionStore
        }
    override val trackingService: TrackingService
        get() {
            return lensCore.trackingService
        }

    override val frameSource: FrameSource
        get() {
            return lensCore.frameSource
        }
    override val deviceInfo: DeviceInfo
        get() {
            return lensCore.deviceInfo
        }
    override val mediaPipeline: MediaPipeline
        get() {
            return lensCore.mediaPipeline
        }
    // The one member that is not delegated: it returns the transformed applicator cached at
    // construction.
    override val faceTracker: FilterApplicator
        get() {
            return filterApplicator
        }
    override val userProfile: UserProfile
        get() {
            return lensCore.userProfile
        }
    override val overlayRenderer: OverlayRenderer
        get() {
            return lensCore.overlayRenderer
        }

    override val analyticsSink: AnalyticsSink
        get() {
            return lensCore.analyticsSink
        }
    override val configProvider: ConfigProvider
        get() {
            return lensCore.configProvider
        }

    override val networkClient: NetworkClient
        get() {
            return lensCore.networkClient
        }
    override val storageManager: StorageManager
        get() {
            return lensCore.storageManager
        }

    override val codecFactory: CodecFactory
        get() {
            return lensCore.codecFactory
        }
    override val threadPool: ThreadPool
        get() {
            return lensCore.threadPool
        }
    override val localeProvider: LocaleProvider
        get() {
            return lensCore.localeProvider
        }
    override val permissionGate: PermissionGate
        get() {
            return lensCore.permissionGate
        }
    override val clockSource: ClockSource
        get() {
            return lensCore.clockSource
        }
    override val eventBus: EventBus
        get() {
            return lensCore.eventBus
        }
    // The class check is exact, so a subclass never equals a plain wrapper; equal wrappers need
    // both an equal provider and an equal transformer.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (TransformingLensCore::class.java != other?.javaClass) {
            return false
        }
        other as TransformingLensCore
        if (lensCore != other.lensCore) {
            return false
        }
        if (filterApplicatorTransformer != other.filterApplicatorTransformer) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        var result = lensCore.hashCode()
        result = 31 * result + filterApplicatorTransformer.hashCode()
        return result
    }
    // Renders under the LensCoreWithTransformers label rather than the class name.
    override fun toString(): String {
        return "LensCoreWithTransformers(" +
                "lensCore=$lensCore, " +
                "filterApplicatorTransformer=$filterApplicatorTransformer)"
    }
}
