/*
 * Interface with twenty getters, each returning one component of the lens and camera stack, so
 * consumers can fetch their dependencies from a single object.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface ComponentProvider {
    /**
     * Go by the declared return types rather than the method names. For example, getLocaleProvider
     * returns a TouchHandler and getCameraService returns a TrackingController.
     */
    TouchHandler getLocaleProvider();

    TrackingController getCameraService();

    ClockSource getClockSource();

    LogSinkHolder getMediaPipeline();

    ProcessFrame getDeviceInfo();

    OverlayRenderer getOverlayRenderer();

    BitmapCropper getTrackingService();

    EventForwarder getFrameSource();

    StorageManager getStorageManager();

    ClientInterfaceMapper getConfigProvider();

    RecordingController getCodecFactory();

    LazyHolder2 getThreadPool();

    LensEventRelay getNetworkClient();

    EventHub getEventBus();

    UserProfile getUserProfile();

    TextInputController getSessionStore();

    SearchInteractor getFaceTracker();

    LensRepository getLensRepository();

    ObserverBinder getAnalyticsSink();

    MediaSession getPermissionGate();
}
